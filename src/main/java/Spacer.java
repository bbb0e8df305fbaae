// Given with an item to PageForm.addRow: the item's row is at least this high.
public class Spacer
{
    /**
     * 0 until set: the row is then just as high as its items.
     */
    int height;
    
    public void setHeight(int height)
    {
        this.height = height;
    }
}
