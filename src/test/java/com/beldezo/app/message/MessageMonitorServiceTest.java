package com.beldezo.app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import unnamed.AdPolicy;
import unnamed.ExcludedAppsSettings;
import unnamed.NotificationInfo;

@RunWith(RobolectricTestRunner.class)
public class MessageMonitorServiceTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static MessageMonitorService.LocalBinder binder(MessageMonitorService service) {
        return (MessageMonitorService.LocalBinder) service.onBind(new Intent("ReadMessages"));
    }

    @Test
    public void takesMessagesOfProtectedAppsAndTellsTheListener() {
        AdPolicy.saveLockedPackages(app, Collections.singleton("com.whatsapp"));
        AdPolicy.setMessageProtected(app, true);
        MessageMonitorService service = MessageTestSupport.startService(app);
        int[] calls = {0};
        binder(service).setListener(() -> calls[0]++);

        service.onNotificationPosted(MessageTestSupport.notification(app, "com.whatsapp", "Ann", "hi", "x.Chat"));
        service.onNotificationPosted(MessageTestSupport.notification(app, "com.other", "Bob", "yo", "x.Main"));

        List<NotificationInfo> kept = binder(service).getUnreadMessages().get("com.whatsapp");
        assertEquals(1, kept.size());
        assertEquals("hi", kept.get(0).getContent().toString());
        assertFalse(binder(service).getUnreadMessages().containsKey("com.other"));
        assertEquals(1, calls[0]);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());

        // Once everything is read the summary goes away.
        binder(service).getUnreadMessages().clear();
        binder(service).cleanNotifications();
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
    }

    @Test
    public void cleanerRereadsItsSettingsOnBroadcastAndSparesExcludedAndOngoing() {
        MessageMonitorService service = MessageTestSupport.startService(app);
        service.onNotificationPosted(MessageTestSupport.notification(app, "com.shop", "Sale", "50%", "x.Main"));
        assertTrue(binder(service).getCleanedMessages().isEmpty());

        ExcludedAppsSettings.setNotificationCleanEnabled(true);
        ExcludedAppsSettings.saveExcludedApps(new HashSet<>(Collections.singleton("com.mail")));
        app.sendBroadcast(new Intent("intent_nc_config"));
        shadowOf(Looper.getMainLooper()).idle();

        service.onNotificationPosted(MessageTestSupport.notification(app, "com.shop", "Sale", "50%", "x.Main"));
        service.onNotificationPosted(MessageTestSupport.notification(app, "com.mail", "Mail", "new", "x.Main"));
        StatusBarNotification ongoing = MessageTestSupport.notification(app, "com.music", "Song", "playing", "x.Main");
        ongoing.getNotification().flags |= Notification.FLAG_ONGOING_EVENT;
        service.onNotificationPosted(ongoing);

        assertEquals(Collections.singleton("com.shop"), binder(service).getCleanedMessages().keySet());
    }

    @Test
    public void hiddenAppsKeepTheirContentHiddenOnlyWhileHideIsOn() {
        AdPolicy.saveLockedPackages(app, new HashSet<>(java.util.Arrays.asList("com.whatsapp", "org.telegram.messenger")));
        AdPolicy.setMessageProtected(app, true);
        AdPolicy.saveHiddenMessageApps(app, Collections.singleton("com.whatsapp"));
        MessageMonitorService service = MessageTestSupport.startService(app);
        service.onNotificationPosted(MessageTestSupport.notification(app, "com.whatsapp", "Ann", "hi", "x.Chat"));
        assertFalse(binder(service).getUnreadMessages().get("com.whatsapp").get(0).isContentHidden());

        AdPolicy.setMessageHideEnabled(app, true);
        app.sendBroadcast(new Intent("intent_msg_config"));
        shadowOf(Looper.getMainLooper()).idle();
        service.onNotificationPosted(MessageTestSupport.notification(app, "com.whatsapp", "Ann", "again", "x.Chat"));
        service.onNotificationPosted(MessageTestSupport.notification(app, "org.telegram.messenger", "Tom", "hey", "x.Chat"));

        assertTrue(binder(service).getUnreadMessages().get("com.whatsapp").get(0).isContentHidden());
        assertFalse(binder(service).getUnreadMessages().get("org.telegram.messenger").get(0).isContentHidden());
    }
}
