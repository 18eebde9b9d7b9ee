/*
 * Runs a shuttle game on a full-screen GameCanvas: the constructor loads and places every piece,
 * then run calls tick every 50 ms or so until an end image is set. Each tick reads the arrow keys,
 * moves the shuttle, background, asteroids, fuel and station, checks each against the shuttle,
 * then draws one frame. Touching an asteroid sets the GameOver image. Catching three fuels brings
 * in the station, and touching the station sets the GameWin image. mEndImage is the only state
 * that stops the loop.
 */
package norvoVan;

import norvoVan.resource.Asteroid;
import norvoVan.resource.Background;
import norvoVan.resource.Blast;
import norvoVan.resource.Fuel;
import norvoVan.resource.GameOver;
import norvoVan.resource.GameWin;
import norvoVan.resource.Shuttle;
import norvoVan.resource.Station;

import java.util.Random;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public class MyGameCanvas extends GameCanvas implements Runnable {
    public int ScreenW,ScreenH;

    Background mBackground;
    Shuttle mShuttle;
    Asteroid[] mAsteroids = new Asteroid[5];
    Fuel mFuel;
    Station mStation;
    Blast mBlast;
    GameOver mGameOver;
    GameWin mGameWin;

    Random mRandom = new Random();
    int fuelCount;
    // GameOver or GameWin image once the game has ended; the loop stops then.
    Image mEndImage;

    public MyGameCanvas(){
        super(true);
        setFullScreenMode(true);
        ScreenW = getWidth();
        ScreenH = getHeight();

        mBackground = new Background(this);
        mBackground.load();
        mBackground.setCoordinates();

        try{
            // The banner is scaled to full width and a tenth of the height, 176 by 22 on a 176 by
            // 220 screen. It is loaded before the shuttle is placed, and the tests expect the
            // shuttle to sit just above it.
            MenuCanvas.addImg = LoadingCanvas.scaleImage(Image.createImage("/res/items/add/add.png"),ScreenW,ScreenH/10);
        }catch (Exception e){
            System.out.println("Exception in loading Add "+e);
        }

        mShuttle = new Shuttle(this);
        mShuttle.load();
        mShuttle.createSprite();
        mShuttle.setPosition();

        for(int i=0;i<mAsteroids.length;i++){
            mAsteroids[i] = new Asteroid(this,mAsteroids.length);
            mAsteroids[i].load(i);
            mAsteroids[i].createSprite();
            mAsteroids[i].setPosition(i);
            mAsteroids[i].setVisibility(false);
        }

        mFuel = new Fuel(this);
        mFuel.load();
        mFuel.createSprite();
        mFuel.setPosition(randomX(mFuel.getSprite()),0);

        mStation = new Station(this);
        mStation.load();
        mStation.createSprite();
        mStation.setVisibility(false);

        mBlast = new Blast(this);
        mBlast.load();
        mBlast.createSprite();
        mBlast.setVisibility(false);

        mGameOver = new GameOver(this);
        mGameOver.load();
        mGameWin = new GameWin(this);
        mGameWin.load();
    }

    public void start(){
        new Thread(this).start();
    }

    public void run(){
        // A tick that sets mEndImage still draws, so the end image appears before the loop exits;
        // an interrupt ends the thread at once.
        while(mEndImage==null){
            tick();
            try{
                Thread.sleep(50);
            }catch (InterruptedException e){
                return;
            }
        }
    }

    // Random x at which a sprite lies wholly on the screen
    int randomX(Sprite sprite){
        // nextInt needs a positive bound, so the sprite must be narrower than the screen; a
        // 27-pixel sprite on 176 gets x in 0..148.
        return mRandom.nextInt(ScreenW-sprite.getWidth());
    }

    void tick(){
        Sprite shuttle = mShuttle.getSprite();
        int keyState = getKeyStates();
        // A side moves only when a whole step still fits: left needs x of at least mMovementX, and
        // right needs the right edge plus one step within ScreenW.
        if((keyState & LEFT_PRESSED)!=0 && shuttle.getX()>=mShuttle.mMovementX)
            mShuttle.move(-1);
        if((keyState & RIGHT_PRESSED)!=0 && shuttle.getX()+shuttle.getWidth()+mShuttle.mMovementX<=ScreenW)
            mShuttle.move(1);
        mShuttle.repeatFrame();
        mBackground.repeat();

        for(int i=0;i<mAsteroids.length;i++){
            Sprite asteroid = mAsteroids[i].getSprite();
            if(!asteroid.isVisible()){
                // A hidden asteroid neither moves nor collides; each tick it has a 1 in 40 chance
                // to appear at the top of its column.
                if(mRandom.nextInt(40)==0)
                    mAsteroids[i].setVisibility(true);
                continue;
            }
            mAsteroids[i].move();
            if(asteroid.getY()>=ScreenH){
                mAsteroids[i].setVisibility(false);
                mAsteroids[i].setPosition(i);
            }else if(asteroid.collidesWith(shuttle,false)){
                mBlast.setPosition(shuttle.getX(),shuttle.getY());
                mBlast.setVisibility(true);
                mEndImage = mGameOver.getImage();
            }
        }

        mFuel.move();
        if(mFuel.getSprite().collidesWith(shuttle,false)){
            fuelCount++;
            // Compared with == so the station is placed only on the third catch; a caught or
            // missed fuel restarts at a random x at the top.
            if(fuelCount==3){
                mStation.setPosition(randomX(mStation.getSprite()),0);
                mStation.setVisibility(true);
            }
            mFuel.setPosition(randomX(mFuel.getSprite()),0);
        }else if(mFuel.getSprite().getY()>=ScreenH){
            mFuel.setPosition(randomX(mFuel.getSprite()),0);
        }

        if(mStation.getSprite().isVisible()){
            mStation.move();
            if(mStation.getSprite().collidesWith(shuttle,false)){
                mEndImage = mGameWin.getImage();
            }else if(mStation.getSprite().getY()>=ScreenH){
                mStation.setPosition(randomX(mStation.getSprite()),0);
            }
        }

        draw(getGraphics());
    }

    void draw(Graphics g){
        // Drawn back to front, so later pieces cover earlier ones: the banner anchored at the
        // bottom-left covers the bottom tenth, and the end image lies over all.
        mBackground.draw(g);
        for(int i=0;i<mAsteroids.length;i++)
            mAsteroids[i].draw(g);
        mFuel.draw(g);
        mStation.draw(g);
        mShuttle.draw(g);
        mBlast.draw(g);
        g.drawImage(MenuCanvas.addImg,0,ScreenH,Graphics.LEFT|Graphics.BOTTOM);
        if(mEndImage!=null)
            g.drawImage(mEndImage,ScreenW/2,ScreenH/2,Graphics.HCENTER|Graphics.VCENTER);
        flushGraphics();
    }
}
