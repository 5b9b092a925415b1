/*
 * Tests the window from outside by walking its component tree to find its text fields and Add
 * button, filling them and clicking Add, then checking the file written under a temporary folder.
 * The shared helpers return controls in depth-first tree order, and the tests rely on that order
 * being file name, Name, X, Y, Heading, Scale, then Add.
 */
package pathing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WindowTest 
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // The frame exits the program on close, so it is disposed of instead
    @After
    public void disposeFrames()
    {
        for(Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    @Test
    public void mainShowsEveryFieldAndAddInsideTheWindow() throws Exception
    {
        Main.main(new String[0]);
        // Waits until any work already posted to the event thread has run, so the window is built
        // before its controls are searched.
        SwingUtilities.invokeAndWait(() -> {});
        List<JComponent> controls = controls();
        JFrame frame = (JFrame) SwingUtilities.getWindowAncestor(controls.get(0));
        Container content = frame.getContentPane();

        assertEquals("Path File Manager", frame.getTitle());
        assertEquals(7, controls.size());
        for(JComponent control : controls)
        {
            // Converts each control's bounds into content-pane coordinates, so a control partly
            // outside the visible area fails the check.
            assertTrue(new Rectangle(content.getSize()).contains(SwingUtilities.convertRectangle(control.getParent(), control.getBounds(), content)));
        }
    }

    @Test
    public void addCreatesTheFileThenAppendsToIt() throws Exception
    {
        new Window().generateWindow();
        File file = new File(folder.getRoot(), "auto");

        add(file.getPath(), "start", "1.5", "-2", "90", "0.5");
        // Numbers are written as doubles, so "-2" comes back as "-2.0" and "90" as "90.0".
        assertEquals(Arrays.asList("start,1.5,-2.0,90.0,0.5"), Files.readAllLines(file.toPath()));

        add(file.getPath(), "turn", "3", "4", "180", "1");
        assertEquals(Arrays.asList("start,1.5,-2.0,90.0,0.5", "turn,3.0,4.0,180.0,1.0"), Files.readAllLines(file.toPath()));
    }

    @Test
    public void addWithEmptyXWritesNothing()
    {
        new Window().generateWindow();
        File file = new File(folder.getRoot(), "auto");

        // The empty X text makes the click throw, and the file must not be created.
        assertThrows(NumberFormatException.class, () -> add(file.getPath(), "start", "", "-2", "90", "0.5"));
        assertFalse(file.exists());
    }

    // Fills the fields in order (file name, then name, X, Y, Heading, Scale) and presses Add
    private void add(String... texts)
    {
        List<JComponent> controls = controls();
        for(int i = 0; i < texts.length; i++)
        {
            ((JTextField) controls.get(i)).setText(texts[i]);
        }
        ((JButton) controls.get(6)).doClick();
    }

    // The open window's six text fields, then its Add button
    private List<JComponent> controls()
    {
        for(Frame frame : Frame.getFrames())
        {
            // Disposed frames stay in getFrames but are no longer visible, so this skips windows
            // left over from earlier tests.
            if(frame.isVisible())
            {
                return controls(((JFrame) frame).getContentPane(), new ArrayList<>());
            }
        }
        throw new AssertionError("no window is open");
    }

    private List<JComponent> controls(Container container, List<JComponent> found)
    {
        for(Component component : container.getComponents())
        {
            if(component instanceof JTextField || component instanceof JButton)
            {
                found.add((JComponent) component);
            }
            // Each Swing component is also a Container, so the search descends into panels and
            // finds fields nested at any depth.
            controls((Container) component, found);
        }
        return found;
    }
}
