/*
 * Looks up a colour by key in the set theme, falls back to the built-in key/value pairs, and
 * parses the result as hex RGB.
 */
import java.util.Hashtable;

// The colours the toolkit paints with: the theme's, else the defaults.
public class ThemeManager
{
    private static final String[] DEFAULTS = { "background", "ffffff", "text", "000000", "title", "808080", "titleText", "ffffff", "highlight", "c0c0c0", "border", "000000" };
    private static ThemeManager instance;
    private Hashtable theme = new Hashtable();
    
    public static ThemeManager getInstance()
    {
        if(instance == null)
            instance = new ThemeManager();
        
        return instance;
    }
    
    public void setTheme(Hashtable theme)
    {
        this.theme = theme;
    }
    
    int getColor(String key)
    {
        String value = (String) theme.get(key);
        
        // Walks the pairs two at a time; a key found in neither place runs off the array with
        // ArrayIndexOutOfBoundsException.
        for(int i = 0; value == null; i += 2)
        {
            if(DEFAULTS[i].equals(key))
                value = DEFAULTS[i + 1];
        }
        
        // "c0c0c0" gives 0xC0C0C0; text that isn't hex throws NumberFormatException.
        return Integer.parseInt(value, 16);
    }
}
