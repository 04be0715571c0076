/*
 * Decodes an image from a downloader stream in two passes: a bounds-only pass reads dimensions,
 * MIME type and, for local JPEG files, EXIF orientation, and a second pass decodes pixels with a
 * computed inSampleSize from a reset or reopened stream. transformBitmap then scales, mirrors and
 * rotates the bitmap through one Matrix. debugLogging gates only debug messages; errors and
 * warnings are logged regardless.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.IOException;
import java.io.InputStream;

public class BitmapDecoder implements ImageDecoder2
{
	/**
	 * When true, the subsample, scale, flip and rotate steps each log a debug line.
	 */
	public final boolean debugLogging;

	public BitmapDecoder(boolean debugLogging)
	{
		this.debugLogging = debugLogging;
	}

	public DecodeResult decodeBounds(InputStream stream, ImageDecodingInfo decodingInfo) throws IOException
	{
		final BitmapFactory.Options bounds = new BitmapFactory.Options();
		// inJustDecodeBounds makes decodeStream fill only outWidth, outHeight and outMimeType
		// without allocating pixels, but the stream is still consumed, which is why decode rewinds
		// or reopens it afterwards.
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(stream, null, bounds);
		final String imageUri = decodingInfo.getImageKey();
		final ExifInfo exif;
		// EXIF is read by file path, so it is tried only for JPEGs with a FILE-scheme URI and only
		// when the caller asks for it; otherwise the default ExifInfo means no rotation and no
		// flip.
		if (decodingInfo.isConsiderExifParams() && isLocalJpeg(imageUri, bounds.outMimeType)) exif = readExifInfo(imageUri);
		else exif = new ExifInfo();
		// The EXIF rotation is stored in Size2 alongside the raw width and height, so later size
		// computations receive it.
		return new DecodeResult(new Size2(bounds.outWidth, bounds.outHeight, exif.rotation), exif);
	}

	public BitmapFactory.Options computeOptions(Size2 size2, ImageDecodingInfo decodingInfo)
	{
		final ImageScaleType scaleType = decodingInfo.getImageScaleType();
		final int sampleSize;
		// NONE decodes at full resolution and NONE_SAFE uses the minimum sample size
		// ImageSizeUtils allows for this size with no target; every other type computes against
		// the requested size and view scale type, with power-of-two rounding requested only for
		// IN_SAMPLE_POWER_OF_2.
		if (scaleType == ImageScaleType.NONE) sampleSize = 1;
		else if (scaleType == ImageScaleType.NONE_SAFE) sampleSize = ImageSizeUtils.computeMinImageSampleSize(size2);
		else
		{
			final Size2 targetSize = decodingInfo.getImageSize();
			sampleSize = ImageSizeUtils.computeImageSampleSize(size2, targetSize, decodingInfo.getViewScaleType(),
					scaleType == ImageScaleType.IN_SAMPLE_POWER_OF_2);
		}
		// A sample size of 1 means no subsampling, so nothing is logged then.
		if (sampleSize > 1 && debugLogging) Logger4.logDebug("Subsample original image (%1$s) to %2$s (scale = %3$d) [%4$s]",
				size2, size2.scale(sampleSize), sampleSize, decodingInfo.getImageUri());
		// inSampleSize is written onto the options object obtained from decodingInfo, and that
		// same object is used for the pixel decode.
		final BitmapFactory.Options options = decodingInfo.getDecodingOptions();
		options.inSampleSize = sampleSize;
		return options;
	}

	@Override
	public Bitmap decode(ImageDecodingInfo decodingInfo) throws IOException
	{
		Bitmap decodedBitmap = null;
		ExifInfo exifInfo = null;
		InputStream imageStream = getStream2(decodingInfo);
		// A null stream from the downloader becomes a logged null result rather than an exception.
		if (imageStream == null)
		{
			Logger4.logError("No stream for image [%s]", decodingInfo.getImageUri());
			return null;
		}
		try
		{
			DecodeResult decodeResult = decodeBounds(imageStream, decodingInfo);
			// resetStream may return a different stream, so the variable is reassigned to make the
			// finally block close the one actually in use.
			imageStream = resetStream(imageStream, decodingInfo);
			decodedBitmap = BitmapFactory.decodeStream(imageStream, null, computeOptions(decodeResult.imageSize, decodingInfo));
			exifInfo = decodeResult.exifInfo;
		}
		finally
		{
			// Runs even when decoding throws; the exception then propagates after the stream is
			// passed to closeSilently.
			IoUtils.closeSilently(imageStream);
		}
		// BitmapFactory returns null for data it cannot decode; exifInfo is only read on the
		// success branch, where it has been set.
		if (decodedBitmap == null) Logger4.logError("Image can't be decoded [%s]", decodingInfo.getImageUri());
		else decodedBitmap = transformBitmap(decodedBitmap, decodingInfo, exifInfo.rotation, exifInfo.flipped);
		return decodedBitmap;
	}

	public InputStream getStream2(ImageDecodingInfo decodingInfo) throws IOException
	{
		return decodingInfo.getDownloader().openStream(decodingInfo.getImageKey(), decodingInfo.getExtraForDownloader());
	}

	public Bitmap transformBitmap(Bitmap decodedBitmap, ImageDecodingInfo decodingInfo, int rotation, boolean flipHorizontal)
	{
		// Steps are combined in one Matrix in this order: optional scale, then horizontal mirror,
		// then rotation, applied in a single createBitmap pass.
		final Matrix m = new Matrix();
		final ImageScaleType scaleType = decodingInfo.getImageScaleType();
		// Only the EXACTLY types rescale here; other types rely on inSampleSize alone. The last
		// argument to computeImageScale is true only for EXACTLY_STRETCHED.
		if (scaleType == ImageScaleType.EXACTLY || scaleType == ImageScaleType.EXACTLY_STRETCHED)
		{
			final Size2 srcSize = new Size2(decodedBitmap.getWidth(), decodedBitmap.getHeight(), rotation);
			final float scale = ImageSizeUtils
					.computeImageScale(srcSize, decodingInfo.getImageSize(), decodingInfo.getViewScaleType(), scaleType == ImageScaleType.EXACTLY_STRETCHED);
			// A scale of exactly 1 leaves this step out of the matrix.
			if (Float.compare(scale, 1f) != 0)
			{
				m.setScale(scale, scale);
				if (debugLogging) Logger4.logDebug("Scale subsampled image (%1$s) to %2$s (scale = %3$.5f) [%4$s]",
						srcSize, srcSize.scale(scale), scale, decodingInfo.getImageUri());
			}
		}
		if (flipHorizontal)
		{
			m.postScale(-1, 1);
			if (debugLogging) Logger4.logDebug("Flip image horizontally [%s]", decodingInfo.getImageUri());
		}
		if (rotation != 0)
		{
			m.postRotate(rotation);
			if (debugLogging) Logger4.logDebug("Rotate image on %1$d° [%2$s]", rotation, decodingInfo.getImageUri());
		}
		// createBitmap can return the source itself when nothing changes, so the source is
		// recycled only when a new bitmap was produced; recycling otherwise would free the
		// returned result.
		final Bitmap result = Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.getWidth(), decodedBitmap.getHeight(), m, true);
		if (result != decodedBitmap) decodedBitmap.recycle();
		return result;
	}

	public InputStream resetStream(InputStream imageStream, ImageDecodingInfo decodingInfo) throws IOException
	{
		// Rewinds in place when mark/reset is supported; if reset throws or is unsupported, the
		// stream is closed and a new one is opened from the downloader.
		if (imageStream.markSupported()) try
		{
			imageStream.reset();
			return imageStream;
		}
		catch (IOException ignored)
		{
		}
		IoUtils.closeSilently(imageStream);
		return getStream2(decodingInfo);
	}

	public final boolean isLocalJpeg(String imageUri, String mimeType)
	{
		return "image/jpeg".equalsIgnoreCase(mimeType) && ImageDownloader.Scheme.ofUri(imageUri) == ImageDownloader.Scheme.FILE;
	}

	public ExifInfo readExifInfo(String imageUri)
	{
		try
		{
			// FILE.crop strips the scheme so ExifInterface receives a plain file path.
			ExifInterface exif = new ExifInterface(ImageDownloader.Scheme.FILE.crop(imageUri));
			int rotation = 0;
			boolean flip = false;
			// A missing tag defaults to 1, which matches no case and leaves rotation 0 and flip
			// false. Flip cases fall through into the rotation below them: TRANSVERSE sets flip
			// then takes ROTATE_90, giving ExifInfo(90, true); FLIP_VERTICAL becomes a horizontal
			// mirror plus 180 degrees.
			switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1))
			{
				case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
					flip = true;
					break;
				case ExifInterface.ORIENTATION_FLIP_VERTICAL:
					flip = true;
				case ExifInterface.ORIENTATION_ROTATE_180:
					rotation = 180;
					break;
				case ExifInterface.ORIENTATION_TRANSVERSE:
					flip = true;
				case ExifInterface.ORIENTATION_ROTATE_90:
					rotation = 90;
					break;
				case ExifInterface.ORIENTATION_TRANSPOSE:
					flip = true;
				case ExifInterface.ORIENTATION_ROTATE_270:
					rotation = 270;
					break;
			}
			return new ExifInfo(rotation, flip);
		}
		catch (IOException e)
		{
			// An unreadable file yields the neutral ExifInfo instead of failing the decode.
			Logger4.logWarn("Can't read EXIF tags from file [%s]", imageUri);
		}
		return new ExifInfo();
	}

	/**
	 * Rotation in degrees, 0, 90, 180 or 270 as produced by readExifInfo, plus whether to mirror
	 * horizontally before rotating.
	 */
	public static class ExifInfo
	{
		public final int rotation;
		public final boolean flipped;

		public ExifInfo()
		{
			this.rotation = 0;
			this.flipped = false;
		}

		public ExifInfo(int rotation, boolean flipHorizontal)
		{
			this.rotation = rotation;
			this.flipped = flipHorizontal;
		}
	}

	/**
	 * Carries the bounds-pass size and EXIF data into the second decode pass, since the stream
	 * itself is rewound.
	 */
	public static class DecodeResult
	{
		public final Size2 imageSize;
		public final ExifInfo exifInfo;

		public DecodeResult(Size2 imageSize, ExifInfo exifInfo)
		{
			this.imageSize = imageSize;
			this.exifInfo = exifInfo;
		}
	}
}
