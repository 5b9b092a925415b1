/*
 * Builds a fixed-size Swing form that collects a file name plus one path entry's name, X, Y,
 * heading and scale, and hands each entry to a PathWriterJar when Add is pressed. generateWindow
 * styles and lays out the fields in two panels, shows the frame and registers the button listener.
 * The listener reads the field text at click time and uses only the shared readWriter and the text
 * fields. Nothing is shown until generateWindow is called.
 */
package pathing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Window 
{
    /**
     * One writer is shared by every Add click, and the listener calls pathFileExists, addPath or
     * writeToFile on it.
     */
    public PathWriterJar readWriter = new PathWriterJar();

    //WINDOW ELEMENTS
    private JFrame frame = new JFrame("Path File Manager");
    private JPanel titlePanel = new JPanel();
    private JLabel titleLabel =new JLabel("Path File Manager");
    /**
     * The order listed here matches the entry fields in the lower panel and the FullPath
     * constructor arguments.
     */
    private JLabel keyLabel = new JLabel("(Name, X, Y, Heading, Scale)");
    
    private Font bold = new Font("Serif", Font.BOLD, 20);
    private Font boldSmaller = new Font("Serif", Font.BOLD, 10);

    //INPUT FIELDS
    private JTextField fileNameInputField = new JTextField("",10);
    /**
     * These fields are parsed only when Add is clicked, and the widths of 10 and 4 are column
     * counts, not character limits.
     */
    private JTextField pathNameInputField = new JTextField("",10);
    private JTextField xInputField = new JTextField("",4);
    private JTextField yInputField = new JTextField("",4);
    private JTextField headingInputField = new JTextField("",4);
    private JTextField powerScalingInputField = new JTextField("",4);

    //PANELS
    private JPanel inputFieldPanel = new JPanel();
    private JButton addToFileButton = new JButton("Add");



    public void generateWindow()
    {
        //FORMATTING
        titleLabel.setFont(bold);
        fileNameInputField.setFont(bold);
        keyLabel.setFont(bold);
        pathNameInputField.setFont(bold);
        xInputField.setFont(bold);
        yInputField.setFont(bold);
        headingInputField.setFont(bold);
        powerScalingInputField.setFont(bold);

        //ADDING TO PANELS
        titlePanel.add(titleLabel);
        titlePanel.add(keyLabel);
        // The file name field sits apart from the entry row, so one file name applies to every
        // entry added until it is edited.
        titlePanel.add(fileNameInputField);

        inputFieldPanel.add(pathNameInputField);
        inputFieldPanel.add(xInputField);
        inputFieldPanel.add(yInputField);
        inputFieldPanel.add(headingInputField);
        inputFieldPanel.add(powerScalingInputField);
        inputFieldPanel.add(addToFileButton);

        //ADDING PANELS TO WINDOW
        frame.add(titlePanel,BorderLayout.NORTH);
        frame.add(inputFieldPanel,BorderLayout.SOUTH);
        
        //FINAL WINDOW SETUP
        frame.getContentPane().setBackground(Color.decode("#BBD4D4"));
        titlePanel.setBackground(Color.decode("#BBD4D4"));
        inputFieldPanel.setBackground(Color.decode("#BBD4D4"));

        frame.setSize(800,600);
        frame.setResizable(false);
        frame.setLocationRelativeTo(null);
        // Closing the window ends the whole program.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);


        addToFileButton.addActionListener(new ActionListener(){

            @Override
            public void actionPerformed(ActionEvent e) 
            {
                String pathName = pathNameInputField.getText();
                double x,y,heading,powerScaling;

                // parseDouble throws NumberFormatException on empty or non-numeric text, which
                // ends the click before either write call, so a blank Y field means nothing is
                // written.
                x = Double.parseDouble(xInputField.getText());
                y = Double.parseDouble(yInputField.getText());
                heading = Double.parseDouble(headingInputField.getText());
                powerScaling = Double.parseDouble(powerScalingInputField.getText());

                // Append to an existing path file, otherwise create a new one
                if(readWriter.pathFileExists(fileNameInputField.getText()))
                {
                    // The file name is read from the field again here, so the text at click time
                    // decides both the existence check and the target file.
                    readWriter.addPath(fileNameInputField.getText(), new PathWriterJar.FullPath(pathName, x, y, heading, powerScaling));
                    System.out.println("Added");
                }
                else 
                {
                    readWriter.writeToFile(fileNameInputField.getText(), new PathWriterJar.FullPath(pathName, x, y, heading, powerScaling));
                    System.out.println("New File");
                }
            }
        });
    }
    
}
