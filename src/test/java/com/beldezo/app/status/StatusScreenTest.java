package com.beldezo.app.status;

import static com.beldezo.app.status.StatusTestSupport.drain;
import static com.beldezo.app.status.StatusTestSupport.freshFileProvider;
import static com.beldezo.app.status.StatusTestSupport.putStatus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alpha.applock.R;
import com.beldezo.app.statuses.saver.ui.StatusItem;
import com.beldezo.app.statuses.saver.ui.detail.StatusPhotoActivity;
import com.beldezo.app.statuses.saver.ui.detail.StatusVideoActivity;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.StatusRepository;
import unnamed.StorageHelper;

@RunWith(RobolectricTestRunner.class)
public class StatusScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void photoScreenSavesSendsAndClosesThroughTheAdStandIn() throws Exception {
        freshFileProvider();
        File status = putStatus("p.jpg", 1_000_000L);
        StatusPhotoActivity photo = Robolectric.buildActivity(StatusPhotoActivity.class,
                new Intent(app, StatusPhotoActivity.class).putExtra("file", status)).setup().get();

        shadowOf(photo).clickMenuItem(R.id.action_download);
        File saved = new File(StorageHelper.getSaveDir(), "p.jpg");
        assertTrue(saved.exists());
        assertEquals(app.getString(R.string.save_successfully), ShadowToast.getTextOfLatestToast());
        drain();
        boolean listed = false;
        for (StatusItem item : StatusRepository.INSTANCE.getSavedStatuses().getValue()) {
            listed |= saved.equals(item.getFile());
        }
        assertTrue(listed);

        shadowOf(photo).clickMenuItem(R.id.action_send);
        Intent send = shadowOf(photo).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        photo.onBackPressed();
        assertTrue(photo.isFinishing());
    }

    @Test
    public void videoScreenPlaysTheFile() throws Exception {
        File clip = putStatus("v.mp4", 1_000_000L);
        StatusVideoActivity video = Robolectric.buildActivity(StatusVideoActivity.class,
                new Intent(app, StatusVideoActivity.class).putExtra("file", clip)).setup().get();
        assertNotNull(((PlayerView) video.findViewById(R.id.player_view)).getPlayer());
        video.onBackPressed();
        assertTrue(video.isFinishing());
    }
}
