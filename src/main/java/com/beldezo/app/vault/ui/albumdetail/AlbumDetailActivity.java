package com.beldezo.app.vault.ui.albumdetail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alpha.applock.R;
import com.beldezo.app.databinding.ActivityVaultAlbumDetailBinding;
import com.beldezo.app.vault.db.bean.Album;
import com.beldezo.app.vault.db.bean.Photo;
import com.beldezo.app.vault.ui.VaultHomeActivity;
import com.beldezo.app.vault.ui.widgets.adapter.GridPhotoItemViewTemplate;
import com.beldezo.app.vault.viewmodel.AlbumViewModel;
import com.beldezo.app.vault.viewmodel.PhotoViewModel;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.DialogUtils;
import unnamed.FileUtils;
import unnamed.PhotoSource;
import unnamed.VaultDirs;

/**
 * An album's photos in a grid. A long press enters choose mode, where the chosen items can be
 * deleted, exported, moved to another album or shared; Back leaves choose mode.
 */
public class AlbumDetailActivity extends AppCompatActivity {

    public static final String INTENT_ALBUM = "intent_album";

    private ActivityVaultAlbumDetailBinding binding;
    private final List<Photo> photos = new ArrayList<>();
    private final List<Album> otherAlbums = new ArrayList<>();
    private GridPhotoItemViewTemplate adapter;
    private PhotoViewModel photoViewModel;
    private Album album;
    private boolean chooseMode;

    public static void launch(Activity activity, Album album) {
        activity.startActivity(new Intent(activity, AlbumDetailActivity.class).putExtra(INTENT_ALBUM, album));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        album = getIntent().getParcelableExtra(INTENT_ALBUM);
        if (album == null) {
            finish();
            return;
        }
        binding = ActivityVaultAlbumDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.toolbar.setTitle(album.getName());
        Glide.with(this).load(new PhotoSource(album.getCoverPath())).into(binding.albumCover);

        adapter = new GridPhotoItemViewTemplate(photos, this, album);
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerview.setAdapter(adapter);
        photoViewModel = new ViewModelProvider(this, new PhotoViewModel.Factory(getApplication(), album.getUuid()))
                .get(PhotoViewModel.class);
        photoViewModel.getAllPhotos().observe(this, list -> {
            photos.clear();
            if (list != null) {
                photos.addAll(list);
            }
            binding.albumCount.setText(getString(R.string.vault_photo_count, photos.size()));
            setChooseMode(false);
        });
        new ViewModelProvider(this).get(AlbumViewModel.class).getAllAlbums().observe(this, albums -> {
            otherAlbums.clear();
            if (albums != null) {
                for (Album a : albums) {
                    if (a.getUuid().equals(album.getUuid())) {
                        album = a;
                    } else {
                        otherAlbums.add(a);
                    }
                }
            }
        });

        binding.fab.setOnClickListener(v -> startActivityForResult(VaultHomeActivity.pickIntent(), VaultHomeActivity.REQUEST_IMPORT));
        binding.ivDel.setOnClickListener(v -> DialogUtils.showDeleteDialog(this, (d, w) -> {
            photoViewModel.deletePhotos(photos, album);
            d.dismiss();
        }));
        binding.ivExport.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(R.string.export)
                .setMessage(R.string.dialog_export_msg)
                .setNegativeButton(R.string.dialog_deactive_cancel, null)
                .setPositiveButton(R.string.export, (d, w) -> {
                    for (Photo photo : selectedPhotos()) {
                        photoViewModel.export(photo);
                    }
                })
                .show());
        binding.ivMove.setOnClickListener(v -> chooseTargetAlbum());
        binding.ivShare.setOnClickListener(v -> share());
        setChooseMode(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == VaultHomeActivity.REQUEST_IMPORT && resultCode == RESULT_OK && data != null) {
            VaultHomeActivity.importMedia(this, album, data);
        }
    }

    private List<Photo> selectedPhotos() {
        List<Photo> selected = new ArrayList<>();
        for (Photo photo : photos) {
            if (photo.isSelect()) {
                selected.add(photo);
            }
        }
        return selected;
    }

    private void chooseTargetAlbum() {
        String[] names = new String[otherAlbums.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = otherAlbums.get(i).getName();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.vault_choose_album)
                .setItems(names, (d, which) -> photoViewModel.moveToAlbum(photos, otherAlbums.get(which), album))
                .show();
    }

    /** The chosen files are copied out under their own names and sent through the FileProvider. */
    private void share() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (Photo photo : selectedPhotos()) {
            String toPath = VaultDirs.getVaultDir() + File.separator + photo.getName();
            FileUtils.copyFile(photo.getFilePath(), toPath);
            uris.add(FileProvider.getUriForFile(this, "com.beldezo.app.vault.fileprovider", new File(toPath)));
        }
        if (uris.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getString(R.string.vault_share)));
    }

    public boolean isChooseMode() {
        return chooseMode;
    }

    /** Leaving choose mode clears every selection. */
    public void setChooseMode(boolean chooseMode) {
        this.chooseMode = chooseMode;
        if (!chooseMode) {
            for (Photo photo : photos) {
                photo.setSelect(false);
            }
        }
        binding.llBottomActions.setVisibility(chooseMode ? View.VISIBLE : View.GONE);
        binding.fab.setVisibility(chooseMode ? View.GONE : View.VISIBLE);
        updateNavigationUI();
        adapter.notifyDataSetChanged();
    }

    /** Choose mode shows how many items are chosen; the actions need at least one. */
    public void updateNavigationUI() {
        int count = selectedPhotos().size();
        binding.toolbar.setTitle(chooseMode ? getString(R.string.count_selected, count) : album.getName());
        binding.ivDel.setEnabled(count > 0);
        binding.ivExport.setEnabled(count > 0);
        binding.ivMove.setEnabled(count > 0 && !otherAlbums.isEmpty());
        binding.ivShare.setEnabled(count > 0);
    }

    public void choosePhotoMode() {
        setChooseMode(true);
    }

    @Override
    public void onBackPressed() {
        if (chooseMode) {
            setChooseMode(false);
        } else {
            super.onBackPressed();
        }
    }
}
