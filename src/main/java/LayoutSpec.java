// A table: items fill its cells row by row.
public class LayoutSpec extends FormStyle
{
    private final int columns;
    
    /**
     * rows is not kept: the row count follows from the items and the columns.
     */
    public LayoutSpec(int rows, int columns)
    {
        super(2);
        this.columns = columns;
    }
    
    int getColumns(int itemCount)
    {
        return columns;
    }
    
    public static Spacer newSpacer()
    {
        return new Spacer();
    }
}
