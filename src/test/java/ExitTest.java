/*
 * Checks that the Exit command ends the started MIDlet, so the emulator's current MIDlet is no
 * longer that app.
 */
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

import org.microemu.MIDletBridge;

public class ExitTest
{
    @Test
    public void exitEndsTheMidlet()
    {
        sunrise app = Host.start();
        assertSame(app, MIDletBridge.getCurrentMIDlet());
        Host.command("Exit");
        assertNotSame(app, MIDletBridge.getCurrentMIDlet());
    }
}
