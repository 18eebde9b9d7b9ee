package norvoVan.resource;

import norvoVan.LoadingCanvas;
import norvoVan.MyGameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Asteroid {
    MyGameCanvas GC;
    Image mBalloonImage;
    Sprite mParachuteSprite;

    int mParachuteStartX;
    int movementY;

    public Asteroid(MyGameCanvas GC,int maxBalloon) {
        this.GC = GC;
        // Column spacing used by setPosition. A maxBalloon of zero throws ArithmeticException
        // here.
        mParachuteStartX = GC.getWidth()/maxBalloon;
        // Fall step for each move. Screens under 50 px tall give 0, so asteroids would never fall.
        movementY = GC.getHeight()/50;
    }

    public void load(int index){
        try{
            int TempBalloonX=(int)(GC.ScreenW*0.10833333333333334);
            int TempBalloonY=(int)(GC.ScreenH*0.08125);
            // If loading fails, the image stays null and createSprite then throws, so load must
            // succeed first.
            mBalloonImage = LoadingCanvas.scaleImage(Image.createImage("/res/items/asteroid/asteroid_"+index+".png"),TempBalloonX,TempBalloonY);
        }catch (Exception e){
            System.out.println("Exception in loading Balloon"+e);
        }
    }

    public void createSprite(){
        mParachuteSprite = new Sprite(mBalloonImage,mBalloonImage.getWidth(),mBalloonImage.getHeight());
    }

    public void setVisiblity(boolean value){
        mParachuteSprite.setVisible(value);
    }

    public Sprite getSprite(){
        return mParachuteSprite;
    }

    public void move(){
        mParachuteSprite.move(0,movementY);
    }

    /**
     * x is three quarters of the column edge. For example, width 240 and maxBalloon 5 give a step
     * of 48, so index 0 lands at 36 and index 1 at 72.
     */
    public void setPosition(int index){
        // Each asteroid gets its own column across the top edge
        mParachuteSprite.setPosition(mParachuteStartX*(index+1)-(mParachuteStartX*(index+1))/4,0);
    }

    public void draw(Graphics g){
        mParachuteSprite.paint(g);
    }
}
