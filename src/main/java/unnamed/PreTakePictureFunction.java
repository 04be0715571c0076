/*
 * Stateless Function singleton that casts its argument to Boolean, passes it to ImageCapture's
 * preTakePicture lambda and returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.core.ImageCapture;

public final class PreTakePictureFunction implements Function {
    public static final PreTakePictureFunction INSTANCE = new PreTakePictureFunction();

    @Override
    public final Object apply(Object obj) {
        ImageCapture._lambda$preTakePicture$13((Boolean) obj);
        return null;
    }
}
