/*
 * Provides two file helpers: one splits a path and returns its last segment, the other reads a
 * whole text file into a string. The reader swallows exceptions raised while opening or reading
 * and returns whatever text it had collected by then.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUtils {
    public static final String DECODED_VALUE = Strings.decrypt("");
    /**
     * Returns the last element of the split path, or null if there is none.
     */
    public static String getFileName(String path) {
        String[] split = path.split(Strings.decrypt(""));
        // When the input consists only of separators, split returns an empty array, and this guard
        // turns that case into null.
        if (split == null || split.length <= 0) return null;
        return split[split.length - 1];
    }

    public static String readFileToString(String filePath) {
        // Starts empty, so a directory or a file that fails to open yields an empty string rather
        // than null.
        String content = "";
        File file = new File(filePath);
        if (!file.isDirectory()) {
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream(file);
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String line = "";
                while ((line = bufferedReader.readLine()) != null) {
                    // readLine strips line terminators, so each line gets a newline appended; a
                    // file holding "a" and "b" on two lines gives "a\nb\n" whichever terminator it
                    // used.
                    content += line + "\n";
                }
            } catch (Exception e) {
                Strings.decrypt("");
                e.getMessage();
            } finally {
                // Only the FileInputStream is closed here, which releases the file handle; the
                // readers wrapping it are not closed separately.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return content;
    }
}
