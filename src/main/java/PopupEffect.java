// How a popup comes in: it slides up to its place over the effect's timing.
public class PopupEffect
{
    // How far below its place the popup stands, elapsed milliseconds after it was shown.
    int offset(int distance, long elapsed, Timing timing)
    {
        if(elapsed >= timing.duration)
            return 0;
        
        // Linear: halfway through, a distance of 100 gives 50.
        return (int) (distance * (timing.duration - elapsed) / timing.duration);
    }
}
