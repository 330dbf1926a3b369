/*
 * Background service for the browser's Aria downloads. It registers with Aria in onCreate,
 * receives task events through the listener proxy, and keeps progress and completion notifications
 * current through DownloadNotifier. The static instance and notificationId record the running
 * service and which notification, keyed by the hash of the task key, is its foreground
 * notification. When a download finishes or is cancelled and Aria reports no unfinished tasks, the
 * service stops itself. On Android 10 and later, a finished file is also moved into the shared
 * Movies collection.
 */
package com.beldezo.app.privacy.browser;

import android.app.Notification;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.provider.MediaStore;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;

import java.io.File;
import java.util.List;

import unnamed.AppExecutors;
import unnamed.DownloadNotifier;
import unnamed.VaultDirs;

public class DownloadService extends Service {
    private static DownloadService instance = null;
    /**
     * -1 means no notification is bound to startForeground yet.
     */
    private static int notificationId = -1;

    public static DownloadService getInstance() {
        return instance;
    }

    /**
     * With no running service, this starts the service and posts the notification normally. The
     * first call after the service exists makes its notification the foreground one, and later ids
     * are posted normally.
     */
    public static void showNotification(Context context, int id, Notification notification) {
        if (instance == null) {
            context.startService(new Intent(context, DownloadService.class));
            DownloadNotifier.getInstance().show(id, notification);
        } else if (notificationId == -1) {
            notificationId = id;
            instance.startForeground(id, notification);
        } else {
            DownloadNotifier.getInstance().show(id, notification);
        }
    }

    private void hideNotification(int id) {
        // stopForeground(true) removes the foreground notification, and the reset lets the next
        // showNotification call promote a new one; any other id is simply cancelled.
        if (notificationId == id) {
            notificationId = -1;
            stopForeground(true);
        } else {
            DownloadNotifier.getInstance().cancel(id);
        }
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
        instance = this;
        Aria.download(this).register();
    }

    @Override // android.app.Service
    public void onDestroy() {
        super.onDestroy();
        Aria.download(this).unRegister();
        // Clears the statics only if they still point at this service, so a newer instance is left
        // untouched.
        if (instance == this) {
            instance = null;
            notificationId = -1;
        }
    }

    public void onDownloadCancel(DownloadTask downloadTask) {
        // Notification ids are the hash of the task's key, the same id used when hiding on
        // completion.
        hideNotification(downloadTask.getEntity().getKey().hashCode());
        List<DownloadEntity> allNotCompleteTask = Aria.download(this).getAllNotCompleteTask();
        // A null or empty list means nothing is left to download, so the service stops itself and
        // clears instance; the next showNotification then starts it again.
        if (allNotCompleteTask == null || allNotCompleteTask.size() == 0) {
            stopService(new Intent(this, DownloadService.class));
            instance = null;
        }
    }

    public void onDownloadComplete(DownloadTask downloadTask) {
        hideNotification(downloadTask.getEntity().getKey().hashCode());
        final DownloadEntity downloadEntity = downloadTask.getDownloadEntity();
        DownloadNotifier.getInstance().showCompleted(downloadEntity);
        // On Android 10 and later, the file gets a MediaStore entry under Movies/BrowserDownload
        // with MIME type video/mp4.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", downloadEntity.getFileName());
            contentValues.put("mime_type", "video/mp4");
            contentValues.put("relative_path", Environment.DIRECTORY_MOVIES + File.separator + "BrowserDownload");
            final Uri uriInsert = getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            final String filePath = downloadEntity.getFilePath();
            // Copy the finished file into the shared Movies collection, then drop the original.
            AppExecutors.getInstance().backgroundExecutor().execute(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    try {
                        // Only when the copy reports success is the original deleted and the
                        // entity's path replaced by the content Uri string; listeners then receive
                        // the entity id through a local broadcast.
                        if (VaultDirs.copyFileToUri(DownloadService.this.getApplicationContext(), uriInsert, filePath)) {
                            new File(filePath).delete();
                            downloadEntity.setFilePath(uriInsert.toString()).save();
                            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(DownloadService.this);
                            Intent intent = new Intent("intent_download_copy_finish");
                            intent.putExtra("downloadEntityId", downloadEntity.getId());
                            broadcastManager.sendBroadcast(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        List<DownloadEntity> allNotCompleteTask = Aria.download(this).getAllNotCompleteTask();
        if (allNotCompleteTask == null || allNotCompleteTask.size() == 0) {
            stopService(new Intent(this, DownloadService.class));
            instance = null;
        }
    }

    /**
     * Both running and start events refresh the task's progress notification.
     */
    public void onDownloadRunning(DownloadTask downloadTask) {
        DownloadNotifier.getInstance().updateProgress(downloadTask.getEntity());
    }

    public void onDownloadStart(DownloadTask downloadTask) {
        DownloadNotifier.getInstance().updateProgress(downloadTask.getEntity());
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
