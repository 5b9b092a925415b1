package pathing;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes path files: plain text, one entry per line, its values in the order
 * (Name, X, Y, Heading, Scale) separated by commas.
 */
public class PathWriterJar 
{
    /**
     * One entry of a path file.
     */
    public static class FullPath
    {
        private String name;
        /**
         * powerScaling is written as the Scale column.
         */
        private double x, y, heading, powerScaling;

        public FullPath(String name, double x, double y, double heading, double powerScaling)
        {
            this.name = name;
            this.x = x;
            this.y = y;
            this.heading = heading;
            this.powerScaling = powerScaling;
        }
    }

    public boolean pathFileExists(String fileName)
    {
        // Also true when a directory has this name.
        return new File(fileName).exists();
    }

    // Appends the entry to the existing file, keeping the entries already in it
    public void addPath(String fileName, FullPath path)
    {
        write(fileName, path, true);
    }

    // Creates the file holding just this entry
    public void writeToFile(String fileName, FullPath path)
    {
        write(fileName, path, false);
    }

    // The Add button's listener can throw no checked exception, so an I/O failure is printed here
    private void write(String fileName, FullPath path, boolean append)
    {
        // With append false an existing file is truncated. Try-with-resources closes the writer
        // even when write throws.
        try(FileWriter writer = new FileWriter(fileName, append))
        {
            // Doubles are written with Double.toString, so an entry of "-2" is stored as "-2.0"
            // and "1" as "1.0".
            writer.write(path.name + "," + path.x + "," + path.y + "," + path.heading + "," + path.powerScaling + "\n");
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
    }
}
