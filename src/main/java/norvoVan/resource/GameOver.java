/*
 * Loads the game-over picture, scaled to a share of the canvas size, and hands the raw Image to
 * the caller to draw. No sprite is made.
 */
package norvoVan.resource;

import norvoVan.LoadingCanvas;
import norvoVan.MyGameCanvas;

import javax.microedition.lcdui.Image;

public class GameOver {
    MyGameCanvas GC;
    Image mGameOverImage;

    public GameOver(MyGameCanvas GC){
        this.GC = GC;
    }

    public void load(){
        try{
            // For example, width 240 gives 160 pixels and height 320 gives 80.
            int TempGameOverX=(int)(GC.getWidth()*0.6666666666666666);
            int TempGameOverY=(int)(GC.getHeight()*0.25);
            mGameOverImage = LoadingCanvas.scaleImage(Image.createImage("/res/items/score/gameover.png"),TempGameOverX,TempGameOverY);
        }catch (Exception e){
            System.out.println("Exception loading Bomb "+e);
        }
    }

    public Image getImage(){
        return mGameOverImage;
    }
}
