/*
 * Loads a strip of three frames, scaled from the screen size, and wraps it in an animated Sprite.
 * The caller steps through the frames with repeatFrame and slides it sideways with move. The call
 * order is load, then createSprite, then setPosition. setPosition also reads MenuCanvas.addImg, so
 * that image must already exist.
 */
package norvoVan.resource;

import norvoVan.LoadingCanvas;
import norvoVan.MenuCanvas;
import norvoVan.MyGameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Shuttle {
    MyGameCanvas GC;
    /**
     * Static, so every instance shares it and the most recent load call replaces it for all of
     * them.
     */
    public static Image mShuttleImage;
    private Sprite mShuttleSprite;
    private int shuttleOffsetY;
    public int mMovementX;

    public Shuttle(MyGameCanvas GC){
        this.GC = GC;
    }

    public void load(){
        try{
            // The image is a strip of three frames side by side
            int TempShuttleX = 3 * (int)(GC.ScreenW*0.15416666666666667);
            int TempShuttleY = (int)(GC.ScreenH*0.275);
            // For example, width 240 gives a step of 6 pixels.
            mMovementX = GC.getWidth()/40;
            mShuttleImage = LoadingCanvas.scaleImage(Image.createImage("/res/items/canon/shuttle.png"),TempShuttleX,TempShuttleY);
        }catch (Exception e){
            System.out.println("Exception in loading Canon "+e);
        }
    }


    public void createSprite(){
        // Each frame is one third of the strip's width and its full height.
        mShuttleSprite = new Sprite(Image.createImage(mShuttleImage),mShuttleImage.getWidth()/3,mShuttleImage.getHeight());

    }

    public Sprite getSprite(){
        return mShuttleSprite;
    }

    /**
     * x is the screen centre less a quarter of the frame width, so width 240 and a 36-pixel frame
     * give 111. The bottom edge sits just above addImg.
     */
    public void setPosition(){

        // Requires MenuCanvas.addImg to be loaded. shuttleOffsetY is never assigned in this class,
        // so it adds 0.
        mShuttleSprite.setPosition(GC.getWidth()/2-mShuttleSprite.getWidth()/4,GC.getHeight()-MenuCanvas.addImg.getHeight()-mShuttleSprite.getHeight()+shuttleOffsetY);
    }

    public void repeatFrame() {
        // After the last of the three frames, nextFrame wraps back to frame 0.
        mShuttleSprite.nextFrame();
    }

    public void move(int sign){
        // A sign of -1 moves left, 1 moves right and 0 stays put. This method does not keep the
        // sprite on the screen.
        mShuttleSprite.move(mMovementX*sign,0);
    }

    public void draw(Graphics g){
        mShuttleSprite.paint(g);
    }
}
