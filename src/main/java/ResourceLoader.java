/*
 * Reads a whole UTF-8 resource from the classpath into memory, then splits it at newlines. Each
 * "[name]" line starts a new Hashtable of trimmed key/value pairs, stored under that name, and the
 * names are kept in file order for getNames. Lines before the first section, lines with no "="
 * after their first character, and lines starting with "#" are skipped.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

// A resource file of the app: "[name]" starts a resource, "key=value" lines fill it, "#" lines are comments.
public class ResourceLoader
{
    private final Vector names = new Vector();
    private final Hashtable resources = new Hashtable();
    
    public static ResourceLoader load(String path) throws IOException
    {
        InputStream in = ResourceLoader.class.getResourceAsStream(path);
        
        if(in == null)
            throw new IOException("No resource " + path);
        
        InputStreamReader reader = new InputStreamReader(in, "UTF-8");
        StringBuffer text = new StringBuffer();
        int c;
        
        while((c = reader.read()) != -1)
            text.append((char) c);
        
        reader.close();
        String all = text.toString();
        ResourceLoader loader = new ResourceLoader();
        Hashtable resource = null;
        int start = 0;
        
        while(start < all.length())
        {
            int end = all.indexOf('\n', start);
            
            if(end < 0)
                end = all.length();
            
            // trim also removes the "\r" of CRLF line endings.
            String line = all.substring(start, end).trim();
            start = end + 1;
            int equals = line.indexOf('=');
            
            if(line.startsWith("["))
            {
                resource = new Hashtable();
                // A "[" line without "]" throws StringIndexOutOfBoundsException. A repeated name
                // is listed twice, and its later section replaces the earlier one.
                String name = line.substring(1, line.indexOf(']'));
                loader.names.addElement(name);
                loader.resources.put(name, resource);
            }
            else if(resource != null && equals > 0 && !line.startsWith("#"))
                resource.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
        }
        
        return loader;
    }
    
    public String[] getNames()
    {
        String[] result = new String[names.size()];
        // Returns a copy, so callers can't change the loader's list of names.
        names.copyInto(result);
        return result;
    }
    
    public Hashtable getResource(String name)
    {
        return (Hashtable) resources.get(name);
    }
}
