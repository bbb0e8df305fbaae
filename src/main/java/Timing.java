// How long an effect takes.
public class Timing
{
    /**
     * Milliseconds, compared with differences of System.currentTimeMillis.
     */
    final int duration;
    
    private Timing(int duration)
    {
        this.duration = duration;
    }
    
    public static Timing of(int duration)
    {
        return new Timing(duration);
    }
}
