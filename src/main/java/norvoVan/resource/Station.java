/*
 * Holds a station picture stored as a strip of three frames and scaled from the canvas size. It is
 * wrapped in a Sprite that drops a fixed amount on each move call. The call order is load, then
 * createSprite, then positioning, visibility, movement and painting. This class never changes the
 * frame, so the sprite shows frame 0 unless the caller selects another through getSprite.
 */
package norvoVan.resource;

import norvoVan.LoadingCanvas;
import norvoVan.MyGameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Station {

    MyGameCanvas GC;
    Image mStationImage;

    Sprite mStationSprite;

    int movementY;

    public Station(MyGameCanvas GC){
        this.GC = GC;
        // A height of 320 gives 4 pixels per move. Heights under 80 give 0.
        movementY = GC.getHeight()/80;
    }

    public void load(){

        try{
            // The single-frame width is tripled because the image holds three frames side by side.
            int TempStationX=3*(int)(GC.getWidth()*0.3375);
            int TempStationY=(int)(GC.getHeight()*0.1375);
            mStationImage = LoadingCanvas.scaleImage(Image.createImage("/res/items/station/station.png"),TempStationX,TempStationY);
        }catch (Exception e){
            System.out.println("Exception loading Station "+e);
        }
    }

    public void createSprite(){
        // Dividing the width by 3 turns the strip back into three equal frames.
        mStationSprite = new Sprite(mStationImage,mStationImage.getWidth()/3,mStationImage.getHeight());
    }

    public void setPosition(int x,int y){
        mStationSprite.setPosition(x,y);
    }

    public void setVisibility(boolean value){
        mStationSprite.setVisible(value);
    }

    public void move(){
        mStationSprite.move(0,movementY);
    }

    public Sprite getSprite(){
        return mStationSprite;
    }

    public int getPositionX(){
        // Sprite.getX gives the left edge of the sprite, not its centre.
        return mStationSprite.getX();
    }

    public void draw(Graphics g){
        mStationSprite.paint(g);
    }
}
