/**
 * Supplies the current time as a long through now().
 */
public interface TimeSource
{
    long now();
}
