// An image that a caller hands to Painter.drawDrawable.
public interface Drawable
{
    void draw(Painter painter, Object target, int x, int y);
    
    Drawable getFrame(int frameX, int frameY);
}
