/*
 * Full-screen pager over the photos of one vault album, opened with a photo and its album as
 * intent extras, with actions to rotate, share, move, export and delete the current photo. init
 * ties a PhotoViewModel, built for the photo's album uuid, to PhotoPagerAdapter, and ties an
 * AlbumViewModel to the list of move targets. Each removal action takes the photo out of the
 * adapter, calls PhotoViewModel, replaces the album cover when the removed photo was the cover,
 * and refreshes the "n of m" title. Back and home go through showInterstitial(true), so the
 * activity finishes from an ad callback; export and delete call it with false and stay open.
 */
package com.beldezo.app.vault.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alpha.applock.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.beldezo.app.ad.view.InterstitialAlertFragment;
import com.beldezo.app.vault.db.bean.Album;
import com.beldezo.app.vault.db.bean.Photo;
import com.beldezo.app.vault.ui.widgets.adapter.PhotoPagerAdapter;
import com.beldezo.app.vault.viewmodel.AlbumViewModel;
import com.beldezo.app.vault.viewmodel.PhotoViewModel;

import java.io.File;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import unnamed.AdCallback;
import unnamed.AdConfig;
import unnamed.AppExecutors;
import unnamed.AlbumItemViewBinder;
import unnamed.DialogUtils;
import unnamed.DisplayUtils;
import unnamed.FileUtils;
import unnamed.GridSpacingDecoration;
import unnamed.VaultDirs;

public class VaultGalleryActivity extends AppCompatActivity {

    private static final String TAG = "VaultGalleryActivity";
    /**
     * Extra keys: init closes the activity when the photo extra is missing, and the album extra
     * only seeds mCurAlbum until albums load.
     */
    public static final String INTENT_PHOTO = "intent_photo";
    public static final String INTENT_ALBUM = "intent_album";

    private Toolbar mToolbar;
    private ViewPager mViewPager;
    private PhotoPagerAdapter mPagerAdapter;
    /**
     * Kept in a field so createAlbumDialog can close the move sheet after the photo has moved.
     */
    private BottomSheetDialog mAlbumDialog;

    /**
     * Starts as the intent's album and is replaced by the loaded album whose uuid matches the
     * photo's album uuid; the cover checks in every removal path read it.
     */
    private Album mCurAlbum;
    /**
     * Move targets with the current album removed; stays null until the album observer first gets
     * a non-empty list.
     */
    private List<Album> albumList;
    private PhotoViewModel photoViewModel;

