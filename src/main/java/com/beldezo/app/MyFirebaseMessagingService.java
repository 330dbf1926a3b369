/*
 * Shows a notification for each incoming message that carries a notification payload, unless the
 * message data gives a version code below 451, and the notification opens ThemeActivity or
 * SplashActivity depending on the data. After every message, shown or not, it starts LockService,
 * as a foreground service from Android 8.0.
 */
package com.beldezo.app;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.alpha.applock.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.beldezo.app.theme.ui.ThemeActivity;
import com.beldezo.app.ui.SplashActivity;

import java.util.Map;

import unnamed.NotificationChannelFactory;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * From Android 8.0 the high-importance channel is created before posting. The fixed
     * notification id 1100 makes each new message replace the one before it.
     */
    private void showThemeNotification(String title, String content, boolean hasTheme) {

        Intent intent = null;
        if (hasTheme) {
            intent = new Intent(this, ThemeActivity.class);
        } else {
            intent = new Intent(this, SplashActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent bodyPendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannelFactory.createChannel("com.alpha.applock.1200", "New theme", NotificationManager.IMPORTANCE_HIGH));
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "com.alpha.applock.1200")
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(bodyPendingIntent);
        notificationManager.notify(1100, builder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Defaults mean a message without data opens ThemeActivity; with data, only the open-key
        // value message_theme_open keeps it.
        boolean hasTheme = true;
        boolean show = true;
        if (remoteMessage.getNotification() != null) {
            String content = remoteMessage.getNotification().getBody();
            String title = remoteMessage.getNotification().getTitle();

            Map<String, String> map = remoteMessage.getData();
            if (map != null && map.size() > 0) {
                String actionType = map.get("message_key_open");
                hasTheme = "message_theme_open".equals(actionType);

                String versionCode = map.get("message_key_version");
                // A version string that is not a number is ignored and the notification still
                // shows; "450" hides it, "451" shows it.
                if (!TextUtils.isEmpty(versionCode)) {
                    try {
                        Integer code = Integer.parseInt(versionCode);
                        if (code < 451) {
                            show = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (show) {
                showThemeNotification(title, content, hasTheme);
            }
        }

        // Runs for every message, including data-only ones; from Android 8.0 a service started
        // this way must enter the foreground soon after it starts.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(new Intent(this, LockService.class));
            } else {
                startService(new Intent(this, LockService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
