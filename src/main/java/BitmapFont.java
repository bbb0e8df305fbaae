// A font that draws its own glyphs: Painter leaves the target's font alone for it.
public abstract class BitmapFont extends Font
{
    protected BitmapFont()
    {
        // No native font: getNativeFont returns null for it.
        super(null);
    }
    
    public abstract int getHeight();
    
    public abstract int stringWidth(String text);
    
    public abstract void drawChars(Painter painter, char[] chars, int offset, int length, int x, int y);
}
