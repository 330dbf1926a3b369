package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.alpha.applock.R;
import com.beldezo.app.LockApp;
import com.beldezo.app.billing.ui.BillingActivity;
import com.beldezo.app.theme.ui.ThemeActivity;

/**
 * The app's notification channels (service "com.alpha.applock.1000", themes
 * "com.alpha.applock.1200"), the new-theme notification, which opens the theme browser, and the
 * notices that a VIP feature was switched off, which open billing.
 */
public final class ThemeNotifier {

    static final String CHANNEL_SERVICE = "com.alpha.applock.1000";
    static final String CHANNEL_THEME = "com.alpha.applock.1200";
    private static final int ID_THEME = 1200;
    private static final int ID_FIRST_VIP = 1201;
    private static final int ID_SECOND_VIP = 1202;

    private ThemeNotifier() {
    }

    private static NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static void createChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Context context = LockApp.getInstance();
            manager(context).createNotificationChannel(NotificationChannelFactory.createChannel(CHANNEL_SERVICE,
                    context.getString(R.string.channel_service), NotificationManager.IMPORTANCE_MIN));
            manager(context).createNotificationChannel(NotificationChannelFactory.createChannel(CHANNEL_THEME,
                    context.getString(R.string.channel_theme), NotificationManager.IMPORTANCE_HIGH));
        }
    }

    /** New themes: the text is the given string; a tap opens the theme browser. */
    public static void showNotification(int textRes) {
        Context context = LockApp.getInstance();
        Intent intent = new Intent(context, ThemeActivity.class);
        intent.putExtra("fromNotification", true);
        notify(context, ID_THEME, context.getString(R.string.noti_theme_title), context.getString(textRes), intent);
    }

    /** Like showNotification; the grown theme count then counts as announced. */
    public static void showThemeNotification(int textRes) {
        showNotification(textRes);
        AdPolicy.markThemeCountNotified(LockApp.getInstance());
    }

    public static void notifyFirstVipFeatureOff() {
        notifyVipFeatureOff(ID_FIRST_VIP, R.string.intruder_selfie);
    }

    public static void notifySecondVipFeatureOff() {
        notifyVipFeatureOff(ID_SECOND_VIP, R.string.message_security);
    }

    private static void notifyVipFeatureOff(int id, int featureRes) {
        Context context = LockApp.getInstance();
        Intent intent = new Intent(context, BillingActivity.class);
        intent.putExtra("source", "VipFeatureOff");
        notify(context, id, context.getString(featureRes), context.getString(R.string.noti_vip_feature_off), intent);
    }

    private static void notify(Context context, int id, String title, String text, Intent intent) {
        createChannels();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_THEME)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);
        manager(context).notify(id, builder.build());
    }
}
