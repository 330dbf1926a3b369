package com.beldezo.app.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.alpha.applock.R;
import com.beldezo.app.vault.db.bean.Album;
import com.beldezo.app.vault.db.bean.Photo;
import com.beldezo.app.vault.ui.VaultHomeActivity;
import com.beldezo.app.vault.ui.VaultSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import unnamed.DatabaseHelper;
import unnamed.Prefs;
import unnamed.VaultDirs;
import unnamed.VaultRepository;

@RunWith(RobolectricTestRunner.class)
public class VaultHomeTest {

    @Test
    public void addsAnAlbumAndImportsAPhotoIntoIt() throws Exception {
        Robolectric.setupContentProvider(TestMediaProvider.class, TestMediaProvider.AUTHORITY);
        // The vault setting asks for the original to be removed after the import.
        VaultSettingActivity setting = Robolectric.buildActivity(VaultSettingActivity.class).setup().get();
        setting.findViewById(R.id.sc_delete).performClick();
        VaultHomeActivity activity = Robolectric.buildActivity(VaultHomeActivity.class).setup().get();
        assertTrue(Prefs.Companion.getBoolean("vault_init"));

        // An empty name is refused and the dialog stays open.
        activity.findViewById(R.id.fab_add_album).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        String name = "Album " + System.nanoTime();
        ((EditText) dialog.findViewById(R.id.input_edittext)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(!dialog.isShowing());
        List<Album> albums = VaultTestSupport.await(DatabaseHelper.getInstance().getAllAlbums(),
                list -> byName(list, name) != null);
        Album album = byName(albums, name);

        // Import: choose the album, pick a file, and it is copied into the vault with its record.
        VaultTestSupport.waitUntil(() -> activity.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.recyclerview)
                .getAdapter().getItemCount() == albums.size());
        activity.findViewById(R.id.fab_import_photo).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        int index = albums.indexOf(album);
        chooser.getListView().performItemClick(null, index, index);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());

        File picked = VaultTestSupport.writeImage(new File(ApplicationProvider.getApplicationContext().getCacheDir(), "beach.png"));
        long size = picked.length();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://" + TestMediaProvider.AUTHORITY + "/beach.png")));
        List<Photo> photos = VaultTestSupport.await(VaultRepository.getInstance().getPhotosByAlbum(album.getUuid()),
                list -> list.size() == 1);
        Photo photo = photos.get(0);
        assertEquals("beach.png", photo.getName());
        assertTrue(photo.getFilePath().startsWith(VaultDirs.getVaultDir() + File.separator + photo.getUuid()));
        assertEquals(size, new File(photo.getFilePath()).length());
        VaultTestSupport.waitUntil(() -> !picked.exists());
        assertNotNull(byName(VaultTestSupport.await(DatabaseHelper.getInstance().getAllAlbums(),
                list -> photo.getUuid().equals(byName(list, name).getCoverId())), name));
    }

    private static Album byName(List<Album> albums, String name) {
        for (Album album : albums) {
            if (album.getName().equals(name)) {
                return album;
            }
        }
        return null;
    }
}
