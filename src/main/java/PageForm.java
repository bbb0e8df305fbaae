/*
 * Holds one screen's title, items, commands and command handler, and lays out the items in a grid
 * whose column count comes from its FormStyle. layout works out each item's top from the row
 * heights. paint uses it to draw the items clipped below the title bar and shifted up by scroll,
 * and then draws the title. keyPressed offers each key to the items in order and scrolls by one
 * font line when no item claims it. Widths and heights come from AppInit's canvas, so AppInit.init
 * must have run first.
 */
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

// A screen: a title bar over its items, laid out by its style; UP and DOWN scroll what doesn't fit.
public class PageForm
{
    /**
     * The gap in pixels to the left of each item and below each row; item widths are the column
     * width minus it.
     */
    private static final int GAP = 2;
    final String title;
    private FormStyle style = new FormStyle(2);
    final Vector items = new Vector();
    /**
     * Keyed by the item object, which maps it to the Spacer that sets its row's minimum height.
     */
    private final Hashtable spacers = new Hashtable();
    final Vector commands = new Vector();
    CommandHandler handler;
    /**
     * The number of pixels the content is shifted up; 0 shows the first row just below the title.
     */
    int scroll;
    
    public PageForm(String title)
    {
        this.title = title;
    }
    
    public void setStyle(FormStyle style)
    {
        this.style = style;
    }
    
    public void append(FormItem item)
    {
        items.addElement(item);
    }
    
    public void addRow(Spacer spacer, TextItem item)
    {
        append(item);
        spacers.put(item, spacer);
    }
    
    public void addCommand(MenuCommand command)
    {
        commands.addElement(command);
    }
    
    public void setCommandListener(CommandHandler handler)
    {
        this.handler = handler;
    }
    
    public void show()
    {
        AppInit.getInstance().show(this);
    }
    
    private FormItem item(int i)
    {
        return (FormItem) items.elementAt(i);
    }
    
    private int columnWidth()
    {
        // Integer division: a canvas 240 wide with 3 columns gives columns 80 wide.
        return AppInit.getInstance().getWidth() / style.getColumns(items.size());
    }
    
    static int titleHeight()
    {
        return Font.getDefault().getHeight() + 4;
    }
    
    private int viewHeight()
    {
        return AppInit.getInstance().getHeight() - titleHeight();
    }
    
    // The top of each item, and the height of them all in the last place.
    int[] layout()
    {
        int columns = style.getColumns(items.size());
        int[] tops = new int[items.size() + 1];
        int y = 0;
        
        // One pass per row: 5 items in 2 columns make rows 0, 1 and 2, and row 2 holds only item
        // 4.
        for(int row = 0; row * columns < items.size(); row++)
        {
            int height = 0;
            
            for(int i = row * columns; i < items.size() && i < (row + 1) * columns; i++)
            {
                tops[i] = y;
                Spacer spacer = (Spacer) spacers.get(item(i));
                // A row is as high as its tallest item or its largest Spacer, whichever is
                // greater.
                height = Math.max(height, Math.max(item(i).getHeight(columnWidth() - GAP), spacer == null? 0 : spacer.height));
            }
            
            y += height + GAP;
        }
        
        // The total includes the gap after the last row; keyPressed uses it to cap scrolling.
        tops[items.size()] = y;
        return tops;
    }
    
    void keyPressed(int action)
    {
        int[] tops = layout();
        
        for(int i = 0; i < items.size(); i++)
        {
            // The first item that claims the key stops the search, and the form then doesn't
            // scroll by lines.
            if(item(i).keyPressed(action))
            {
                int[] focus = item(i).getFocus(columnWidth() - GAP);
                int top = tops[i] + focus[0];
                // Scrolls just enough to show the focus. With scroll 0, a view 300 tall, and a
                // focus at 320 that is 20 tall, this gives max(0, 340 - 300) = 40. With scroll 100
                // and a focus at 50, it gives 50.
                scroll = Math.max(Math.min(scroll, top), top + focus[1] - viewHeight());
                return;
            }
        }
        
        int step = Font.getDefault().getHeight();
        
        if(action == Canvas.UP)
            scroll = Math.max(0, scroll - step);
        else if(action == Canvas.DOWN)
            scroll = Math.max(0, Math.min(tops[items.size()] - viewHeight(), scroll + step));
    }
    
    void paint(Painter painter)
    {
        ThemeManager theme = ThemeManager.getInstance();
        int width = AppInit.getInstance().getWidth();
        int height = AppInit.getInstance().getHeight();
        int[] tops = layout();
        int columns = style.getColumns(items.size());
        painter.setColor(theme.getColor("background"));
        painter.fillRect(0, 0, width, height);
        // The clip keeps scrolled items from drawing over the title bar.
        painter.setClip(0, titleHeight(), width, viewHeight());
        
        for(int i = 0; i < items.size(); i++)
        {
            // i % columns picks the column, and tops gives the row's y.
            int x = i % columns * columnWidth() + GAP;
            int y = titleHeight() + tops[i] - scroll;
            // Each item paints from its own 0, 0; the reverse translate restores the origin for
            // the next item.
            painter.translate(x, y);
            item(i).paint(painter, columnWidth() - GAP);
            painter.translate(-x, -y);
        }
        
        painter.setClip(0, 0, width, height);
        // Drawn after the full clip is restored, because the title bar lies outside the items'
        // clip.
        paintTitle(painter, title, width);
    }
    
    // The title bar of a form or a popup.
    static void paintTitle(Painter painter, String title, int width)
    {
        ThemeManager theme = ThemeManager.getInstance();
        painter.setColor(theme.getColor("title"));
        painter.fillRect(0, 0, width, titleHeight());
        painter.setColor(theme.getColor("titleText"));
        painter.drawText(title, GAP, 2);
    }
}
