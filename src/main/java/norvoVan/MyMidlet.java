/*
 * Creates the game canvas on the first startApp, shows it and starts its loop thread.
 */
package norvoVan;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class MyMidlet extends MIDlet {
    MyGameCanvas mGameCanvas;

    public void startApp(){
        // Later startApp calls keep the same canvas and thread.
        if(mGameCanvas==null){
            mGameCanvas = new MyGameCanvas();
            Display.getDisplay(this).setCurrent(mGameCanvas);
            mGameCanvas.start();
        }
    }

    public void pauseApp(){
    }

    public void destroyApp(boolean unconditional){
    }
}
