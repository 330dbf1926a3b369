package com.beldezo.app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.alpha.applock.R;
import com.beldezo.app.message.ui.MessageSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Collections;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import unnamed.AdPolicy;
import unnamed.AppItem;

@RunWith(RobolectricTestRunner.class)
public class MessageSettingsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void hideSwitchAndTappedAppsAreSavedAndBroadcast() throws Exception {
        MessageTestSupport.installLaunchableApp(app, "com.whatsapp", "WhatsApp");
        MessageTestSupport.installLaunchableApp(app, "com.game", "Game");
        AdPolicy.saveHiddenMessageApps(app, Collections.singleton("com.game"));
        ActivityController<MessageSettingsActivity> controller = Robolectric.buildActivity(MessageSettingsActivity.class).setup();
        MessageSettingsActivity activity = controller.get();
        FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        // hidden group with Game, allowed group with WhatsApp
        assertTrue(MessageTestSupport.await(() -> adapter.getItemCount() == 4));

        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof AppItem) {
                activity.onItemClick(null, i);
            }
        }
        activity.findViewById(R.id.sc).performClick();
        controller.pause().stop().destroy();

        assertTrue(AdPolicy.isMessageHideEnabled(app));
        assertEquals(Collections.singleton("com.whatsapp"), AdPolicy.getHiddenMessageApps(app));
        List<Intent> sent = shadowOf((Application) app).getBroadcastIntents();
        assertEquals("intent_msg_config", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void leavingBeforeTheAppsLoadKeepsTheHiddenApps() {
        AdPolicy.saveHiddenMessageApps(app, Collections.singleton("com.game"));
        // the background load has not finished when the user leaves
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        Robolectric.buildActivity(MessageSettingsActivity.class).setup().pause().stop().destroy();

        assertEquals(Collections.singleton("com.game"), AdPolicy.getHiddenMessageApps(app));
    }
}
