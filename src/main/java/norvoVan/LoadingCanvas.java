package norvoVan;

import javax.microedition.lcdui.Image;

public class LoadingCanvas {

    /**
     * Returns a new image of exactly width by height, the source scaled to it by nearest pixel.
     * Transparency is kept.
     */
    public static Image scaleImage(Image src,int width,int height){
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        int[] srcRGB = new int[srcW*srcH];
        src.getRGB(srcRGB,0,srcW,0,0,srcW,srcH);
        int[] destRGB = new int[width*height];
        for(int y=0;y<height;y++){
            for(int x=0;x<width;x++){
                destRGB[y*width+x] = srcRGB[(y*srcH/height)*srcW+x*srcW/width];
            }
        }
        return Image.createRGBImage(destRGB,width,height,true);
    }
}
