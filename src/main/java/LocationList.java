// The names that a LocationChooser shows.
public class LocationList
{
    /**
     * Kept as given, not copied; the chooser reads it on every paint.
     */
    final String[] names;
    
    public LocationList(String[] names)
    {
        this.names = names;
    }
}
