// What PageForm.append takes: an item that lays itself out to a width and paints itself.
public abstract class FormItem
{
    /**
     * Height at this width; PageForm passes its column width less its gap.
     */
    abstract int getHeight(int width);
    
    abstract void paint(Painter painter, int width);
    
    // UP, DOWN or FIRE as Canvas game actions: true when the item used the key.
    boolean keyPressed(int action)
    {
        return false;
    }
    
    // { top, height } of the part that must stay in view.
    int[] getFocus(int width)
    {
        return new int[] { 0, getHeight(width) };
    }
}
