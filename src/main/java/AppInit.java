/*
 * Sets up one Canvas as the MIDlet's current display and sends painting, keys and commands to the
 * shown PageForm and any Popup over it. init must run first, because getInstance returns null
 * until then. PageForm.show calls show, which swaps the canvas's commands for the new form's on
 * the display thread and then repaints. showPopup schedules a task that closes the popup after its
 * timeout and a task that repaints every 40 ms until the popup's effect timing has passed. A key
 * press closes a shown popup and otherwise reaches the form as a game action.
 */
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

// The one display: it paints the shown PageForm and any Popup over it, and hands them keys and commands.
public class AppInit extends Canvas implements CommandListener
{
    /**
     * Set only by init.
     */
    private static AppInit instance;
    private final Graphics graphics = new Graphics();
    /**
     * A single timer thread runs the close and repaint tasks of every popup, one after another.
     */
    private final Timer timer = new Timer();
    private Display display;
    PageForm form;
    Popup popup;
    
    public static void init(MIDlet midlet)
    {
        instance = new AppInit();
        instance.display = Display.getDisplay(midlet);
        instance.setCommandListener(instance);
        instance.display.setCurrent(instance);
    }
    
    public static AppInit getInstance()
    {
        return instance;
    }
    
    public Graphics getGraphics()
    {
        return graphics;
    }
    
    void show(final PageForm shown)
    {
        final PageForm hidden = form;
        form = shown;
        // On the display's thread: after the host has made this canvas current again (as it does
        // when its menu closes), so that the soft keys and menu take the new commands
        display.callSerially(new Runnable()
        {
            public void run()
            {
                for(int i = 0; hidden != null && i < hidden.commands.size(); i++)
                    removeCommand((Command) hidden.commands.elementAt(i));
                
                for(int i = 0; i < shown.commands.size(); i++)
                    addCommand((Command) shown.commands.elementAt(i));
            }
        });
        repaint();
    }
    
    void showPopup(final Popup shown)
    {
        // Only a strictly higher priority keeps the shown popup, so a new popup of equal priority
        // replaces it: with 2 shown, a new 1 is dropped and a new 2 is shown.
        if(popup != null && popup.priority > shown.priority)
            return;
        
        popup = shown;
        shown.shownAt = System.currentTimeMillis();
        timer.schedule(new TimerTask()
        {
            public void run()
            {
                closePopup(shown);
            }
        }, shown.timeout);
        timer.schedule(new TimerTask()
        {
            public void run()
            {
                repaint();
                
                // With the default Timing.of(0), this cancels on the first run after any time has
                // passed, so the popup gets about one repaint.
                if(System.currentTimeMillis() - shown.shownAt > shown.timing.duration)
                    cancel();
            }
        }, 0, 40);
    }
    
    void closePopup(Popup closed)
    {
        // A replaced popup's close task still arrives here later; it then leaves the newer popup
        // alone and only repaints.
        if(popup == closed)
            popup = null;
        
        repaint();
    }
    
    protected void paint(javax.microedition.lcdui.Graphics g)
    {
        Painter painter = new Painter(g);
        
        if(form != null)
            form.paint(painter);
        
        // Read once, because the timer thread can set popup to null between the check and the
        // paint.
        Popup shown = popup;
        
        if(shown != null)
            shown.paint(painter);
    }
    
    protected void keyPressed(int keyCode)
    {
        // The key only closes the popup and is not passed on to the form.
        if(popup != null)
            closePopup(popup);
        else if(form != null)
        {
            // Items test for UP, DOWN and FIRE, so key codes are turned into game actions here.
            form.keyPressed(getGameAction(keyCode));
            repaint();
        }
    }
    
    public void commandAction(Command command, Displayable displayable)
    {
        // The canvas only receives commands from PageForm.commands, which addCommand fills with
        // MenuCommand objects, so the cast holds for them.
        if(form != null && form.handler != null)
            form.handler.actionPerformed(new CommandEvent((MenuCommand) command));
    }
}
