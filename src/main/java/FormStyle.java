// How a PageForm lays out its items: 2, one under another; 1, side by side.
public class FormStyle
{
    private final int axis;
    
    public FormStyle(int axis)
    {
        this.axis = axis;
    }
    
    int getColumns(int itemCount)
    {
        // Axis 1 puts every item in one row; no items still gives 1 column.
        return axis == 1? Math.max(1, itemCount) : 1;
    }
}
