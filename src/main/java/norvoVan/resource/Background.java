/*
 * Loads one background picture, scaled to the canvas size, into two separate images and scrolls
 * them down together so they tile the screen without end. setCoordinates must run before repeat or
 * draw, since it places copy two one screen above copy one and sets the step. Each repeat call
 * advances both copies by that step and moves whichever one has passed the bottom edge back above
 * the other.
 */
package norvoVan.resource;

import norvoVan.LoadingCanvas;
import norvoVan.MyGameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Background {
    MyGameCanvas GC;
    Image BG1,BG2;
    int  BGTempX1,BGTempX2,BGTempY1,BGTempY2;
    int BGmove;


    public Background(MyGameCanvas C){
        GC=C;
    }

    public void setCoordinates(){
        BGTempX1=0;
        BGTempY1=0;

        BGTempX2=0;
        // Starting one full height above copy one means the pair covers two screens with no gap
        // between them.
        BGTempY2= BGTempY1-GC.getHeight();

        BGmove=8;
    }

    public void load(){

        try{
            int TempBGx = GC.getWidth();
            int TempBGy = GC.getHeight();
            BG1=LoadingCanvas.scaleImage(Image.createImage("/res/items/backgrounds/gameBG.png"),TempBGx,TempBGy);
            BG2=LoadingCanvas.scaleImage(Image.createImage("/res/items/backgrounds/gameBG.png"),TempBGx,TempBGy);
        }catch (Exception e){
            System.out.println("Exception in loading Background "+e);
        }

    }

    public void draw(Graphics g){
        // An anchor of 0 is treated as top left, so the coordinates are each image's top left
        // corner.
        g.drawImage(BG1,BGTempX1,BGTempY1,0);
        g.drawImage(BG2,BGTempX2,BGTempY2,0);
    }

    // Scrolls both copies down and moves whichever leaves the screen back above the other
    public void repeat()
    {
        BGTempY1+=BGmove;
        BGTempY2+=BGmove;
        // With height 320 and step 8, after 40 calls Y1 is 320 and Y2 is 0, so Y1 becomes -320 and
        // sits above Y2.
        if(BGTempY1>=GC.getHeight())
            BGTempY1=BGTempY2-GC.getHeight();
        // Uses the Y1 already updated above, so only one copy wraps per call.
        if(BGTempY2>=GC.getHeight())
            BGTempY2=BGTempY1-GC.getHeight();
    }
}
