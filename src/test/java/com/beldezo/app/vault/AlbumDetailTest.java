package com.beldezo.app.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alpha.applock.R;
import com.beldezo.app.vault.db.bean.Album;
import com.beldezo.app.vault.db.bean.Photo;
import com.beldezo.app.vault.ui.VaultGalleryActivity;
import com.beldezo.app.vault.ui.albumdetail.AlbumDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import unnamed.DatabaseHelper;
import unnamed.VaultRepository;

@RunWith(RobolectricTestRunner.class)
public class AlbumDetailTest {

    @Test
    public void tapOpensTheViewerAndLongPressDeletesTheChosenPhoto() throws Exception {
        Album album = VaultTestSupport.album("Home");
        Photo first = VaultTestSupport.photo(album, "a.png");
        Photo second = VaultTestSupport.photo(album, "b.png");
        album.setCoverId(first.getUuid());
        album.setCoverPath(first.getThumbnailPath());
        DatabaseHelper.getInstance().saveAlbum(album);
        VaultTestSupport.await(VaultRepository.getInstance().getPhotosByAlbum(album.getUuid()), list -> list.size() == 2);

        AlbumDetailActivity activity = Robolectric.buildActivity(AlbumDetailActivity.class,
                new android.content.Intent().putExtra(AlbumDetailActivity.INTENT_ALBUM, album)).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        VaultTestSupport.waitUntil(() -> grid.getAdapter().getItemCount() == 2);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);

        grid.getChildAt(1).performClick();
        assertEquals(VaultGalleryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        grid.getChildAt(0).performLongClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom_actions).getVisibility());
        activity.findViewById(R.id.iv_del).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        VaultTestSupport.await(VaultRepository.getInstance().getPhotosByAlbum(album.getUuid()),
                list -> list.size() == 1 && list.get(0).getUuid().equals(second.getUuid()));
        VaultTestSupport.waitUntil(() -> !new File(first.getFilePath()).getParentFile().exists());
        VaultTestSupport.await(DatabaseHelper.getInstance().getAllAlbums(), list -> {
            for (Album a : list) {
                if (a.getUuid().equals(album.getUuid())) {
                    return second.getUuid().equals(a.getCoverId());
                }
            }
            return false;
        });
        assertFalse(activity.isChooseMode());
    }
}
