// A screen's command: the host shows it on its soft keys and menu.
public class MenuCommand extends javax.microedition.lcdui.Command
{
    public MenuCommand(String label)
    {
        // Every command is of type SCREEN at priority 1.
        super(label, javax.microedition.lcdui.Command.SCREEN, 1);
    }
}
