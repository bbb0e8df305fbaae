// What Painter draws through: each call draws on the MIDP Graphics it is handed as the target.
public class Graphics
{
    /**
     * Every string and image here is anchored by its top-left corner at x, y.
     */
    private static final int TOP_LEFT = javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.LEFT;
    /**
     * Used only by drawShaded, as the top byte of each layer pixel: 255 is opaque and 0 is fully
     * transparent.
     */
    private int alpha = 255;
    
    private static javax.microedition.lcdui.Graphics of(Object target)
    {
        // Throws ClassCastException unless the target is a MIDP Graphics.
        return (javax.microedition.lcdui.Graphics) target;
    }
    
    public void setColor(Object target, int color)
    {
        of(target).setColor(color);
    }
    
    public void setFont(Object target, javax.microedition.lcdui.Font font)
    {
        of(target).setFont(font);
    }
    
    // The extent that the target draws into: all of it until a clip narrows it.
    public int getWidth(Object target)
    {
        // This is the right edge of the clip, not its width: a clip at x 10 that is 100 wide gives
        // 110.
        return of(target).getClipX() + of(target).getClipWidth();
    }
    
    public int getHeight(Object target)
    {
        return of(target).getClipY() + of(target).getClipHeight();
    }
    
    public int getTargetX(Object target)
    {
        // The origin that earlier translate calls have moved the target to.
        return of(target).getTranslateX();
    }
    
    public int getTargetY(Object target)
    {
        return of(target).getTranslateY();
    }
    
    public void setClip(Object target, int x, int y, int width, int height)
    {
        of(target).setClip(x, y, width, height);
    }
    
    public void fillRect(Object target, int x, int y, int width, int height)
    {
        of(target).fillRect(x, y, width, height);
    }
    
    public void drawLine(Object target, int x1, int y1, int x2, int y2)
    {
        of(target).drawLine(x1, y1, x2, y2);
    }
    
    public void drawRect(Object target, int x, int y, int width, int height)
    {
        of(target).drawRect(x, y, width, height);
    }
    
    public void fillOval(Object target, int x, int y, int width, int height)
    {
        // A filled arc over the full 360 degrees is a filled oval.
        of(target).fillArc(x, y, width, height, 0, 360);
    }
    
    public void drawArc(Object target, int x, int y, int width, int height, int startAngle, int arcAngle)
    {
        of(target).drawArc(x, y, width, height, startAngle, arcAngle);
    }
    
    public void fillArc(Object target, int x, int y, int width, int height, int startAngle, int arcAngle)
    {
        of(target).fillArc(x, y, width, height, startAngle, arcAngle);
    }
    
    public void fillTriangle(Object target, int x1, int y1, int x2, int y2, int x3, int y3)
    {
        of(target).fillTriangle(x1, y1, x2, y2, x3, y3);
    }
    
    public void drawString(Object target, String text, int x, int y)
    {
        of(target).drawString(text, x, y, TOP_LEFT);
    }
    
    public void drawImage(Object target, Object image, int x, int y)
    {
        of(target).drawImage((javax.microedition.lcdui.Image) image, x, y, TOP_LEFT);
    }
    
    // The mode is a transform of javax.microedition.lcdui.game.Sprite.
    public void drawImageWithMode(Object target, Object image, int x, int y, int mode)
    {
        javax.microedition.lcdui.Image img = (javax.microedition.lcdui.Image) image;
        // Draws the whole image with the Sprite transform applied, anchored top-left at x, y.
        of(target).drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), mode, x, y, TOP_LEFT);
    }
    
    public void drawRGB(Object target, int[] pixels, int offset, int x, int y, int width, int height, boolean processAlpha)
    {
        // The scan length equals width, so the rows of pixels lie packed one after another from
        // offset.
        of(target).drawRGB(pixels, offset, width, x, y, width, height, processAlpha);
    }
    
    // Copies a region of the target to x, y (MIDP copies only on an image, not on the display).
    public void drawRegion(Object target, int srcX, int srcY, int x, int y, int width, int height, boolean processAlpha)
    {
        of(target).copyArea(srcX, srcY, width, height, x, y, TOP_LEFT);
    }
    
    // The copied region under a layer of the red, green and blue shares given, at the kept alpha.
    public void drawShaded(Object target, int srcX, int srcY, int x, int y, int width, int height, float red, float green, float blue)
    {
        // The region is copied first, so the tinted layer below blends over the copied pixels.
        drawRegion(target, srcX, srcY, x, y, width, height, true);
        // One ARGB int per pixel of the region.
        int[] layer = new int[width * height];
        // Packs alpha, red, green and blue into ARGB, so each share is expected in 0 to 1. For
        // example, alpha 128 with red 1.0, green 0.5 and blue 0 gives 0x80FF7F00.
        int pixel = alpha << 24 | (int) (red * 255) << 16 | (int) (green * 255) << 8 | (int) (blue * 255);
        
        for(int i = 0; i < layer.length; i++)
            layer[i] = pixel;
        
        // processAlpha is true, so the layer blends over the region at the kept alpha instead of
        // replacing it.
        drawRGB(target, layer, 0, x, y, width, height, true);
    }
    
    public int getAlpha()
    {
        return alpha;
    }
    
    public void setAlpha(int alpha)
    {
        this.alpha = alpha;
    }
}
