package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Starts an image request for a context: {@code with(context).load(url).into(imageView)}.
 */
public class GlideRequestFactory {
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
