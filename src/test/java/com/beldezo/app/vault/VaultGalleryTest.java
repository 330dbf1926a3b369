package com.beldezo.app.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alpha.applock.R;
import com.beldezo.app.vault.db.bean.Album;
import com.beldezo.app.vault.db.bean.Photo;
import com.beldezo.app.vault.ui.PlayerActivity;
import com.beldezo.app.vault.ui.VaultGalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import unnamed.DatabaseHelper;
import unnamed.VaultRepository;

@RunWith(RobolectricTestRunner.class)
public class VaultGalleryTest {

    @Test
    public void sharesMovesPlaysAndDeletesThePhotosOfTheAlbum() throws Exception {
        Album album = VaultTestSupport.album("Home");
        Album other = VaultTestSupport.album("Trips");
        Photo first = VaultTestSupport.photo(album, "a.mp4");
        Photo second = VaultTestSupport.photo(album, "b.png");
        album.setCoverId(second.getUuid());
        album.setCoverPath(second.getThumbnailPath());
        DatabaseHelper.getInstance().saveAlbum(album);
        VaultTestSupport.await(VaultRepository.getInstance().getPhotosByAlbum(album.getUuid()), list -> list.size() == 2);

        Intent intent = new Intent().putExtra(VaultGalleryActivity.INTENT_PHOTO, second).putExtra(VaultGalleryActivity.INTENT_ALBUM, album);
        VaultGalleryActivity activity = Robolectric.buildActivity(VaultGalleryActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        VaultTestSupport.waitUntil(() -> pager.getAdapter().getCount() == 2 && pager.getCurrentItem() == 1);
        assertEquals("2 of 2", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        VaultTestSupport.settle();

        activity.findViewById(R.id.iv_share).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.beldezo.app.vault.fileprovider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        // Move: the sheet lists the other album; the photo goes there and becomes its cover, and
        // this album's cover falls back to the photo before it.
        activity.findViewById(R.id.iv_move).performClick();
        RecyclerView targets = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        targets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        targets.layout(0, 0, 1080, 1920);
        List<?> items = ((MultiTypeAdapter) targets.getAdapter()).getItems();
        assertTrue(uuids(items).contains(other.getUuid()));
        assertEquals(-1, uuids(items).indexOf(album.getUuid()));
        targets.getChildAt(uuids(items).indexOf(other.getUuid())).performClick();
        VaultTestSupport.await(VaultRepository.getInstance().getPhotosByAlbum(other.getUuid()), list -> list.size() == 1);
        VaultTestSupport.await(DatabaseHelper.getInstance().getAllAlbums(),
                list -> first.getUuid().equals(find(list, album).getCoverId()) && second.getUuid().equals(find(list, other).getCoverId()));
        assertEquals("1 of 1", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());

        // The remaining page is a video: its play button opens the player on the vault file.
        View play = activity.findViewById(R.id.iv_play);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(first.getFilePath(), player.getStringExtra("path"));

        // Delete: the record and the photo's folder go, and the empty viewer closes.
        activity.findViewById(R.id.iv_del).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        VaultTestSupport.await(VaultRepository.getInstance().getPhotosByAlbum(album.getUuid()), List::isEmpty);
        VaultTestSupport.waitUntil(() -> !new File(first.getFilePath()).getParentFile().exists());
        VaultTestSupport.waitUntil(activity::isFinishing);
    }

    private static List<String> uuids(List<?> albums) {
        List<String> uuids = new ArrayList<>();
        for (Object a : albums) {
            uuids.add(((Album) a).getUuid());
        }
        return uuids;
    }

    private static Album find(List<Album> albums, Album album) {
        for (Album a : albums) {
            if (a.getUuid().equals(album.getUuid())) {
                return a;
            }
        }
        return album;
    }
}
