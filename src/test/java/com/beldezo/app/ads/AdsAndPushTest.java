package com.beldezo.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.beldezo.app.JobSchedulerService;
import com.beldezo.app.MyFirebaseMessagingService;
import com.beldezo.app.ad.view.InterstitialAlertFragment;
import com.beldezo.app.home.HomeTestSupport;
import com.beldezo.app.theme.ui.ThemeActivity;
import com.beldezo.app.update.push.PushInfo;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Ads never fill, so a screen waiting for one goes on; push config and messages reach the user. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndPushTest {
    private static void runPushJob() throws Exception {
        Robolectric.buildService(JobSchedulerService.class).create().get().onStartJob(null);
        for (int i = 0; i < 50 && PushInfo.getPushInfoFromCache() == null; i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void theAdNoticeHandsOverToItsListenerOnceItCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] continued = {false};
        InterstitialAlertFragment.show(activity, (InterstitialAlertFragment.Listener) dialog -> continued[0] = true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(continued[0]);
    }

    @Test
    public void aNewerPushConfigIsCachedAndBroadcast() throws Exception {
        HomeTestSupport.serve(new String(Files.readAllBytes(Paths.get("stubs/config-host/config/applock/push_config.json"))));
        runPushJob();
        assertEquals(2, PushInfo.getPushInfoFromCache().getVersion());
        boolean broadcast = false;
        for (int i = 0; i < 50 && !broadcast; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                broadcast |= "intent_new_push".equals(sent.getAction());
            }
        }
        assertTrue(broadcast);
    }

    @Test
    public void aFailedFetchChangesNothing() throws Exception {
        HomeTestSupport.serve(null);
        runPushJob();
        assertNull(PushInfo.getPushInfoFromCache());
    }

    @Test
    public void messagesFromBeforeVersion451AreDroppedAndOthersOpenTheThemes() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Map<String, String> data = new HashMap<>();
        data.put("message_key_version", "450");
        data.put("message_key_open", "message_theme_open");
        service.onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("New themes", "Try them")));
        assertNull(shadowOf(nm).getNotification(1100));

        data.put("message_key_version", "451");
        service.onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("New themes", "Try them")));
        Intent open = shadowOf(shadowOf(nm).getNotification(1100).contentIntent).getSavedIntent();
        assertEquals(ThemeActivity.class.getName(), open.getComponent().getClassName());
    }
}
