package unnamed;

import android.app.NotificationChannel;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Builds a notification channel; creating one that exists again changes nothing.
 */
public final class NotificationChannelFactory {

    private NotificationChannelFactory() {
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel createChannel(String id, String name, int importance) {
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setShowBadge(false);
        return channel;
    }
}
