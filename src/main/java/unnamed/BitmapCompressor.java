/*
 * Shrinks an image from an ImageSource into a file. The constructor reads only the image bounds.
 * compressAndSave then decodes the image with a sample size from calculateSampleSize, rotates
 * JPEGs by their stored orientation, compresses to PNG or JPEG and writes the bytes to the file.
 * Each read calls open on the source again, so the source must supply a fresh stream for every
 * call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import top.zibin.luban.Checker;

public class BitmapCompressor {

    public File file;

    public int width;
    public int height;

    public boolean preferPng;

    public ImageSource source;

    public BitmapCompressor(ImageSource source, File file, boolean preferPng) throws IOException {
        this.file = file;
        this.source = source;
        this.preferPng = preferPng;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeStream(source.open(), null, options);
        width = options.outWidth;
        height = options.outHeight;
    }

    public File compressAndSave() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = calculateSampleSize();
        Bitmap bitmap = BitmapFactory.decodeStream(source.open(), null, options);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        if (Checker.SINGLE.isJPG(source.open())){
            bitmap = rotateBitmap(bitmap, Checker.SINGLE.getOrientation(source.open()));
        }
        // Quality 60 applies to JPEG; PNG output is lossless and ignores it.
        bitmap.compress(preferPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, outputStream);
        bitmap.recycle();
        FileOutputStream outputStreamFinal = new FileOutputStream(file);
        outputStreamFinal.write(outputStream.toByteArray());
        outputStreamFinal.flush();
        outputStreamFinal.close();
        outputStream.close();
        return file;
    }

    public final Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public final int calculateSampleSize() {
        // Odd sizes are rounded up to even and written back to the fields, so a 1081-wide image is
        // treated as 1082.
        width += width % 2 == 1 ? 1 : 0;
        height += height % 2 == 1 ? 1 : 0;

        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);

        float scale = ((float) shortSide / longSide);
        // Near-square images step by long side: 3000x4000 gives scale 0.75 and a long side under
        // 4990, so 2; 1080x1920 gives exactly 0.5625 and falls to the next branch, where 1920 /
        // 1280 = 1.
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                return 1;
            } else if (longSide < 4990) {
                return 2;
            } else if (longSide > 4990 && longSide < 10240) {
                return 4;
            } else {
                return longSide / 1280 == 0 ? 1 : longSide / 1280;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            return longSide / 1280 == 0 ? 1 : longSide / 1280;
        } else {
            // Narrow images: 1000x4000 has scale 0.25, so ceil(4000 / 5120) = 1.
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }
}
