/*
 * Reads the input image format option from an ImageInputConfig and unboxes it to int.
 */
package unnamed;

import androidx.camera.core.impl.ImageInputConfig;

public final class ImageInputFormatReader {
    public static int getInputFormat(ImageInputConfig imageInputConfig) {
        return imageInputConfig.retrieveOption(ImageInputConfig.OPTION_INPUT_FORMAT).intValue();
    }
}
