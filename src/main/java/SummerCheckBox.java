/*
 * Draws a square box that fits in one default-font height, filled when checked, with its label
 * wrapped in the width to the box's right. FIRE toggles the check and claims the key; other
 * actions go on to the form.
 */
import javax.microedition.lcdui.Canvas;

// A box and its label: FIRE ticks or clears it.
public class SummerCheckBox extends TextItem
{
    private boolean checked;
    
    public SummerCheckBox(String label)
    {
        super(label);
    }
    
    public void setChecked(boolean checked)
    {
        this.checked = checked;
    }
    
    public boolean isChecked()
    {
        return checked;
    }
    
    boolean keyPressed(int action)
    {
        if(action != Canvas.FIRE)
            return false;
        
        checked = !checked;
        return true;
    }
    
    int getHeight(int width)
    {
        // The label wraps in the width left beside the box.
        return super.getHeight(width - boxSize());
    }
    
    void paint(Painter painter, int width)
    {
        int size = boxSize() - 4;
        painter.setColor(ThemeManager.getInstance().getColor("border"));
        painter.drawRect(0, 2, size, size);
        
        if(checked)
            painter.fillRect(3, 5, size - 5, size - 5);
        
        painter.translate(boxSize(), 0);
        super.paint(painter, width - boxSize());
        painter.translate(-boxSize(), 0);
    }
    
    private static int boxSize()
    {
        return Font.getDefault().getHeight();
    }
}
