/*
 * Drives the game inside a headless MicroEmulator. The MIDlet is started once and its own canvas
 * is used to check the real loop; each other test builds a fresh canvas and steps tick by hand.
 * Sprites are moved with placeOn or setPosition to force collisions and edges. runToEnd confirms
 * that the loop thread stops by itself once an end image is set.
 */
package norvoVan;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class MyGameCanvasTest {
    static MIDlet midlet;
    /**
     * The screen first shown by MyMidlet, whose loop thread is already running.
     */
    static Object started;
    static int fuelYAtStart,fuelYLater;

    // Starts MyMidlet in MicroEmulator without a window, once for all tests
    @BeforeClass
    public static void startEmulator(){
        // BackgroundTest also calls this directly, so a second call returns at once instead of
        // starting another emulator.
        if(midlet!=null)
            return;
        System.setProperty("java.awt.headless","true");
        Headless.main(new String[]{"--rms","memory","--appclassloader","system","norvoVan.MyMidlet"});
        midlet = MIDletBridge.getCurrentMIDlet();
        started = shown(null);
        // Watched here, before the started game can have ended
        fuelYAtStart = ((MyGameCanvas)started).mFuel.getSprite().getY();
        // At 50 ms a tick, 300 ms gives several ticks, so the fuel, falling from the top, should
        // be lower.
        try{
            Thread.sleep(300);
        }catch (InterruptedException e){
        }
        fuelYLater = ((MyGameCanvas)started).mFuel.getSprite().getY();
    }

    // The emulator shows a screen a moment after setCurrent: waits until another than old is shown
    static Object shown(Object old){
        // Polls every 20 ms up to 100 times, about 2 s, then returns whatever is current, even if
        // it is unchanged.
        for(int i=0;i<100 && Display.getDisplay(midlet).getCurrent()==old;i++){
            try{
                Thread.sleep(20);
            }catch (InterruptedException e){
            }
        }
        return Display.getDisplay(midlet).getCurrent();
    }

    // A game screen built as MyMidlet builds it, shown, with no thread: the test steps its ticks
    static MyGameCanvas newGame(){
        // Without start no thread ticks this canvas, so the test's own tick calls are the only
        // movement.
        MyGameCanvas game = new MyGameCanvas();
        Object old = Display.getDisplay(midlet).getCurrent();
        Display.getDisplay(midlet).setCurrent(game);
        shown(old);
        return game;
    }

    static void placeOn(Sprite sprite,Sprite target){
        sprite.setPosition(target.getX(),target.getY());
    }

    // Runs the loop in a thread of its own, which must end by itself when the game ends
    static void runToEnd(MyGameCanvas game) throws Exception{
        Thread loop = new Thread(game);
        loop.start();
        // Waits at most 2 s; the loop ends only when mEndImage is set.
        loop.join(2000);
        assertFalse("loop still running",loop.isAlive());
    }

    @Test
    public void startShowsGameFullScreenAndRunsItsLoop(){
        assertTrue(midlet instanceof MyMidlet);
        assertTrue(started instanceof MyGameCanvas);
        MyGameCanvas game = (MyGameCanvas)started;
        assertEquals(176,game.ScreenW);
        assertEquals(220,game.ScreenH);
        Sprite shuttle = game.mShuttle.getSprite();
        // With a 22-pixel banner, the shuttle's bottom edge must be at 198.
        assertEquals(game.ScreenH-MenuCanvas.addImg.getHeight(),shuttle.getY()+shuttle.getHeight());
        assertTrue(fuelYLater>fuelYAtStart);
    }

    @Test
    public void arrowsSteerTheShuttleWithinTheScreen(){
        MyGameCanvas game = newGame();
        Sprite shuttle = game.mShuttle.getSprite();
        DisplayAccess keys = MIDletBridge.getMIDletAccess().getDisplayAccess();
        int x = shuttle.getX();
        int frame = shuttle.getFrame();
        // Key code -3 is read as left and -4 as right; one tick moves one step and advances the
        // three-frame animation.
        keys.keyPressed(-3);
        game.tick();
        assertEquals(x-game.mShuttle.mMovementX,shuttle.getX());
        assertEquals((frame+1)%3,shuttle.getFrame());
        // tick is called directly, so an asteroid hit, which only sets mEndImage, does not stop
        // the steering.
        for(int i=0;i<50;i++)
            game.tick();
        assertTrue(shuttle.getX()>=0);
        keys.keyReleased(-3);
        keys.keyPressed(-4);
        for(int i=0;i<50;i++)
            game.tick();
        keys.keyReleased(-4);
        assertTrue(shuttle.getX()>game.ScreenW/2);
        assertTrue(shuttle.getX()+shuttle.getWidth()<=game.ScreenW);
    }

    @Test
    public void asteroidsStartHiddenInColumnsFallAndReturnToTheTop(){
        MyGameCanvas game = newGame();
        int lastX = -1;
        for(int i=0;i<5;i++){
            Sprite asteroid = game.mAsteroids[i].getSprite();
            assertFalse(asteroid.isVisible());
            assertEquals(0,asteroid.getY());
            assertTrue(asteroid.getX()>lastX);
            lastX = asteroid.getX();
        }
        Sprite first = game.mAsteroids[0].getSprite();
        int column = first.getX();
        first.setVisible(true);
        game.tick();
        // One tick moves a visible asteroid down by ScreenH/50, 4 pixels on 220.
        assertEquals(game.ScreenH/50,first.getY());
        // From 219 the next move passes the bottom, so the asteroid is hidden and sent back to its
        // column at y 0.
        first.setPosition(column,game.ScreenH-1);
        game.tick();
        assertFalse(first.isVisible());
        assertEquals(column,first.getX());
        assertEquals(0,first.getY());
        // With a 1 in 40 chance each tick, the odds that it stays hidden for all 200 ticks are
        // under 1 percent; it appears without moving that tick.
        for(int i=0;i<200 && !first.isVisible();i++)
            game.tick();
        assertTrue(first.isVisible());
        assertEquals(0,first.getY());
    }

    @Test
    public void crashShowsBlastAndGameOverAndStopsTheLoop() throws Exception{
        MyGameCanvas game = newGame();
        Sprite shuttle = game.mShuttle.getSprite();
        Sprite asteroid = game.mAsteroids[2].getSprite();
        assertFalse(game.mBlast.getSprite().isVisible());
        asteroid.setVisible(true);
        // The two overlap from the start; the first tick moves the asteroid only a little, still
        // inside the shuttle's 60-pixel-high box.
        placeOn(asteroid,shuttle);
        runToEnd(game);
        assertTrue(game.mBlast.getSprite().isVisible());
        assertEquals(shuttle.getX(),game.mBlast.getSprite().getX());
        assertEquals(shuttle.getY(),game.mBlast.getSprite().getY());
        assertSame(game.mGameOver.getImage(),game.mEndImage);
    }

    @Test
    public void caughtOrMissedFuelStartsAgainAtTheTop(){
        MyGameCanvas game = newGame();
        Sprite fuel = game.mFuel.getSprite();
        placeOn(fuel,game.mShuttle.getSprite());
        game.tick();
        assertEquals(1,game.fuelCount);
        assertEquals(0,fuel.getY());
        // From 219 the fuel falls off the bottom and restarts at the top without adding to the
        // count.
        fuel.setPosition(0,game.ScreenH-1);
        game.tick();
        assertEquals(1,game.fuelCount);
        assertEquals(0,fuel.getY());
    }

    @Test
    public void stationComesAfterThreeFuelsAndReachingItWins() throws Exception{
        MyGameCanvas game = newGame();
        Sprite shuttle = game.mShuttle.getSprite();
        Sprite station = game.mStation.getSprite();
        for(int i=0;i<3;i++){
            assertFalse(station.isVisible());
            placeOn(game.mFuel.getSprite(),shuttle);
            game.tick();
        }
        assertTrue(station.isVisible());
        // The third catch places the station at y 0, and the same tick moves it to 220/80, which
        // is 2.
        assertEquals(game.ScreenH/80,station.getY());
        station.setPosition(0,game.ScreenH-1);
        game.tick();
        assertEquals(0,station.getY());
        assertNull(game.mEndImage);
        placeOn(station,shuttle);
        runToEnd(game);
        assertSame(game.mGameWin.getImage(),game.mEndImage);
    }

    @Test
    public void imagesTakeTheirShareOfTheScreen(){
        MyGameCanvas game = newGame();
        Sprite shuttle = game.mShuttle.getSprite();
        // Sizes follow the screen and are truncated: 27 by 60 for the shuttle and 59 wide for the
        // station.
        assertEquals((int)(176*0.15416666666666667),shuttle.getWidth());
        assertEquals((int)(220*0.275),shuttle.getHeight());
        assertEquals(3,shuttle.getRawFrameCount());
        assertEquals(3,game.mStation.getSprite().getRawFrameCount());
        assertEquals((int)(176*0.3375),game.mStation.getSprite().getWidth());
        assertEquals(176,MenuCanvas.addImg.getWidth());
    }
}
