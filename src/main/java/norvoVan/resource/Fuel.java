package norvoVan.resource;

import norvoVan.LoadingCanvas;
import norvoVan.MyGameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Fuel {

    MyGameCanvas GC;
    Image mBombImage;

    Sprite mBombSprite;

    int movementY;

    public Fuel(MyGameCanvas GC){
        this.GC = GC;
        // Falls slower than asteroids (height/80 against height/50): 4 px per move on a 320 px
        // screen versus 6. Under 80 px tall this is 0.
        movementY = GC.getHeight()/80;
    }

    public void load(){

        try{
            int TempBombX=(int)(GC.getWidth()*0.125);
            int TempBombY=(int)(GC.getHeight()*0.09375);
            mBombImage = LoadingCanvas.scaleImage(Image.createImage("/res/items/blast/star.png"),TempBombX,TempBombY);
        }catch (Exception e){
            System.out.println("Exception loading Bomb "+e);
        }
    }

    public void createSprite(){
        // The frame equals the whole image, so there is one frame. Needs load to have succeeded.
        mBombSprite = new Sprite(mBombImage,mBombImage.getWidth(),mBombImage.getHeight());
    }

    public void setPosition(int x,int y){
        mBombSprite.setPosition(x,y);
    }

    public void setVisibility(boolean value){
        mBombSprite.setVisible(value);
    }

    public void move(){
        mBombSprite.move(0,movementY);
    }

    public Sprite getSprite(){
        return mBombSprite;
    }

    /**
     * Left edge of the sprite.
     */
    public int getPositionX(){
        return mBombSprite.getX();
    }

    public void draw(Graphics g){
        mBombSprite.paint(g);
    }
}
