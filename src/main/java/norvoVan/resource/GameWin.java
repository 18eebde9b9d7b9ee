/*
 * Loads the win picture, scaled to a share of the canvas size, and returns it as a plain Image for
 * the caller to draw. No sprite is built.
 */
package norvoVan.resource;

import norvoVan.LoadingCanvas;
import norvoVan.MyGameCanvas;

import javax.microedition.lcdui.Image;

public class GameWin {
    MyGameCanvas GC;
    Image mGameWinImage;

    public GameWin(MyGameCanvas GC){
        this.GC = GC;
    }

    public void load(){
        try{
            int TempGameWinX=(int)(GC.getWidth()*0.4041666666666666);
            // For example, a height of 320 gives 135 pixels.
            int TempGameWinY=(int)(GC.getHeight()*0.421875);
            mGameWinImage = LoadingCanvas.scaleImage(Image.createImage("/res/items/score/gamewin.png"),TempGameWinX,TempGameWinY);
        }catch (Exception e){
            System.out.println("Exception loading Bomb "+e);
        }
    }

    public Image getImage(){
        return mGameWinImage;
    }
}
