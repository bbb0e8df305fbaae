/*
 * Each test draws on a 60 by 40 image through a Painter and reads pixels back through Host.pixel.
 * The emulator is started once before all tests. JUnit builds a new test object for each method,
 * so every test begins with a fresh image and painter.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class PainterTest
{
    /**
     * A new mutable MIDP image starts white, which is why untouched pixels are expected to be
     * 0xffffff.
     */
    private Image image = Image.createImage(60, 40);
    private Painter painter = new Painter(image.getGraphics());
    
    @BeforeClass
    public static void start()
    {
        Host.start();
    }
    
    private int pixel(int x, int y)
    {
        return Host.pixel(image, x, y);
    }
    
    // The first or last row, from the top or the bottom, that has a pixel of this colour.
    private int row(int color, boolean fromTop)
    {
        // Scans all 40 rows and 60 columns in order and returns -1 when no pixel has the colour.
        for(int i = 0; i < 40; i++)
        {
            int y = fromTop? i : 39 - i;
            
            for(int x = 0; x < 60; x++)
            {
                if(pixel(x, y) == color)
                    return y;
            }
        }
        
        return -1;
    }
    
    @Test
    public void translateMovesWhatIsDrawnAfterIt()
    {
        // After translating by 10,5 a rect at 0,0 lands at 10,5, while 9,5 stays white; the line's
        // end at 5,10 lands at 15,15.
        painter.translate(10, 5);
        painter.setColor(0xff0000);
        painter.fillRect(0, 0, 3, 3);
        assertEquals(0xff0000, pixel(10, 5));
        assertEquals(0xffffff, pixel(9, 5));
        painter.drawLine(0, 10, 5, 10);
        assertEquals(0xff0000, pixel(15, 15));
        int[] pixels = { 0x0000ff, 0x00ff00 };
        // The pixel drawn at 20,0 lands at 30,5 and must take the second array entry, the green
        // one.
        painter.drawPixels(pixels, 1, 20, 0, 1, 1, false);
        assertEquals(0x00ff00, pixel(30, 5));
    }
    
    @Test
    public void aPainterMadeWithoutATargetDrawsOnTheOneItIsGiven()
    {
        Painter other = new Painter();
        other.setTarget(image.getGraphics());
        other.setColor(0xff0000);
        other.fillRect(0, 0, 2, 2);
        assertEquals(0xff0000, pixel(1, 1));
    }
    
    @Test
    public void setBoundsRestoresWhatGetBoundsGave()
    {
        // The bounds are saved before clipping to 5 by 5; restoring them lets the full fill reach
        // the far corner 59,39.
        int[] bounds = painter.getBounds();
        painter.setClip(0, 0, 5, 5);
        painter.setColor(0);
        painter.setBounds(bounds);
        painter.fillRect(0, 0, 60, 40);
        assertEquals(0, pixel(59, 39));
    }
    
    @Test
    public void lightenAndDarkenStopAtTheEndsOfEachChannel()
    {
        // Each channel is clamped: lighten 0x20 turns f0 into ff, 10 into 30 and 20 into 40;
        // darken 0x40 then turns ff into bf and clamps 30 and 40 at 00.
        painter.setColor(0xf01020);
        painter.lighten(0x20);
        assertEquals(0xff3040, painter.getColor());
        painter.darken(0x40);
        assertEquals(0xbf0000, painter.getColor());
    }
    
    @Test
    public void underlineRunsUnderTheText()
    {
        Font font = Font.getDefault();
        painter.setColor(0);
        // Flag 0 leaves the pixel just past the text and on its last row white; flag 1 must paint
        // it black with the underline.
        painter.drawTextWithFlags("Hi", 2, 2, 0);
        assertEquals(0xffffff, pixel(2 + font.stringWidth("Hi"), 1 + font.getHeight()));
        painter.drawTextWithFlags("Hi", 2, 2, 1);
        assertEquals(0, pixel(2 + font.stringWidth("Hi"), 1 + font.getHeight()));
    }
    
    @Test
    public void shadowsStandTwoPixelsAboveOrBelowInTheirColour()
    {
        painter.setColor(0x0000ff);
        // Flag 8 draws the blue text with a black shadow, so the first black row must sit two rows
        // above the first blue one; afterwards colour and alpha must be as set.
        painter.drawTextWithFlags("Hi", 2, 10, 8);
        assertEquals(row(0x0000ff, true) - 2, row(0, true));
        assertEquals(0x0000ff, painter.getColor());
        assertEquals(255, painter.getAlpha());
        painter.setColor(0);
        // The image is filled black so that the white shadow from flag 16 can be told apart from
        // the background; its last row must be two below the text's last blue row.
        painter.fillRect(0, 0, 60, 40);
        painter.setColor(0x0000ff);
        painter.drawTextWithFlags("Hi", 2, 10, 16);
        assertEquals(row(0x0000ff, false) + 2, row(0xffffff, false));
        assertEquals(0x0000ff, painter.getColor());
        assertEquals(255, painter.getAlpha());
    }
    
    @Test
    public void ovalsArcsAndTrianglesLandWhereAsked()
    {
        painter.setColor(0);
        // The oval is inscribed in 20 by 20, so its centre is filled and the corner 1,1 is not.
        painter.fillOval(0, 0, 20, 20);
        assertEquals(0, pixel(10, 10));
        assertEquals(0xffffff, pixel(1, 1));
        // The arc from 0 to 90 degrees fills the upper-right quarter, so 45,5 is inside and 35,15
        // in the lower-left is not.
        painter.fillArc(30, 0, 20, 20, 0, 90);
        assertEquals(0, pixel(45, 5));
        assertEquals(0xffffff, pixel(35, 15));
        // The right-angled triangle covers 3,23 near its corner, while 17,37 lies beyond the
        // slanted side.
        painter.fillTriangle(0, 20, 20, 20, 0, 39);
        assertEquals(0, pixel(3, 23));
        assertEquals(0xffffff, pixel(17, 37));
        assertTrue(painter.getWidth() == 60 && painter.getHeight() == 40);
    }
}
