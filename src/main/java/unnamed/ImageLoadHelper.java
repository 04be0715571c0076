/*
 * Builds and starts image requests from GlideOptions. The plain entry points all go through
 * loadImageWithListener; loadGifWithOptions goes through loadGif; preloadImage starts a request
 * with no view. applyOptions turns GlideOptions into an ImageRequestOptions, and the option fields
 * are read as codes: placeholderId chooses a priority, errorId a disk cache mode, and retryCount a
 * scaling mode. loadGif does not use applyOptions: it applies fixed settings plus the scaling
 * choice.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class ImageLoadHelper {

    /**
     * 基础图片加载
     */
    public static void loadImage(Context context, ImageView imageView, String imgUrl) {
        // Null options leave the request unconfigured, and a null callback means the caller is
        // never notified.
        loadImageWithListener(context, imageView, imgUrl, null, null);
    }

    /**
     * 使用配置的图片加载
     */
    public static void loadImageWithOptions(Context context, ImageView imageView, String imgUrl, GlideOptions options) {
        loadImageWithListener(context, imageView, imgUrl, options, null);
    }

    /**
     * 使用配置加载GIF
     */
    public static void loadGifWithOptions(Context context, ImageView imageView, String imgUrl, GlideOptions options) {
        loadGif(context, imageView, imgUrl, options, null);
    }

    /**
     * 预加载图片
     */
    public static void preloadImage(Context context, String imgUrl, GlideOptions options) {
        RequestBuilder<Drawable> request = GlideRequestFactory.with(context).load(imgUrl);
        applyOptions(request, options);
        // No view is attached, and any value returned by submitOriginalSize is discarded, so the
        // caller gets no handle to the result.
        request.submitOriginalSize();
    }
    /**
     * Each field is applied only when it differs from its "unset" value: 0 for the id codes, -1
     * for fallback, priority value, thumbnail and size multiplier, and null for object fields.
     * Null options leave the request untouched.
     */
    public static void applyOptions(RequestBuilder request, GlideOptions options) {
        if (options != null) {
            // 配置RequestOptions
            ImageRequestOptions requestOptions = new ImageRequestOptions();
            // Both sizes must be positive: width 200 with height 0 skips the override.
            if (options.getOverrideWidth() > 0 && options.getOverrideHeight() > 0) {
                requestOptions.override(options.getOverrideWidth(), options.getOverrideHeight());
            }
            if (options.getPlaceholderId() != 0) {
                // The placeholder id is read as a priority code: 4 gives IMMEDIATE, 3 HIGH, 2
                // NORMAL, 1 LOW, and any other nonzero value NORMAL.
                Priority priority = toPriority(options.getPlaceholderId());
                requestOptions.priority(priority);
            }
            if (options.getErrorId() != 0) {
                DiskCacheMode mode = toDiskCacheMode(options.getErrorId());
                // toDiskCacheMode returns null for codes outside 5 to 9, so an errorId of 3 sets
                // no strategy.
                if (mode != null) {
                    requestOptions.diskCacheStrategy(mode);
                }
            }
            // Because the unset marker here is -1, a fallback id of 0 is still applied.
            if (options.getFallbackId() != -1) {
                requestOptions.fallback(options.getFallbackId());
            }
            if (options.getPriorityValue() != -1) {
                requestOptions.priorityValue(options.getPriorityValue());
            }
            if (options.getDiskCacheStrategyId() != 0) {
                requestOptions.diskCacheStrategyId(options.getDiskCacheStrategyId());
            }
            if (options.getPlaceholderDrawable() != null) {
                requestOptions.placeholder(options.getPlaceholderDrawable());
            }
            if (options.getTransformationId() != 0) {
                requestOptions.transformId(options.getTransformationId());
            }
            if (options.getErrorDrawable() != null) {
                requestOptions.error(options.getErrorDrawable());
            }
            if (options.getThumbnailMultiplier() != -1) {
                requestOptions.thumbnail(options.getThumbnailMultiplier());
            }
            if (options.getDownsampleStrategy() != null) {
                requestOptions.downsample(options.getDownsampleStrategy());
            }
            if (options.getDecodeFormat() != null) {
                requestOptions.format(options.getDecodeFormat());
            }
            if(options.getTheme() != null) {
                requestOptions.theme(options.getTheme());
            }
            if(options.getTransformation() != null) {
                requestOptions.transform(options.getTransformation());
            }
            // retryCount is read as a scaling code: 11 means centerCrop, 10 fitCenter and 12
            // centerInside. Any other value adds no scaling.
            if(options.getRetryCount() ==  11) {
                requestOptions.centerCrop();
            } else if(options.getRetryCount() == 10) {
                requestOptions.fitCenter();
            }else if(options.getRetryCount() == 12) {
                requestOptions.centerInside();
            }
            request.apply(requestOptions);
            // The size multiplier is set on the request itself after the options are applied, not
            // through requestOptions.
            if(options.getSizeMultiplier() != -1) {
                request.setSizeMultiplier(options.getSizeMultiplier());
            }
        }
    }
    /**
     * 带配置的加载
     */
    public static void loadImageWithListener(Context context, ImageView imageView, String imgUrl, GlideOptions options, ImageLoadCallback callback) {
        // The success listener forwards the drawable to the callback when one is given. Failures
        // return false without telling the callback.
        RequestBuilder<Drawable> glideRequest = GlideRequestFactory.with(context)
                .load(imgUrl);
        applyOptions(glideRequest, options);
        glideRequest
                .setRequestListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if(callback != null) {
                            callback.onResourceReady(resource);
                        }
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * 加载GIF
     */
    public static void loadGif(Context context, ImageView imageView, String imgUrl, GlideOptions options, ImageLoadCallback callback) {
        // A GIF request always uses HIGH priority and MODE_6 disk caching, whatever the options
        // say. Of the options, only retryCount 11 or 10 has an effect here, and 12 is ignored.
        RequestBuilder<GifDrawable> glideRequest = GlideRequestFactory.with(context)
                .asGif()
                .load(imgUrl);
        // 配置RequestOptions
        RequestOptionsBuilder requestOptions = new ImageRequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheMode.MODE_6);
        if(options != null) {
             if(options.getRetryCount() ==  11) {
                 // The ImageView's scale type is changed along with the request transform. This
                 // change lasts on the view after the load.
                 imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                 requestOptions.centerCrop();
            } else if(options.getRetryCount() == 10) {
                 imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                 requestOptions.fitCenter();
            }
        }
        glideRequest
                .setRequestListener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // As in loadImageWithListener, only success reaches the callback.
                        if(callback != null) {
                            callback.onResourceReady(resource);
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(requestOptions)
               .into(imageView);
    }


    public static Priority toPriority(int placeholderId) {
        switch (placeholderId) {
            // Unknown codes fall through to NORMAL, the same result as code 2.
            case 4: return Priority.IMMEDIATE;
            case 3: return Priority.HIGH;
            case 2: return Priority.NORMAL;
            case 1: return Priority.LOW;
            default: return Priority.NORMAL;
        }
    }

    public static DiskCacheMode toDiskCacheMode(int errorId) {
        // Returns null for any code outside 5 to 9, and applyOptions checks for that before using
        // the result.
        switch (errorId) {
            case 9: return DiskCacheMode.MODE_9;
            case 8: return DiskCacheMode.MODE_8;
            case 7: return DiskCacheMode.MODE_7;
            case 6: return DiskCacheMode.MODE_6;
            case 5: return DiskCacheMode.MODE_5;
            default: return null;
        }
    }

}
