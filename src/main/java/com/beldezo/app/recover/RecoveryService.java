/*
 * Starts LockService when this service is created, then stops itself. On API 26 and above it first
 * registers a low-importance notification channel, goes to the foreground with a notification on
 * it, and starts LockService with startForegroundService. Below API 26 it uses plain startService.
 * All the work happens in onCreate, so onStartCommand and onDestroy only log, and binding is
 * refused.
 */
package com.beldezo.app.recover;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import androidx.core.app.NotificationCompat;
import android.util.Log;

import com.alpha.applock.R;
import com.beldezo.app.LockService;

public class RecoveryService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("RecoveryService", "onCreate");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //向系统注册一个渠道，id不能和已有的重复
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            String channelId = "com.alpha.applock.1003";
            String channelName = "Applock recovery";
            int importance = NotificationManager.IMPORTANCE_LOW;
            manager.createNotificationChannel(new NotificationChannel(channelId, channelName, importance));
            Notification notification = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_foreground_noti)
                    .setContentTitle("Applock")
                    .setContentText("Protect your privacy")
                    .setPriority(NotificationCompat.PRIORITY_MIN)  //不响铃
                    .build();
            // startForeground needs a nonzero notification id. The notification is posted on the
            // channel created just above, so the channel must exist first.
            startForeground(1003, notification);
        }
        // On API 26 and above, startForegroundService requires LockService to call startForeground
        // itself soon after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(getApplicationContext(), LockService.class));
        } else {
            startService(new Intent(getApplicationContext(), LockService.class));
        }
        // Ends this service right after handing off to LockService, and its foreground
        // notification is removed with it.
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind to this service.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("RecoveryService", "onStartCommand");
        // Keeps the default restart behaviour of Service.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("RecoveryService", "onDestroy");
    }
}
