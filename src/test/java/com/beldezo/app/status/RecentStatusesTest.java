package com.beldezo.app.status;

import static com.beldezo.app.status.StatusTestSupport.drain;
import static com.beldezo.app.status.StatusTestSupport.freshFileProvider;
import static com.beldezo.app.status.StatusTestSupport.page;
import static com.beldezo.app.status.StatusTestSupport.putStatus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alpha.applock.R;
import com.beldezo.app.LockApp;
import com.beldezo.app.statuses.saver.ui.SaverTutorialActivity;
import com.beldezo.app.statuses.saver.ui.StatusItem;
import com.beldezo.app.statuses.saver.ui.StatusesSaverActivity;
import com.beldezo.app.statuses.saver.ui.detail.StatusPhotoActivity;
import com.beldezo.app.statuses.saver.ui.detail.StatusVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import unnamed.StorageHelper;

/** Recent statuses on SDK 35 with no folder grant: read as files from the statuses folder. */
@RunWith(RobolectricTestRunner.class)
public class RecentStatusesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @SuppressWarnings("unchecked")
    private static StatusItem item(RecyclerView rv, int position) {
        return ((FlexibleAdapter<StatusItem>) rv.getAdapter()).getItem(position);
    }

    @Test
    public void photosAndVideosNewestFirstAndATapOpensTheStatus() throws Exception {
        putStatus("old.jpg", 1_000_000L);
        File newest = putStatus("new.jpg", 3_000_000L);
        File clip = putStatus("clip.mp4", 2_000_000L);
        putStatus(".nomedia", 0L);
        StatusesSaverActivity activity = Robolectric.buildActivity(StatusesSaverActivity.class).setup().get();
        drain();

        assertFalse(StorageHelper.hasSafPermission());
        assertTrue(activity.findViewById(R.id.view_pager).getHeight() > 0);
        RecyclerView photos = page(activity, 0);
        RecyclerView videos = page(activity, 1);
        assertEquals(2, photos.getAdapter().getItemCount());
        assertEquals(newest, item(photos, 0).getFile());
        assertEquals(1, videos.getAdapter().getItemCount());

        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(StatusPhotoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(newest, open.getSerializableExtra("file"));
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        open = shadowOf(activity).getNextStartedActivity();
        assertEquals(StatusVideoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(clip, open.getSerializableExtra("file"));
    }

    @Test
    public void noVideosShowsTheEmptyViewWhoseHelpOpensTheTutorial() throws Exception {
        putStatus("only.jpg", 1_000_000L);
        StatusesSaverActivity activity = Robolectric.buildActivity(StatusesSaverActivity.class).setup().get();
        drain();

        View videosPage = (View) page(activity, 1).getParent();
        assertEquals(0, page(activity, 1).getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, videosPage.findViewById(R.id.ll_empty).getAlpha(), 0f);
        videosPage.findViewById(R.id.tv_help).performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaverTutorialActivity.class.getName(), help.getComponent().getClassName());

        SaverTutorialActivity tutorial = Robolectric.buildActivity(SaverTutorialActivity.class, help).setup().get();
        tutorial.findViewById(R.id.iv_back).performClick();
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void shareAndDownloadTakeOnlyTheSelectedStatusAndTheCopyJoinsTheGallery() throws Exception {
        freshFileProvider();
        LockApp.getMultiProcessMMKV().encode("status_saver_sync", true);
        putStatus("a.jpg", 1_000_000L);
        putStatus("b.jpg", 2_000_000L);
        StatusesSaverActivity activity = Robolectric.buildActivity(StatusesSaverActivity.class).setup().get();
        drain();

        RecyclerView photos = page(activity, 0);
        photos.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        assertTrue(item(photos, 0).isChecked());
        activity.getActionMode().getMenu().performIdentifierAction(R.id.action_share, 0);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(1, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        assertFalse(item(photos, 1).isChecked());
        activity.getActionMode().getMenu().performIdentifierAction(R.id.action_download, 0);
        drain();

        File saved = new File(StorageHelper.getSaveDir(), "b.jpg");
        assertTrue(saved.exists());
        assertFalse(new File(StorageHelper.getSaveDir(), "a.jpg").exists());
        assertEquals(app.getString(R.string.save_successfully), ShadowToast.getTextOfLatestToast());
        assertNull(activity.getActionMode());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
    }
}
