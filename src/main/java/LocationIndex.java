/**
 * Supplies a single int index through getIndex.
 */
public interface LocationIndex
{
    int getIndex();
}
