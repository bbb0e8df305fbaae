/*
 * Opens the Summertime screen from the main form and toggles its check box with FIRE. Save must
 * store the flag as record 2 of "save" and move the shown sunrise by an hour. Back must store
 * nothing and leave sunrise alone. The app is started once, so the save test toggles twice to end
 * in the state it started.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

public class SummertimeTest
{
    @BeforeClass
    public static void start()
    {
        Host.start();
    }
    
    private static SummerCheckBox openSummertime()
    {
        Host.command("Summertime");
        return (SummerCheckBox) Host.form().items.elementAt(0);
    }
    
    @Test
    public void saveStoresTheTickAndMovesSunriseOneHour() throws Exception
    {
        String sunrise = Host.texts()[13];
        assertEquals("Now summertime (+1 houre)", openSummertime().text);
        Host.key(Canvas.FIRE, 1);
        Host.command("Save");
        assertEquals("1", Host.record("save", 2));
        // Adding a day before the modulo keeps the difference positive across midnight, e.g. 23:30
        // to 0:30 gives (30 - 1410 + 1440) % 1440 = 60; a minute either way is allowed.
        int later = (Host.minutes(Host.texts()[13]) - Host.minutes(sunrise) + 24 * 60) % (24 * 60);
        assertTrue(later + " minutes", Math.abs(later - 60) <= 1);
        SummerCheckBox box = openSummertime();
        assertTrue(box.isChecked());
        Host.key(Canvas.FIRE, 1);
        Host.command("Save");
        assertEquals("0", Host.record("save", 2));
        assertEquals(sunrise, Host.texts()[13]);
    }
    
    @Test
    public void backStoresNothing() throws Exception
    {
        String stored = Host.record("save", 2);
        String sunrise = Host.texts()[13];
        SummerCheckBox box = openSummertime();
        boolean ticked = box.isChecked();
        Host.key(Canvas.FIRE, 1);
        assertEquals(!ticked, box.isChecked());
        // The box shows its tick
        int middle = Font.getDefault().getHeight() / 2;
        // The box's centre, two pixels in and just under the title, must show the tick colour
        // exactly when the box is ticked.
        assertEquals(!ticked, Host.pixel(Host.screen(), 2 + middle, PageForm.titleHeight() + middle) == 0x804000);
        Host.command("Back");
        assertEquals(stored, Host.record("save", 2));
        assertEquals(sunrise, Host.texts()[13]);
    }
}
