/*
 * Paints a text in the default font, one line per font height, after lines splits it. lines walks
 * words separated by single spaces or newlines, adds each word to the current line while the
 * joined string fits the width, and starts a new line when it doesn't. Each newline and the end of
 * the text close the current line. getHeight counts the same lines, so for one width the height
 * and the painting agree.
 */
import java.util.Vector;

// A text, broken at "\n" and wrapped at spaces to its width.
public class TextItem extends FormItem
{
    String text;
    
    public TextItem(String text)
    {
        this.text = text;
    }
    
    int getHeight(int width)
    {
        return lines(width).size() * Font.getDefault().getHeight();
    }
    
    void paint(Painter painter, int width)
    {
        Vector lines = lines(width);
        painter.setColor(ThemeManager.getInstance().getColor("text"));
        
        for(int i = 0; i < lines.size(); i++)
            painter.drawText((String) lines.elementAt(i), 0, i * Font.getDefault().getHeight());
    }
    
    Vector lines(int width)
    {
        Font font = Font.getDefault();
        Vector lines = new Vector();
        String line = null;
        int start = 0;
        
        // Using <= lets an empty text, or one ending in "\n", still close a final empty line: ""
        // gives one line, "".
        while(start <= text.length())
        {
            int end = start;
            
            while(end < text.length() && text.charAt(end) != ' ' && text.charAt(end) != '\n')
                end++;
            
            String word = text.substring(start, end);
            
            if(line == null)
                line = word;
            else if(font.stringWidth(line + " " + word) <= width)
                line = line + " " + word;
            else
            {
                lines.addElement(line);
                // A word wider than the width still goes alone on its own line, unbroken.
                line = word;
            }
            
            if(end == text.length() || text.charAt(end) == '\n')
            {
                lines.addElement(line);
                line = null;
            }
            
            // Steps past the space or newline that ended the word.
            start = end + 1;
        }
        
        return lines;
    }
}
