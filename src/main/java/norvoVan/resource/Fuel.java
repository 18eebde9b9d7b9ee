/*
 * Wraps a star image, scaled from the canvas size, in a one-frame Sprite that drops a fixed number
 * of pixels on every move call. load must run before createSprite, and createSprite before any
 * other call, since each of them uses the sprite. The caller sets the start point and visibility
 * and reads the x position back.
 */
package norvoVan.resource;

import norvoVan.LoadingCanvas;
import norvoVan.MyGameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Fuel {

    MyGameCanvas GC;
    Image mFuelImage;

    Sprite mFuelSprite;

    int movementY;

    public Fuel(MyGameCanvas GC){
        this.GC = GC;
        // A height of 320 gives 4 pixels per move. Any height under 80 gives 0, so the sprite
        // stays still.
        movementY = GC.getHeight()/80;
    }

    public void load(){

        try{
            // For example, width 240 and height 320 both give 30 pixels.
            int TempFuelX=(int)(GC.getWidth()*0.125);
            int TempFuelY=(int)(GC.getHeight()*0.09375);
            mFuelImage = LoadingCanvas.scaleImage(Image.createImage("/res/items/blast/star.png"),TempFuelX,TempFuelY);
        }catch (Exception e){
            System.out.println("Exception loading Bomb "+e);
        }
    }

    public void createSprite(){
        // Frame size equals image size, so the sprite has exactly one frame.
        mFuelSprite = new Sprite(mFuelImage,mFuelImage.getWidth(),mFuelImage.getHeight());
    }

    public void setPosition(int x,int y){
        mFuelSprite.setPosition(x,y);
    }

    public void setVisibility(boolean value){
        mFuelSprite.setVisible(value);
    }

    public void move(){
        mFuelSprite.move(0,movementY);
    }

    public Sprite getSprite(){
        return mFuelSprite;
    }

    public int getPositionX(){
        return mFuelSprite.getX();
    }

    public void draw(Graphics g){
        mFuelSprite.paint(g);
    }
}
