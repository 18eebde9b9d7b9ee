/*
 * Checks that the two scrolling background copies stay one image height apart and together reach
 * the top edge, over 100 repeat calls.
 */
package norvoVan.resource;

import static org.junit.Assert.*;

import norvoVan.MyGameCanvas;
import norvoVan.MyGameCanvasTest;
import org.junit.Test;

public class BackgroundTest {

    @Test
    public void scrollingCopiesAlwaysCoverTheScreen(){
        // Needs the emulator running so a MyGameCanvas can be built; it returns at once if already
        // started.
        MyGameCanvasTest.startEmulator();
        Background background = new Background(new MyGameCanvas());
        background.setCoordinates();
        int height = background.GC.getHeight();
        for(int i=0;i<100;i++){
            background.repeat();
            assertEquals(height,Math.abs(background.BGTempY1-background.BGTempY2));
            assertTrue(Math.min(background.BGTempY1,background.BGTempY2)<=0);
            assertTrue(Math.max(background.BGTempY1,background.BGTempY2)<height);
        }
    }
}
