package com.beldezo.app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alpha.applock.R;
import com.beldezo.app.message.ui.MessageManagerActivity;
import com.beldezo.app.message.ui.MessageRecommendAppsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.AdPolicy;

@RunWith(RobolectricTestRunner.class)
public class MessageRecommendAppsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void protectAsksForAccessThenSavesTheChosenAppsAndOpensTheManager() throws Exception {
        MessageTestSupport.installLaunchableApp(app, "com.whatsapp", "WhatsApp");
        MessageTestSupport.installLaunchableApp(app, "com.game", "Game");
        MessageRecommendAppsActivity activity = Robolectric.buildActivity(MessageRecommendAppsActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        // one header row plus the two apps; the messenger is preselected
        assertTrue(MessageTestSupport.await(() -> list.getAdapter().getCount() == 3));
        TextView protect = activity.findViewById(R.id.tv_one_tap);
        assertEquals("Protect 1", protect.getText().toString());

        protect.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", settings.getAction());

        MessageTestSupport.setNotificationAccess(app, true);
        assertTrue(MessageTestSupport.await(() -> {
            List<Intent> sent = shadowOf((Application) app).getBroadcastIntents();
            return !sent.isEmpty() && "intent_msg_config".equals(sent.get(sent.size() - 1).getAction());
        }));
        assertTrue(AdPolicy.getLockedPackages(app).contains("com.whatsapp"));
        assertTrue(!AdPolicy.getLockedPackages(app).contains("com.game"));
        assertTrue(AdPolicy.isRecommendCompleted(app));
        assertTrue(activity.isFinishing());
        Intent next;
        boolean managerOpened = false;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            managerOpened |= next.getComponent() != null
                    && MessageManagerActivity.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue(managerOpened);
    }

    @Test
    public void nothingChosenOnlyShowsAToast() throws Exception {
        MessageTestSupport.installLaunchableApp(app, "com.game", "Game");
        MessageRecommendAppsActivity activity = Robolectric.buildActivity(MessageRecommendAppsActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        assertTrue(MessageTestSupport.await(() -> list.getAdapter().getCount() == 2));

        activity.findViewById(R.id.tv_one_tap).performClick();

        assertEquals("protect at least one app", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
