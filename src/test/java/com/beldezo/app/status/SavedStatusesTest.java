package com.beldezo.app.status;

import static com.beldezo.app.status.StatusTestSupport.drain;
import static com.beldezo.app.status.StatusTestSupport.freshFileProvider;
import static com.beldezo.app.status.StatusTestSupport.page;
import static com.beldezo.app.status.StatusTestSupport.put;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.FileObserver;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alpha.applock.R;
import com.beldezo.app.statuses.saver.ui.SavedFileObserver;
import com.beldezo.app.statuses.saver.ui.StatusesSaverActivity;
import com.beldezo.app.statuses.saver.ui.detail.StatusPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

import unnamed.StorageHelper;

@RunWith(RobolectricTestRunner.class)
public class SavedStatusesTest {

    @Test
    public void savedListRefreshesOnFolderEventsAndOpensSharesAndDeletes() throws Exception {
        freshFileProvider();
        File dir = new File(StorageHelper.getSavedStatusesPath());
        File older = put(dir, "s1.jpg", 1_000_000L);
        put(dir, "s2.mp4", 2_000_000L);
        StatusesSaverActivity activity = Robolectric.buildActivity(StatusesSaverActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(2);
        drain();
        RecyclerView saved = page(activity, 2);
        assertEquals(2, saved.getAdapter().getItemCount());

        // A file appearing in the folder reloads the list.
        File newest = put(dir, "s3.jpg", 3_000_000L);
        new SavedFileObserver(dir.getPath()).onEvent(FileObserver.CREATE, "s3.jpg");
        drain();
        saved = page(activity, 2);
        assertEquals(3, saved.getAdapter().getItemCount());

        // Open: the photo screen, marked as already saved.
        saved.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(StatusPhotoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(older, open.getSerializableExtra("file"));
        assertTrue(open.getBooleanExtra("saved", false));

        // Delete the long-pressed one after the confirm.
        saved.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        activity.getActionMode().getMenu().performIdentifierAction(R.id.action_delete, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        drain();
        assertFalse(newest.exists());
        assertTrue(older.exists());
        saved = page(activity, 2);
        assertEquals(2, saved.getAdapter().getItemCount());

        // Share sends the selected status through the app's FileProvider.
        saved.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        activity.getActionMode().getMenu().performIdentifierAction(R.id.action_share, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, uris.size());
        assertEquals("content", uris.get(0).getScheme());
    }
}
