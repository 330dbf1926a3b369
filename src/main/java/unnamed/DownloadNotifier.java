package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.alpha.applock.R;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.util.CommonUtil;
import com.beldezo.app.LockApp;
import com.beldezo.app.privacy.browser.DownloadService;
import com.beldezo.app.privacy.browser.ui.download.DownloadFilesActivity;

/**
 * Posts the browser's download notifications: one per task, keyed by the task key's hashCode, the
 * id DownloadService cancels by. A tap opens the downloads list.
 */
public class DownloadNotifier {
    private static final String CHANNEL_ID = "browser_download";
    private static DownloadNotifier instance;
    private final Context context;

    private DownloadNotifier(Context context) {
        this.context = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.download_manage), NotificationManager.IMPORTANCE_LOW);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    public static synchronized DownloadNotifier getInstance() {
        if (instance == null) {
            instance = new DownloadNotifier(LockApp.getInstance());
        }
        return instance;
    }

    public void show(int id, Notification notification) {
        NotificationManagerCompat.from(context).notify(id, notification);
    }

    public void cancel(int id) {
        NotificationManagerCompat.from(context).cancel(id);
    }

    /**
     * Progress of a running task; the first one shown becomes the service's foreground notification.
     */
    public void updateProgress(DownloadEntity entity) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_notification_downloading);
        views.setTextViewText(R.id.tv_title, entity.getFileName());
        views.setProgressBar(R.id.progressBar, 100, entity.getPercent(), false);
        views.setTextViewText(R.id.tv_offset_size, CommonUtil.formatFileSize(entity.getCurrentProgress()));
        views.setTextViewText(R.id.tv_total_size, entity.getConvertFileSize());
        views.setTextViewText(R.id.tv_speed, entity.getConvertSpeed());
        Notification notification = builder(views).setOngoing(true).setOnlyAlertOnce(true).build();
        DownloadService.showNotification(context, entity.getKey().hashCode(), notification);
    }

    public void showCompleted(DownloadEntity entity) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_notification_downloaded);
        views.setTextViewText(R.id.tv_title, entity.getFileName());
        show(entity.getKey().hashCode(), builder(views).setAutoCancel(true).build());
    }

    private NotificationCompat.Builder builder(RemoteViews views) {
        Intent intent = new Intent(context, DownloadFilesActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setCustomContentView(views)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
    }
}
