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
     * Static, so every Shuttle shares one image and each load replaces it.
     */
    public static Image mCanonImage;
    private Sprite mCanonSprite;
    private int canonPosition;
    public int mMovementX;

    public Shuttle(MyGameCanvas GC){
        this.GC = GC;
    }

    public void load(){
        try{
            // The image is a strip of three frames side by side
            int TempCanonX = 3 * (int)(GC.ScreenW*0.15416666666666667);
            int TempCanonY = (int)(GC.ScreenH*0.275);
            // Horizontal step, e.g. 6 px on a 240 px screen.
            mMovementX = GC.getWidth()/40;
            mCanonImage = LoadingCanvas.scaleImage(Image.createImage("/res/items/canon/shuttle.png"),TempCanonX,TempCanonY);
        }catch (Exception e){
            System.out.println("Exception in loading Canon "+e);
        }
    }


    public void createSprite(){
        // Sprite needs the image width to split evenly into frames, which is why load asks for
        // three times the frame width. The sprite gets an immutable copy of the image.
        mCanonSprite = new Sprite(Image.createImage(mCanonImage),mCanonImage.getWidth()/3,mCanonImage.getHeight());

    }

    public Sprite getSprite(){
        return mCanonSprite;
    }

    public void setPosition(){

        // Requires MenuCanvas.addImg to be loaded. canonPosition is never assigned in this class,
        // so it adds 0.
        mCanonSprite.setPosition(GC.getWidth()/2-mCanonSprite.getWidth()/4,GC.getHeight()-MenuCanvas.addImg.getHeight()-mCanonSprite.getHeight()+canonPosition);
    }

    public void repeatFrame() {
        // After the third frame, nextFrame wraps back to the first.
        mCanonSprite.nextFrame();
    }

    public void move(int sign){
        // A sign of 1 or -1 picks the direction; 0 leaves the shuttle in place.
        mCanonSprite.move(mMovementX*sign,0);
    }

    public void draw(Graphics g){
        mCanonSprite.paint(g);
    }
}
