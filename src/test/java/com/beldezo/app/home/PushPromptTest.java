package com.beldezo.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.alpha.applock.R;
import com.beldezo.app.JobSchedulerService;
import com.beldezo.app.ui.MainActivity;
import com.beldezo.app.update.push.PushInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class PushPromptTest {

    @Test
    public void theServedPushShowsOnceAndIsCounted() throws Exception {
        HomeTestSupport.setPermissions(true, true);
        HomeTestSupport.serve(new String(Files.readAllBytes(Paths.get("stubs/config-host/config/applock/push_config.json"))));
        Robolectric.buildService(JobSchedulerService.class).create().get().onStartJob(null);
        HomeTestSupport.waitFor(() -> PushInfo.getPushInfoFromCache() != null);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        HomeTestSupport.tick(); // the cached push is read 200 ms after start
        controller.pause().resume();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.imageView));
        assertEquals(1, PushInfo.getPushInfoFromCache().getShowCount());

        controller.pause().resume();
        assertEquals(1, PushInfo.getPushInfoFromCache().getShowCount());
    }

    @Test
    public void aPushShownAsOftenAsItsCountStaysAway() {
        HomeTestSupport.setPermissions(true, true);
        PushInfo push = new PushInfo();
        push.setCount(1);
        push.setShowCount(1);
        push.setPackageName("com.example.promo");
        PushInfo.cachePushInfo(push);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        HomeTestSupport.tick();
        controller.pause().resume();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
