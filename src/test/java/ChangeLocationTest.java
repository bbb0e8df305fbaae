/*
 * Drives the app through Host. It opens the location chooser with the Change Location command,
 * moves the highlight with key presses, then selects or goes back. It then checks the shown texts
 * and record 1 of the "save" store. The app is started once for the class, so the tests share its
 * state.
 */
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
        // The chooser is the first item of the form shown after the command.
        return (LocationChooser) Host.form().items.elementAt(0);
    }
    
    private static void assertPlace(String name, String latitude, String longitude, String timeZone)
    {
        // The texts at 1, 3, 5 and 7 are compared with the place name, latitude, longitude and
        // time zone.
        String[] texts = Host.texts();
        assertEquals(name, texts[1]);
        assertEquals(latitude, texts[3]);
        assertEquals(longitude, texts[5]);
        assertEquals(timeZone, texts[7]);
    }
    
    @Test
    public void selectStoresTheHighlightedCityAndShowsIt() throws Exception
    {
        LocationChooser chooser = openChooser();
        // From index 0, 94 DOWN presses reach index 94.
        Host.key(Canvas.DOWN, 94);
        assertEquals(94, chooser.getSelectedIndex());
        // The highlight stays in view as the list scrolls
        PageForm form = Host.form();
        int[] focus = chooser.getFocus(0);
        int view = Host.display().getHeight() - PageForm.titleHeight();
        // The scroll has moved, and the highlighted row lies wholly between the scroll and the
        // bottom of the view.
        assertTrue(form.scroll > 0 && form.scroll <= focus[0] && focus[0] + focus[1] <= form.scroll + view);
        Host.key(Canvas.UP, 94);
        // Going back up to row 0 scrolls the form to its top.
        assertEquals(0, form.scroll);
        Host.key(Canvas.DOWN, 94);
        Host.command("Select");
        assertPlace("JP, Tokyo", "35.7005", "139.715", "UTC: +9:00");
        // The record holds the selected index as text.
        assertEquals("94", Host.record("save", 1));
        // Starting the app again shows the stored place.
        app.startApp();
        assertEquals("JP, Tokyo", Host.texts()[1]);
    }
    
    @Test
    public void kyivKeepsTheTimeZoneOfUkraine()
    {
        openChooser();
        Host.key(Canvas.DOWN, 214);
        Host.command("Select");
        assertPlace("UA, Kyiv", "50.45", "30.52", "UTC: +2:00");
    }
    
    @Test
    public void selectOnAUserSlot() throws Exception
    {
        openChooser();
        Host.command("Select");
        // Selecting without moving picks index 0.
        assertPlace("User Location", "0.0", "0.0", "UTC: +0:00");
        assertEquals("0", Host.record("save", 1));
    }
    
    @Test
    public void backKeepsThePlace() throws Exception
    {
        // Read before opening the chooser, to show that Back changes neither the place nor the
        // record.
        String place = Host.texts()[1];
        String stored = Host.record("save", 1);
        openChooser();
        Host.key(Canvas.DOWN, 3);
        Host.command("Back");
        assertEquals(place, Host.texts()[1]);
        assertEquals(stored, Host.record("save", 1));
    }
}
