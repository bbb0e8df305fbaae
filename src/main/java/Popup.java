// A titled box with a message over the shown screen, until its timeout ends or a key is pressed.
public class Popup
{
    final String title;
    MessagePanel panel;
    private PopupEffect effect;
    /**
     * Duration 0 until setTiming: no slide, and the repaint task stops as soon as any time has
     * passed.
     */
    Timing timing = Timing.of(0);
    int priority;
    /**
     * Milliseconds until AppInit closes it; 0 closes it at once, and a negative value makes
     * Timer.schedule throw.
     */
    int timeout;
    private int top;
    private int bottom;
    private int left;
    private int right;
    private boolean withTitle;
    /**
     * Set by AppInit.showPopup; the slide and its repaints count from it.
     */
    long shownAt;
    
    public Popup(String title)
    {
        this.title = title;
    }
    
    // Only "Center" is a place for the panel.
    public void add(String place, MessagePanel panel)
    {
        // place is not read; a later panel replaces the earlier one.
        this.panel = panel;
    }
    
    public void setEffect(PopupEffect effect)
    {
        this.effect = effect;
    }
    
    public void setTiming(Timing timing)
    {
        this.timing = timing;
    }
    
    // A popup does not replace one of a higher priority.
    public void setPriority(int priority)
    {
        this.priority = priority;
    }
    
    public void setTimeout(int timeout)
    {
        this.timeout = timeout;
    }
    
    // Places the popup inside these margins of the screen and shows it.
    public void setBounds(int top, int bottom, int left, int right, boolean withTitle)
    {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
        this.withTitle = withTitle;
        // Call last: this shows the popup, and paint needs the panel from add.
        AppInit.getInstance().showPopup(this);
    }
    
    void paint(Painter painter)
    {
        ThemeManager theme = ThemeManager.getInstance();
        int screenHeight = AppInit.getInstance().getHeight();
        int width = AppInit.getInstance().getWidth() - left - right;
        int titleHeight = withTitle? PageForm.titleHeight() : 0;
        // The panel, the title and 4 pixels of padding, capped at the room between the margins.
        int height = Math.min(screenHeight - top - bottom, titleHeight + panel.getHeight(width - 4) + 4);
        int y = top + (screenHeight - top - bottom - height) / 2;
        
        if(effect != null)
            y += effect.offset(screenHeight - y, System.currentTimeMillis() - shownAt, timing);
        
        painter.translate(left, y);
        painter.setColor(theme.getColor("background"));
        painter.fillRect(0, 0, width, height);
        
        if(withTitle)
            PageForm.paintTitle(painter, title, width);
        
        painter.setColor(theme.getColor("border"));
        painter.drawRect(0, 0, width - 1, height - 1);
        painter.translate(2, titleHeight + 2);
        panel.paint(painter, width - 4);
        // Undoes both translates at once, back to the painter's origin.
        painter.translate(-left - 2, -y - titleHeight - 2);
    }
}
