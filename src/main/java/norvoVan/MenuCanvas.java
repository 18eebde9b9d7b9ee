package norvoVan;

import javax.microedition.lcdui.Image;

public class MenuCanvas {
    /**
     * The banner at the foot of the screen, loaded by MyGameCanvas before the shuttle is placed.
     * The ad service behind it is not rebuilt: its image is a blank placeholder.
     */
    public static Image addImg;
}
