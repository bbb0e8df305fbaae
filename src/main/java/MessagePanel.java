// The text of a popup: scrollable, it shows its rows; else it grows to show every line.
public class MessagePanel extends TextItem
{
    private final int rows;
    private boolean scrollable = true;
    
    public MessagePanel(int rows, int columns, int constraint)
    {
        // columns and constraint are not kept; the width comes from the popup.
        super("");
        this.rows = rows;
    }
    
    public void setText(String text)
    {
        this.text = text;
    }
    
    public void setScrollable(boolean scrollable)
    {
        this.scrollable = scrollable;
    }
    
    int getHeight(int width)
    {
        int lines = lines(width).size();
        // Scrollable caps at rows: 3 rows, 7 lines, height 12 give 36.
        return (scrollable? Math.min(rows, lines) : lines) * Font.getDefault().getHeight();
    }
}