    private void init() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setTitle("");
        }
        mPagerAdapter = new PhotoPagerAdapter();
        mViewPager = findViewById(R.id.viewPager);
        mViewPager.setAdapter(mPagerAdapter);

        Photo photo = getIntent().getParcelableExtra(INTENT_PHOTO);
        mCurAlbum = getIntent().getParcelableExtra(INTENT_ALBUM);

        // Without a photo there is no album uuid for the view model, so the activity closes before
        // any observer or ad code runs.
        if (photo == null) {
            finish();
            return;
        }

        photoViewModel = new ViewModelProvider(this, new PhotoViewModel.Factory(getApplication(), photo.getAlbumUUID()))
                .get(PhotoViewModel.class);

        // Runs on every emission. A null or empty list closes the activity. Otherwise the pager
        // reloads and jumps, without animation, back to the page whose uuid matches the launch
        // photo; if no page matches, the current page stays.
        photoViewModel.getAllPhotos().observe(this, photos -> {
            if (photos == null || photos.size() == 0) {
                finish();
                return;
            }
            mPagerAdapter.setPhotoList(photos);

            for (int i = 0; i < photos.size(); i ++) {
                if (photos.get(i).getUuid().equals(photo.getUuid())) {
                    mViewPager.setCurrentItem(i, false);
                    break;
                }
            }
            updateTitle(mViewPager.getCurrentItem() + 1, mPagerAdapter.getCount());
        });

        // Positions are 0-based, so selecting index 2 of 5 pages shows "3 of 5".
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle(position + 1, mPagerAdapter.getCount());
            }
        });

        AlbumViewModel albumViewModel = new ViewModelProvider(this).get(AlbumViewModel.class);

        // Drops the photo's own album from albumList, so the move sheet does not offer the album
        // the photo is already in; a null or empty list leaves the old albumList untouched.
        albumViewModel.getAllAlbums().observe(this, albums -> {
            if (albums != null && albums.size() > 0) {
                albumList = albums;
                for (Album album : albums) {
                    if (photo.getAlbumUUID().equals(album.getUuid())) {
                        mCurAlbum = album;
                    }
                }
                albumList.remove(mCurAlbum);
            }

        });

        // Launch ad, shown only if the placement is already ready; NoopAdCallback means closing it
        // leaves the gallery open.
        if (AdConfig.getInstance().isReady("YOUR_AD_PLACEMENT_ID")) {
            InterstitialAlertFragment.show(this, dialog -> {
                AdConfig.getInstance().showAd(VaultGalleryActivity.this, "YOUR_AD_PLACEMENT_ID", new NoopAdCallback(this));
            });
        }
    }

    /**
     * Three paths by placement state. If ready, InterstitialAlertFragment is shown and its
     * dismissal calls showAd. If shouldDelay, the same fragment is shown with true and 3000L.
     * Otherwise showAd runs at once. With finish true, finishing happens only inside onAdClosed,
     * whatever its success flag.
     */
    private void showInterstitial(final boolean finish) {
        DialogInterface.OnDismissListener listener = dialog -> AdConfig.getInstance().showAd(VaultGalleryActivity.this, "YOUR_AD_PLACEMENT_ID", new FinishOnAdCallback(this, finish));

        if (AdConfig.getInstance().isReady("YOUR_AD_PLACEMENT_ID")) {
            InterstitialAlertFragment.show(this, listener);
        } else if (AdConfig.getInstance().shouldDelay("YOUR_AD_PLACEMENT_ID")) {
            InterstitialAlertFragment.show(this, listener, true, 3000L);
        } else {
            AdConfig.getInstance().showAd(this, "YOUR_AD_PLACEMENT_ID", new AdCallback() {
                @Override
                public void onAdClosed(boolean success) {
                    if (finish) {
                        VaultGalleryActivity.this.finish();
                    }
                }
            });
        }
    }


    /**
     * Takes a 1-based position; callers add 1 to the pager index.
     */
    private void updateTitle(int position, int size) {
        mToolbar.setTitle(position + " of " + size);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vault_gallery);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the placement used by the launch ad and by showInterstitial.
        AdConfig.getInstance().release("YOUR_AD_PLACEMENT_ID");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home does not finish directly; the ad callback from showInterstitial does.
        if (item.getItemId() == android.R.id.home) {
            showInterstitial(true);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back leaves only once the ad callback finishes the activity.
        showInterstitial(true);
    }

    public void rotate(View view) {
        mPagerAdapter.rotateCurrentItem(mViewPager.getCurrentItem());
    }

    /**
     * Shares a copy of the photo's file, placed in VaultDirs.getVaultDir under the photo's name;
     * any exception while copying, building the uri or starting the chooser is printed, and
     * nothing is shared.
     */
    public void share(View view) {
        try {
            Photo photo = mPagerAdapter.getCurrentPhoto(mViewPager.getCurrentItem());
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            // Copy the file out so it can be shared
            String toPath = VaultDirs.getVaultDir() + File.separator + photo.getName();
            FileUtils.copyFile(photo.getFilePath(), toPath);
            // Create uri
            Uri uri = FileProvider.getUriForFile(this, "com.beldezo.app.vault.fileprovider", new File(toPath));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, "Share with..."));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new bottom sheet on each call. If albums have not loaded, albumList is null and the
     * list stays empty. AlbumItemViewBinder receives the sheet itself.
     */
    public void move(View view) {
        View albumView = LayoutInflater.from(this).inflate(R.layout.dialog_move_to_album, null, false);
        mAlbumDialog = new BottomSheetDialog(this);
        mAlbumDialog.setContentView(albumView);
        mAlbumDialog.show();

        final MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(Album.class, new AlbumItemViewBinder(this, mAlbumDialog));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The dp values are converted to pixels for the current screen density before the
        // decoration is built.
        RecyclerView.ItemDecoration itemDecoration = GridSpacingDecoration.create(1, DisplayUtils.dpToPx(this, 20.0F), DisplayUtils.dpToPx(this, 14.0F), true);

        RecyclerView recyclerView = albumView.findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        if (albumList != null) {
            adapter.setItems(albumList);
        }
        adapter.notifyDataSetChanged();
        // The new-album row opens the name dialog on top of the sheet.
        albumView.findViewById(R.id.tv_new_album).setOnClickListener(v -> createAlbumDialog());
    }

    /**
     * Once a name is entered, the current photo leaves the pager and moves into a new album with
     * that name. Both the name dialog and the move sheet then close, even when no photo was
     * removed.
     */
    public void createAlbumDialog() {
        DialogUtils.showCreateAlbumDialog(this, new DialogUtils.AlbumNameListener() {
            @Override
            public void onNameEntered(DialogInterface dialog, String name) {
                Photo photo = mPagerAdapter.removeCurrentPhoto(mViewPager.getCurrentItem());
                if (photo != null) {
                    photoViewModel.moveToNewAlbum(photo, name);
                    // A removed cover, matched by uuid or thumbnail path, is replaced by the photo
                    // one page before the page now shown: with current item 3 after removal, index
                    // 2 becomes the cover. At current item 0 the cover is cleared to null.
                    if (photo.getUuid().equals(mCurAlbum.getCoverId()) || photo.getThumbnailPath().equals(mCurAlbum.getCoverPath())) {
                        int idx = mViewPager.getCurrentItem() - 1;
                        if (idx >= 0) {
                            Photo curPhoto = mPagerAdapter.getCurrentPhoto(idx);
                            photoViewModel.updateAlbumCover(mCurAlbum, curPhoto);
                        } else {
                            photoViewModel.updateAlbumCover(mCurAlbum, null);
                        }
                    }
                    updateTitle(mViewPager.getCurrentItem() + 1, mPagerAdapter.getCount());
                }
                dialog.dismiss();
                if (mAlbumDialog != null && mAlbumDialog.isShowing()) {
                    mAlbumDialog.dismiss();
                }
            }
        });
    }

    /**
     * Same flow as createAlbumDialog for an existing album, but the cover fallback counts from the
     * index the photo was removed at. Removing index 4 makes the photo now at index 3 the cover;
     * removing index 0 clears the cover.
     */
    public void moveToAlbum(Album album) {
        int idx = mViewPager.getCurrentItem();
        Photo photo = mPagerAdapter.removeCurrentPhoto(idx);
        if (photo != null) {
            photoViewModel.moveToAlbum(photo, album);
            if (photo.getUuid().equals(mCurAlbum.getCoverId()) || photo.getThumbnailPath().equals(mCurAlbum.getCoverPath())) {
                idx = idx - 1;
                if (idx >= 0) {
                    Photo curPhoto = mPagerAdapter.getCurrentPhoto(idx);
                    photoViewModel.updateAlbumCover(mCurAlbum, curPhoto);
                } else {
                    photoViewModel.updateAlbumCover(mCurAlbum, null);
                }
            }
            updateTitle(mViewPager.getCurrentItem() + 1, mPagerAdapter.getCount());
        }
    }

    /**
     * Asks for confirmation first. On confirm, the title is refreshed before the export call, and
     * the cover is replaced only on a uuid match, not a thumbnail-path match.
     * showInterstitial(false) then shows an ad without closing the gallery.
     */
    public void export(View view) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.export)
                .setMessage(R.string.dialog_export_msg)
                .setNegativeButton(R.string.dialog_deactive_cancel, (d, w) -> d.dismiss())
                .setPositiveButton(R.string.export, (d, w) -> {
                    Photo photo = mPagerAdapter.removeCurrentPhoto(mViewPager.getCurrentItem());

                    if (photo != null) {
                        updateTitle(mViewPager.getCurrentItem() + 1, mPagerAdapter.getCount());
                        photoViewModel.export(photo);
                        if (photo.getUuid().equals(mCurAlbum.getCoverId())) {
                            int idx = mViewPager.getCurrentItem() - 1;
                            if (idx >= 0) {
                                Photo curPhoto = mPagerAdapter.getCurrentPhoto(idx);
                                photoViewModel.updateAlbumCover(mCurAlbum, curPhoto);
                            } else {
                                photoViewModel.updateAlbumCover(mCurAlbum, null);
                            }
                        }
                    }
                    d.dismiss();
                    showInterstitial(false);
                })
                .create().show();
    }


    /**
     * After confirmation, removes the page and calls deletePhoto. The cover fallback counts from
     * the removed index, as in moveToAlbum. The photo's folder is then emptied in the background.
     */
    public void delete(View view) {
        DialogUtils.showDeleteDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int idx = mViewPager.getCurrentItem();
                Photo photo = mPagerAdapter.removeCurrentPhoto(idx);
                if (photo != null) {
                    updateTitle(mViewPager.getCurrentItem() + 1, mPagerAdapter.getCount());
                    photoViewModel.deletePhoto(photo);
                    if (photo.getUuid().equals(mCurAlbum.getCoverId())) {
                        idx = idx - 1;
                        if (idx >= 0) {
                            Photo curPhoto = mPagerAdapter.getCurrentPhoto(idx);
                            photoViewModel.updateAlbumCover(mCurAlbum, curPhoto);
                        } else {
                            photoViewModel.updateAlbumCover(mCurAlbum, null);
                        }
                    }
                    // Runs on the disk IO executor, off the main thread. It deletes every file in
                    // the photo file's parent directory and then the directory itself. A null
                    // parent or listing throws inside the try, is only printed, and leaves the
                    // remaining files in place.
                    AppExecutors.getInstance().diskIO().execute(() -> {
                        try {
                            File file = new File(photo.getFilePath());
                            File dir = file.getParentFile();
                            File[] files = dir.listFiles();
                            for (File f : files) {
                                f.delete();
                            }
                            dir.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
                dialog.dismiss();
                // Passes false, so the ad runs and the gallery stays open on the next photo.
                showInterstitial(false);
            }
        });
    }

}
