/*
 * Each test starts the app itself. The first checks what a first start writes to the "save" and
 * "data" stores and what the main screen shows: Kabul's values and sunrise, the commands in order
 * and the theme's title colour. It then rewrites the save records, calls startApp again and
 * expects Ottawa with summertime applied. The other tests check the scrolling limits and
 * fall-backs when the theme is missing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.Calendar;
import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class StartTest
{
    @Test
    public void firstStartCreatesTheStoresAndShowsKabulThenALaterStartReadsThemBack() throws Exception
    {
        sunrise app = Host.start();
        // Record 1 of "save" picks the location, with 5 giving Kabul here and 36 giving Ottawa
        // below; record 2 is the summertime flag.
        assertEquals("5", Host.record("save", 1));
        assertEquals("0", Host.record("save", 2));
        
        for(int i = 1; i <= 20; i++)
            assertEquals(i % 4 == 1? "User Location" : "0", Host.record("data", i));
        
        Calendar today = Calendar.getInstance();
        int day = today.get(Calendar.DAY_OF_MONTH);
        int month = today.get(Calendar.MONTH) + 1;
        int year = today.get(Calendar.YEAR);
        String[] texts = Host.texts();
        assertEquals(22, texts.length);
        assertEquals("AF, Kabul", texts[1]);
        assertEquals("34.533", texts[3]);
        assertEquals("69.166", texts[5]);
        assertEquals("UTC: +4:30", texts[7]);
        // The day is unpadded and the month padded to two digits, so day 7 of month 3 reads
        // "7.03." followed by the year.
        assertEquals(day + "." + (month < 10? "0" : "") + month + "." + year, texts[9]);
        assertEquals("SunRise: ", texts[12]);
        // The offset 4.5 hours matches the shown "UTC: +4:30".
        assertEquals(app.convers(app.SunRise(day, month, year, 34.533, 69.166, 4.5)), texts[13]);
        String[] labels = { "Exit", "Change Location", "Summertime", "Change Date", "Add Location", "About" };
        
        for(int i = 0; i < labels.length; i++)
            assertEquals(labels[i], ((MenuCommand) Host.form().commands.elementAt(i)).getLabel());
        
        // The title bar in the colour of /theme.res
        assertEquals(0xe07b00, Host.pixel(Host.screen(), 1, 1));
        
        // Worked out before the records change; with the flag set to "1" the shown sunrise must be
        // this plus one hour.
        double ottawaWithoutSummertime = app.SunRise(day, month, year, 45.417, -75.7, -5);
        Host.setRecord("save", 1, "36");
        Host.setRecord("save", 2, "1");
        app.startApp();
        texts = Host.texts();
        assertEquals("CA, Ottawa", texts[1]);
        assertEquals("-75.7", texts[5]);
        assertEquals("UTC: -5:00", texts[7]);
        assertEquals(app.convers(ottawaWithoutSummertime + 1), texts[13]);
    }
    
    @Test
    public void downScrollsTheMainScreenToItsEndAndUpBack()
    {
        Host.start();
        PageForm form = Host.form();
        // The layout entry at index items.size() is taken as the content's full height, and the
        // overflow is what exceeds the space below the title.
        int overflow = form.layout()[form.items.size()] - (Host.display().getHeight() - PageForm.titleHeight());
        assertTrue(overflow > 0);
        Host.key(Canvas.DOWN, 1);
        // One press scrolls one default-font line; fifty presses stop at the overflow, and fifty
        // back stop at 0.
        assertEquals(Font.getDefault().getHeight(), form.scroll);
        Host.key(Canvas.DOWN, 50);
        assertEquals(overflow, form.scroll);
        Host.key(Canvas.UP, 50);
        assertEquals(0, form.scroll);
    }
    
    @Test
    public void withoutItsThemeFileTheToolkitPaintsInItsDefaults() throws Exception
    {
        try
        {
            ResourceLoader.load("/missing.res");
            fail();
        }
        catch(IOException e)
        {
        }
        
        // With an empty theme table the title colour falls back to 0x808080.
        ThemeManager.getInstance().setTheme(new Hashtable());
        assertEquals(0x808080, ThemeManager.getInstance().getColor("title"));
    }
}
