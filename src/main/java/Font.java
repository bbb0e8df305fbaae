// A font of the toolkit: the default one draws with the MIDP font it wraps.
public class Font
{
    /**
     * Created on the first getDefault call and reused after that.
     */
    private static Font defaultFont;
    /**
     * Null for a BitmapFont, which passes null to this constructor.
     */
    private final javax.microedition.lcdui.Font nativeFont;
    
    Font(javax.microedition.lcdui.Font nativeFont)
    {
        this.nativeFont = nativeFont;
    }
    
    public static Font getDefault()
    {
        if(defaultFont == null)
            defaultFont = new Font(javax.microedition.lcdui.Font.getDefaultFont());
        
        return defaultFont;
    }
    
    public javax.microedition.lcdui.Font getNativeFont()
    {
        return nativeFont;
    }
    
    public int getHeight()
    {
        return nativeFont.getHeight();
    }
    
    public int stringWidth(String text)
    {
        return nativeFont.stringWidth(text);
    }
    
    public void drawChars(Painter painter, char[] chars, int offset, int length, int x, int y)
    {
        // Copies the chosen chars into a String and draws it with the painter's current font and
        // colour.
        painter.drawText(new String(chars, offset, length), x, y);
    }
}
