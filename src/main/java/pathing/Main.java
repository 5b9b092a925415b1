package pathing;

/**
 * Starts the Path File Manager.
 */
public class Main 
{
    /**
     * Takes no arguments; args is never read.
     */
    public static void main(String[] args)
    {
        Window window = new Window();
        // Opens the Path File Manager frame with six text fields and an Add button.
        window.generateWindow();
    }
}
