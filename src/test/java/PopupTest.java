/*
 * Tests the popups the main screen opens. They check About's wrapped text, its slide-in, its
 * timeout and closing by a key. Change Date and Add Location must show only a demo notice, leaving
 * the date and the data records as they were. PopupEffect's offset is checked over a 750 ms
 * timing. The app is started once for all tests, so each test leaves the popup closed by key or by
 * timeout.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class PopupTest
{
    @BeforeClass
    public static void start()
    {
        Host.start();
    }
    
    private static Popup popup()
    {
        return Host.display().popup;
    }
    
    @Test
    public void aboutStaysOverTheMainScreenUntilItsTimeout() throws Exception
    {
        Host.command("About");
        assertEquals("About", popup().title);
        // The text is wrapped to the screen width less 44 pixels, which must give exactly these
        // lines.
        Vector lines = popup().panel.lines(Host.display().getWidth() - 44);
        String[] expected = { "Demo version", "Author:", "John Doe.", "sunrise.example", "author@mail.example" };
        assertEquals(expected.length, lines.size());
        
        for(int i = 0; i < expected.length; i++)
            assertEquals(expected[i], lines.elementAt(i));
        
        // Slid in to its place: its title bar over the middle of the screen, the main screen's above
        Thread.sleep(1000);
        Image screen = Host.screen();
        assertEquals(0xe07b00, Host.pixel(screen, 1, 1));
        int y = 0;
        
        // Walks down column 25 to the first pixel of the title bar colour.
        while(Host.pixel(screen, 25, y) != 0x804000)
            y++;
        
        // The bar must lie below row 20, with the title colour again two rows under its first row.
        assertTrue(y > 20 && Host.pixel(screen, 25, y + 2) == 0xe07b00);
        // One second plus 4.3 seconds is past the timeout, so the popup must be gone and the main
        // form shown again.
        Thread.sleep(4300);
        assertNull(popup());
        assertEquals("SunRise/SunSet Demo", Host.form().title);
    }
    
    @Test
    public void aKeyClosesItSooner()
    {
        Host.command("About");
        // The key is taken by the popup, so the main form must not have scrolled.
        Host.key(Canvas.DOWN, 1);
        assertNull(popup());
        assertEquals(0, Host.form().scroll);
    }
    
    @Test
    public void changeDateAndAddLocationAreNotInTheDemo() throws Exception
    {
        // Item 9 is the date text on the main screen.
        String date = Host.texts()[9];
        Host.command("Change Date");
        assertEquals("Demo version", popup().title);
        assertEquals("Not available in demo version", popup().panel.text);
        assertEquals(date, Host.texts()[9]);
        Host.key(Canvas.FIRE, 1);
        Host.command("Add Location");
        assertEquals("Not available in demo version", popup().panel.text);
        Host.key(Canvas.FIRE, 1);
        
        for(int i = 1; i <= 20; i++)
            assertEquals(i % 4 == 1? "User Location" : "0", Host.record("data", i));
    }
    
    @Test
    public void popupSlidesUpOverItsTiming()
    {
        PopupEffect effect = new PopupEffect();
        // The offset falls linearly over the timing: 100 at 0 ms, 50 at 375 ms (half way), 0 at
        // 750 ms.
        assertEquals(100, effect.offset(100, 0, Timing.of(750)));
        assertEquals(50, effect.offset(100, 375, Timing.of(750)));
        assertEquals(0, effect.offset(100, 750, Timing.of(750)));
    }
}
