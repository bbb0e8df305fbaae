// A field that holds and paints its text in a box.
public class TextInput extends TextItem
{
    private String allowedChars;
    
    public TextInput(String text)
    {
        super(text);
    }
    
    public String getText()
    {
        return text;
    }
    
    // The characters that may be typed into it.
    public void setAllowedChars(String allowedChars)
    {
        this.allowedChars = allowedChars;
    }
    
    void paint(Painter painter, int width)
    {
        super.paint(painter, width);
        painter.setColor(ThemeManager.getInstance().getColor("border"));
        // The box spans the item's full height, its last row and column inside the item.
        painter.drawRect(0, 0, width - 1, getHeight(width) - 1);
    }
}
