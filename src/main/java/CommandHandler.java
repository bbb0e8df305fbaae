/**
 * Receives each command of the shown PageForm from AppInit.commandAction.
 */
public interface CommandHandler
{
    void actionPerformed(CommandEvent event);
}
