package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

/**
 * One notification taken off the status bar by MessageMonitorService: where it came from, its
 * text, when it was posted and the PendingIntent that opens it.
 */
public class NotificationInfo {
    private final String packageName;
    private final CharSequence title;
    private final CharSequence content;
    private final long time;
    private final PendingIntent pendingIntent;
    /* the content is kept but not shown (message hide setting) */
    private final boolean contentHidden;

    public NotificationInfo(StatusBarNotification sbn, boolean contentHidden) {
        Notification notification = sbn.getNotification();
        Bundle extras = notification.extras;
        this.packageName = sbn.getPackageName();
        this.title = extras == null ? null : extras.getCharSequence(Notification.EXTRA_TITLE);
        this.content = extras == null ? null : extras.getCharSequence(Notification.EXTRA_TEXT);
        this.time = sbn.getPostTime();
        this.pendingIntent = notification.contentIntent;
        this.contentHidden = contentHidden;
    }

    public String getPackageName() {
        return packageName;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public boolean isContentHidden() {
        return contentHidden;
    }
}
