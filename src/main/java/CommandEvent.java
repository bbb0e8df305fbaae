/**
 * Carries the MenuCommand chosen from the display's menu to the shown form's CommandHandler.
 */
public class CommandEvent
{
    private final MenuCommand command;
    
    CommandEvent(MenuCommand command)
    {
        this.command = command;
    }
    
    public MenuCommand getCommand()
    {
        return command;
    }
}
