// CLDC's Math has sqrt, sin, cos and tan only: the inverse functions, in radians.
public class MathUtil
{
    public static double arctan(double x)
    {
        if(x < 0)
            return -arctan(-x);
        
        if(x > 1)
            return Math.PI / 2 - arctan(1 / x);
        
        // arctan(x) = 2 arctan(x / (1 + sqrt(1 + x * x))), twice: |y| < 0.2, where the series is short
        double y = x / (1 + Math.sqrt(1 + x * x));
        y = y / (1 + Math.sqrt(1 + y * y));
        double term = y;
        double sum = 0;
        
        for(int n = 1; n < 40; n += 2)
        {
            sum += term / n;
            term = -term * y * y;
        }
        
        // Times 4 undoes the two halvings above.
        return 4 * sum;
    }
    
    public static double arcsin(double x)
    {
        // At 1 or -1 the division gives infinity, which arctan turns into pi/2 or -pi/2.
        return arctan(x / Math.sqrt(1 - x * x));
    }
    
    // NaN outside -1..1.
    public static double arccos(double x)
    {
        return Math.PI / 2 - arcsin(x);
    }
}
