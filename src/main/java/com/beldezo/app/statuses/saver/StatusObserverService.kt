package com.beldezo.app.statuses.saver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.FileObserver
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.alpha.applock.R
import com.beldezo.app.statuses.saver.ui.StatusesSaverActivity
import java.io.File
import unnamed.StorageHelper

/**
 * Watches the messaging app's statuses folder (without scoped storage) and posts a notification
 * when a new status appears there.
 */
class StatusObserverService : Service() {
    private var observer: FileObserver? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            actionStartWatching -> startWatching()
            actionStopWatching -> {
                observer?.stopWatching()
                observer = null
                stopSelf()
            }
        }
        return START_STICKY
    }

    @Suppress("DEPRECATION")
    private fun startWatching() {
        if (observer != null) return
        observer = object : FileObserver(StorageHelper.getStatusesPath(), CREATE or MOVED_TO) {
            override fun onEvent(event: Int, path: String?) {
                if (path != null && !path.startsWith(".")) notifyNewStatus(File(StorageHelper.getStatusesPath(), path))
            }
        }.apply { startWatching() }
    }

    fun notifyNewStatus(file: File) {
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(NotificationChannel(CHANNEL, getString(R.string.status_saver), NotificationManager.IMPORTANCE_DEFAULT))
        }
        val views = RemoteViews(packageName, R.layout.layout_notify_status_saver)
        views.setTextViewText(R.id.tv_title, getString(R.string.status_saver))
        views.setTextViewText(R.id.tv_content, file.name)
        views.setTextViewText(R.id.tv_renew, getString(R.string.save))
        val open = PendingIntent.getActivity(this, 0, Intent(this, StatusesSaverActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setCustomContentView(views)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        nm.notify(NOTIFICATION_ID, notification)
    }

    override fun onDestroy() {
        observer?.stopWatching()
        super.onDestroy()
    }

    companion object {
        const val CHANNEL = "com.alpha.applock.status"
        const val NOTIFICATION_ID = 1300
        val actionStartWatching = "com.alpha.applock.status.START_WATCHING"
        val actionStopWatching = "com.alpha.applock.status.STOP_WATCHING"

        fun sendAction(action: String, context: Context) {
            context.startService(Intent(context, StatusObserverService::class.java).setAction(action))
        }
    }
}
