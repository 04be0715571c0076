/*
 * Checks whether the app may show notifications on a channel, and posts one notification whose tap
 * opens the given intent. createNotification creates the channel on first use and always posts
 * under the same id, so each call replaces the notification already shown.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Posts the app's reminder notification on a channel: a title, a picture and the page a tap opens.
 */
public class NotificationHelper {
    public static final int NOTIFICATION_ID = 1;

    public static boolean hasPermission(Context context, String channelId) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (!manager.areNotificationsEnabled()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = manager.getNotificationChannel(channelId);
            // A channel not yet created counts as allowed, since createNotification creates it at
            // default importance; only an existing channel at IMPORTANCE_NONE blocks.
            return channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }
        return true;
    }

    public static void showNotification(Context context, String channelId, String title, Bitmap picture, Intent intent) {
        createNotification(context, channelId, title, picture, intent, "");
    }

    public static void createNotification(Context context, String channelId, String title, Bitmap picture,
                                          Intent intent, String text) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            // The channel's user-visible name is the title of the first notification posted on it,
            // and later titles do not rename it.
            manager.createNotificationChannel(new NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent and
        // overwrite its extras with the newest intent's. FLAG_IMMUTABLE is required for apps
        // targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(text)
                .setLargeIcon(picture)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }
}
