/*
 * Lists every name of a LocationList in rows one default-font height plus 2 tall, and fills the
 * selected row with the theme's highlight colour behind the text. UP and DOWN move the selection
 * but never past the first or last name. getFocus gives PageForm the selected row, so the form can
 * scroll that row into view.
 */
import javax.microedition.lcdui.Canvas;

// Every name of its list, one highlighted: UP and DOWN move the highlight.
public class LocationChooser extends FormItem
{
    private final LocationList list;
    /**
     * Starts at 0, the first name.
     */
    private int selected;
    
    public LocationChooser(LocationList list)
    {
        this.list = list;
    }
    
    public int getSelectedIndex()
    {
        return selected;
    }
    
    int getHeight(int width)
    {
        return list.names.length * rowHeight();
    }
    
    void paint(Painter painter, int width)
    {
        ThemeManager theme = ThemeManager.getInstance();
        painter.setColor(theme.getColor("highlight"));
        painter.fillRect(0, selected * rowHeight(), width, rowHeight());
        painter.setColor(theme.getColor("text"));
        
        for(int i = 0; i < list.names.length; i++)
            painter.drawText(list.names[i], 2, i * rowHeight() + 1);
    }
    
    boolean keyPressed(int action)
    {
        if(action == Canvas.UP && selected > 0)
            selected--;
        else if(action == Canvas.DOWN && selected < list.names.length - 1)
            selected++;
        
        // UP and DOWN are claimed even at the ends of the list, so the form keeps the selection in
        // view and doesn't scroll by lines.
        return action == Canvas.UP || action == Canvas.DOWN;
    }
    
    int[] getFocus(int width)
    {
        return new int[] { selected * rowHeight(), rowHeight() };
    }
    
    private static int rowHeight()
    {
        return Font.getDefault().getHeight() + 2;
    }
}
