import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

public class ChangeLocationTest
{
    private static sunrise app;
    
    @BeforeClass
    public static void start()
    {
        app = Host.start();
    }
    
    private static LocationChooser openChooser()
    {
        Host.command("Change Location");
        return (LocationChooser) Host.form().items.elementAt(0);
    }
    
    @Test
    public void selectStoresTheHighlightedCityAndShowsIt() throws Exception
    {
        LocationChooser chooser = openChooser();
        Host.key(Canvas.DOWN, 94);
        assertEquals(94, chooser.getSelectedIndex());
        // The highlight stays in view as the list scrolls
        PageForm form = Host.form();
        int[] focus = chooser.getFocus(0);
        int view = Host.display().getHeight() - PageForm.titleHeight();
        assertTrue(form.scroll > 0 && form.scroll <= focus[0] && focus[0] + focus[1] <= form.scroll + view);
        Host.key(Canvas.UP, 94);
        assertEquals(0, form.scroll);
        Host.key(Canvas.DOWN, 94);
        Host.command("Select");
        String[] texts = Host.texts();
        assertEquals("JP, Tokyo", texts[1]);
        assertEquals("35.7005", texts[3]);
        assertEquals("139.715", texts[5]);
        assertEquals("UTC: +9:00", texts[7]);
        assertEquals("94", Host.record("save", 1));
        app.startApp();
        assertEquals("JP, Tokyo", Host.texts()[1]);
    }
    
    @Test
    public void selectOnAUserSlot() throws Exception
    {
        openChooser();
        Host.command("Select");
        String[] texts = Host.texts();
        assertEquals("User Location", texts[1]);
        assertEquals("0.0", texts[3]);
        assertEquals("0.0", texts[5]);
        assertEquals("UTC: +0:00", texts[7]);
        assertEquals("0", Host.record("save", 1));
    }
    
    @Test
    public void backKeepsThePlace() throws Exception
    {
        String place = Host.texts()[1];
        String stored = Host.record("save", 1);
        openChooser();
        Host.key(Canvas.DOWN, 3);
        Host.command("Back");
        assertEquals(place, Host.texts()[1]);
        assertEquals(stored, Host.record("save", 1));
    }
}
