/*
 * Holds one explosion image, scaled from the canvas size and wrapped in a single-frame Sprite. The
 * caller positions, shows, hides and paints it. load must run before createSprite, and
 * createSprite before any other call, because each later method uses the sprite that createSprite
 * builds.
 */
package norvoVan.resource;

import norvoVan.LoadingCanvas;
import norvoVan.MyGameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Blast {

    MyGameCanvas GC;
    Image mBlastImage;
    Sprite mBlastSprite;

    public Blast(MyGameCanvas GC){
        this.GC = GC;
    }

    public void load(){
        try{
            int TempBlastX=(int)(GC.getWidth()*0.16666666666666663);
            // For example, a height of 320 gives 40 pixels.
            int TempBlastY=(int)(GC.getHeight()*0.125);
            mBlastImage = LoadingCanvas.scaleImage(Image.createImage("/res/items/blast/blast.png"),TempBlastX,TempBlastY);
        }catch (Exception e){
            System.out.println("Exception in loading Blast "+e);
        }
    }

    public void createSprite(){
        // The one-argument constructor makes the whole image a single frame.
        mBlastSprite = new Sprite(mBlastImage);
    }

    public Sprite getSprite(){
        return mBlastSprite;
    }

    public void setVisibility(boolean value){
        mBlastSprite.setVisible(value);
    }
    public void setPosition(int x,int y){
        mBlastSprite.setPosition(x,y);
    }

    public void draw(Graphics g){
        mBlastSprite.paint(g);
    }
}
