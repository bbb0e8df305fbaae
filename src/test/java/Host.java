/*
 * Static helpers that the tests share to drive the running app. They start the MIDlet, reach the
 * current display and form, feed commands and key presses, read the shown texts and stored
 * records, and sample painted pixels. Each helper calls display() again rather than keeping a
 * form, so after a command swaps the shown screen the next call sees the new one. The record
 * helpers open a store with the create flag false, so they throw when the store does not exist
 * yet.
 */
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// Starts the app in MicroEmulator's headless host, record stores in memory, and works its screens as a user does.
class Host
{
    static sunrise start()
    {
        // The MIDlet is named by class; after main returns, the bridge reports it as current,
        // which is what the cast hands back.
        Headless.main(new String[] { "--usesystemclassloader", "sunrise" });
        return (sunrise) MIDletBridge.getCurrentMIDlet();
    }
    
    static AppInit display()
    {
        return AppInit.getInstance();
    }
    
    static PageForm form()
    {
        return display().form;
    }
    
    /**
     * Dispatches the first command on the shown form whose label matches exactly, with the display
     * as source; failing to find one throws AssertionError naming the form.
     */
    static void command(String label)
    {
        Vector commands = form().commands;
        
        for(int i = 0; i < commands.size(); i++)
        {
            MenuCommand command = (MenuCommand) commands.elementAt(i);
            
            if(command.getLabel().equals(label))
            {
                display().commandAction(command, display());
                return;
            }
        }
        
        throw new AssertionError("no command " + label + " on " + form());
    }
    
    static void key(int action, int times)
    {
        // Each press maps the game action to this device's key code first; a times of zero or less
        // presses nothing.
        for(int i = 0; i < times; i++)
            display().keyPressed(display().getKeyCode(action));
    }
    
    // The texts of the shown screen's items, in the order they were added.
    static String[] texts()
    {
        // Every item must be a TextItem or the cast throws.
        String[] texts = new String[form().items.size()];
        
        for(int i = 0; i < texts.length; i++)
            texts[i] = ((TextItem) form().items.elementAt(i)).text;
        
        return texts;
    }
    
    static String record(String store, int id) throws Exception
    {
        RecordStore records = RecordStore.openRecordStore(store, false);
        // Bytes are turned into a String with the platform's default charset.
        String value = new String(records.getRecord(id));
        records.closeRecordStore();
        return value;
    }
    
    static void setRecord(String store, int id, String value) throws Exception
    {
        RecordStore records = RecordStore.openRecordStore(store, false);
        records.setRecord(id, value.getBytes(), 0, value.length());
        records.closeRecordStore();
    }
    
    // Minutes of a time as "H:MM".
    static int minutes(String time)
    {
        // Hours and minutes are split at the first colon, e.g. "21:21" gives 21 * 60 + 21 = 1281.
        return Integer.parseInt(time.substring(0, time.indexOf(':'))) * 60 + Integer.parseInt(time.substring(time.indexOf(':') + 1));
    }
    
    // The display as the host paints it.
    static Image screen()
    {
        // The display is painted into an off-screen image of its own size, so pixels can be read
        // back.
        Image image = Image.createImage(display().getWidth(), display().getHeight());
        display().paint(image.getGraphics());
        return image;
    }
    
    static int pixel(Image image, int x, int y)
    {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // The alpha byte is masked off so results compare directly with 0xRRGGBB literals.
        return rgb[0] & 0xffffff;
    }
}
