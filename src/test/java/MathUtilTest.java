/*
 * Compares MathUtil's inverse trigonometric functions with java.lang.Math. arcsin and arccos are
 * sampled every 0.001 over [-1, 1], and arctan every 0.37 over [-1000, 1000]. Each sample must
 * match within 1e-12. The stepped loop may not land exactly on the ends, so ±1 and negative
 * infinity are checked apart to 1e-15. Arguments beyond [-1, 1] must give NaN.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MathUtilTest
{
    @Test
    public void inverseFunctionsMatchJavaLangMathAcrossTheirRange()
    {
        for(double x = -1; x <= 1; x += 0.001)
        {
            assertEquals(Math.asin(x), MathUtil.arcsin(x), 1e-12);
            assertEquals(Math.acos(x), MathUtil.arccos(x), 1e-12);
        }
        
        assertEquals(Math.PI / 2, MathUtil.arcsin(1), 1e-15);
        assertEquals(Math.PI, MathUtil.arccos(-1), 1e-15);
        
        for(double x = -1000; x <= 1000; x += 0.37)
            assertEquals(Math.atan(x), MathUtil.arctan(x), 1e-12);
        
        assertEquals(-Math.PI / 2, MathUtil.arctan(Double.NEGATIVE_INFINITY), 1e-15);
    }
    
    @Test
    public void outsideMinusOneToOneIsNaN()
    {
        assertTrue(Double.isNaN(MathUtil.arccos(1.0001)));
        assertTrue(Double.isNaN(MathUtil.arccos(-2)));
        assertTrue(Double.isNaN(MathUtil.arcsin(1.5)));
    }
}
