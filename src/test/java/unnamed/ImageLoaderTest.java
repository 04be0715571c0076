/*
 * Checks the image loader set up by ImageLoaderSetup. A PNG written to a temporary folder is shown
 * at its size through a file uri, and its copy is kept in the disk cache under that uri. A second
 * load still succeeds after the source file is deleted. coverUri writes the file, and display runs
 * one load with the app's options and waits for the drawable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The image loader the Application sets up: a local file's image shown in an ImageView. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A 6x4 PNG written to the temporary folder, as a file uri. */
    private String coverUri(String name) throws Exception {
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "file://" + file.getAbsolutePath();
    }

    /** Shows the uri with the app's options and returns the bitmap once the view has it. */
    private static Bitmap display(String uri) throws InterruptedException {
        ImageView view = new ImageView(Robolectric.setupActivity(Activity.class));
        // getOptions supplies the options the app itself uses, so caching follows the app's setup.
        ImageLoader.getInstance().displayImage(uri, view, ImageLoaderSetup.getOptions());
        // Waits about two seconds at most. If nothing arrives, the cast below fails on a null
        // drawable.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void aLocalFileIsCachedOnDiskAndShown() throws Exception {
        String uri = coverUri("cover.png");
        Bitmap shown = display(uri);
        assertEquals(6, shown.getWidth());
        assertEquals(4, shown.getHeight());
        // The disk cache keys its file by the uri, and one display is enough for that file to
        // exist.
        assertTrue(ImageLoader.getInstance().getDiskCache().get(uri).exists());
    }

    @Test
    public void aSecondLoadIsReadFromTheDiskCacheOnceTheFileIsGone() throws Exception {
        String uri = coverUri("gone.png");
        display(uri);
        // delete() must succeed, so the later load cannot read the original file.
        assertTrue(new File(uri.substring("file://".length())).delete());
        // display builds a new view each time, so the width 6 comes from a fresh load with the
        // source gone.
        assertEquals(6, display(uri).getWidth());
    }
}
