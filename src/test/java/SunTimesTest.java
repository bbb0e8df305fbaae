/*
 * Starts the app once and checks SunRise and SunSet, plus the SunRiseTw and SunSetTw variants, for
 * a day, month, year, latitude, longitude and UTC offset in hours. One case is north of the Arctic
 * Circle in December, where sunrise must be NaN.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

// Against published almanac times, local clock time, to the minute.
public class SunTimesTest
{
    private static sunrise app;
    
    @BeforeClass
    public static void start()
    {
        app = Host.start();
    }
    
    private static void assertNear(String expected, double hours)
    {
        // Both sides are compared in minutes with 4 minutes' slack, e.g. "4:43" is 283 and 4.72
        // hours is 283.2; the message shows the computed time.
        assertEquals(expected + " was " + app.convers(hours), Host.minutes(expected), hours * 60, 4);
    }
    
    @Test
    public void londonAtMidsummerInSummerTime()
    {
        // Offset 1 puts London on summer time.
        assertNear("4:43", app.SunRise(21, 6, 2024, 51.5074, -0.1278, 1));
        assertNear("21:21", app.SunSet(21, 6, 2024, 51.5074, -0.1278, 1));
        assertNear("3:57", app.SunRiseTw(21, 6, 2024, 51.5074, -0.1278, 1));
        assertNear("22:08", app.SunSetTw(21, 6, 2024, 51.5074, -0.1278, 1));
    }
    
    @Test
    public void westOfGreenwichAndSouthOfTheEquator()
    {
        assertNear("6:15", app.SunRise(15, 3, 2024, 45.417, -75.7, -5));
        assertNear("18:09", app.SunSet(15, 3, 2024, 45.417, -75.7, -5));
        assertNear("5:37", app.SunRise(21, 12, 2024, -34.603, -58.381, -3));
        assertNear("20:07", app.SunSet(21, 12, 2024, -34.603, -58.381, -3));
    }
    
    @Test
    public void noSunriseInThePolarNight()
    {
        assertTrue(Double.isNaN(app.SunRise(21, 12, 2024, 69.65, 18.96, 1)));
    }
}
