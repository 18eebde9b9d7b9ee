package norvoVan.resource;

import norvoVan.LoadingCanvas;
import norvoVan.MyGameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Asteroid {
    MyGameCanvas GC;
    Image mAsteroidImage;
    Sprite mAsteroidSprite;

    int mColumnWidth;
    int movementY;

    public Asteroid(MyGameCanvas GC,int maxAsteroids) {
        this.GC = GC;
        // Column spacing used by setPosition. A maxAsteroids of zero throws ArithmeticException
        // here.
        mColumnWidth = GC.getWidth()/maxAsteroids;
        // Fall step for each move. Screens under 50 px tall give 0, so asteroids would never fall.
        movementY = GC.getHeight()/50;
    }

    public void load(int index){
        try{
            int TempAsteroidX=(int)(GC.ScreenW*0.10833333333333334);
            int TempAsteroidY=(int)(GC.ScreenH*0.08125);
            // If loading fails, the image stays null and createSprite then throws, so load must
            // succeed first.
            mAsteroidImage = LoadingCanvas.scaleImage(Image.createImage("/res/items/asteroid/asteroid_"+index+".png"),TempAsteroidX,TempAsteroidY);
        }catch (Exception e){
            System.out.println("Exception in loading Balloon"+e);
        }
    }

    public void createSprite(){
        mAsteroidSprite = new Sprite(mAsteroidImage,mAsteroidImage.getWidth(),mAsteroidImage.getHeight());
    }

    public void setVisibility(boolean value){
        mAsteroidSprite.setVisible(value);
    }

    public Sprite getSprite(){
        return mAsteroidSprite;
    }

    public void move(){
        mAsteroidSprite.move(0,movementY);
    }

    /**
     * x is three quarters of the column edge. For example, width 240 and maxAsteroids 5 give a step
     * of 48, so index 0 lands at 36 and index 1 at 72.
     */
    public void setPosition(int index){
        // Each asteroid gets its own column across the top edge
        mAsteroidSprite.setPosition(mColumnWidth*(index+1)-(mColumnWidth*(index+1))/4,0);
    }

    public void draw(Graphics g){
        mAsteroidSprite.paint(g);
    }
}
