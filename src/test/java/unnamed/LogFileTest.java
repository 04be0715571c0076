/*
 * Checks the logger from LogConfig.createLogger. Lines are appended to debug.log in the app's
 * external files directory, off the calling thread. Once the file is too large, the next line
 * starts it over. waitForText polls both the looper and the file because the write isn't done when
 * appendLine returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogFileTest {
    private static String waitForText(File file, String expected) throws InterruptedException {
        String text = null;
        // Stops once the text matches or after 100 tries, and returns the last read so a mismatch
        // shows in the assertion.
        for (int i = 0; i < 100 && !expected.equals(text); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            text = FileIOUtils.readFile2String(file);
        }
        return text;
    }

    @Test
    public void appendsLinesOnTheIoThreadAndStartsOverPastItsSize() throws Exception {
        File file = new File(Utils.getApp().getExternalFilesDir(""), "debug.log");
        LogFile log = LogConfig.createLogger("debug.log");

        log.appendLine("first");
        assertEquals("first\n", waitForText(file, "first\n"));
        log.appendLine("second");
        assertEquals("first\nsecond\n", waitForText(file, "first\nsecond\n"));

        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // Growing the file to just over 256 MiB is enough for the next line to replace all the
            // old contents.
            raf.setLength(256L * 1024 * 1024 + 1);
        }
        log.appendLine("third");
        assertEquals("third\n", waitForText(file, "third\n"));
    }
}
