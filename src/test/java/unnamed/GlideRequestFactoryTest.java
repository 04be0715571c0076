/*
 * Checks the image-load chain that the song screens use. A PNG written to a temporary folder is
 * decoded into an ImageView at its own size. A remote url that no loader handles leaves the view
 * without a drawable. Native graphics mode gives real bitmap decoding. Each test polls the main
 * looper because the engine decodes on its own thread and posts the result back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

/** The song screens' image load: with(context).load(model).into(imageView). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlideRequestFactoryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Lets the engine's thread finish and runs what it posted to the main thread. */
    private static void settle(ImageView view) throws InterruptedException {
        // Up to 100 tries 20 ms apart, about two seconds, stopping early once a drawable appears;
        // if none comes, the loop just runs out.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aFileIsDecodedIntoTheImageView() throws Exception {
        File file = folder.newFile("cd.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 6x4 image so the asserts can check its size comes through decoding unchanged.
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity activity = Robolectric.setupActivity(Activity.class);
        ImageView view = new ImageView(activity);
        // The chain is used only in this order: with a context, then load a model, then into a
        // view.
        GlideRequestFactory.with(activity).load(file).into(view);
        settle(view);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(6, shown.getWidth());
        assertEquals(4, shown.getHeight());
    }

    @Test
    public void aModelWithNoLoaderFailsAndLeavesTheViewEmpty() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ImageView view = new ImageView(activity);
        // The view must still be empty after the full wait, so this test always spends the whole
        // two seconds in settle.
        GlideRequestFactory.with(activity).load("https://cdn.example/img_cd_pause.webp").into(view);
        settle(view);
        assertNull(view.getDrawable());
    }
}
