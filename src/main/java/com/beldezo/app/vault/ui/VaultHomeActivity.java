package com.beldezo.app.vault.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alpha.applock.R;
import com.beldezo.app.LockApp;
import com.beldezo.app.databinding.ActivityVaultHomeBinding;
import com.beldezo.app.databinding.DialogEncryptContentBinding;
import com.beldezo.app.databinding.ItemAlbumLayoutBinding;
import com.beldezo.app.vault.db.bean.Album;
import com.beldezo.app.vault.db.bean.Photo;
import com.beldezo.app.vault.ui.albumdetail.AlbumDetailActivity;
import com.beldezo.app.vault.viewmodel.AlbumViewModel;
import com.beldezo.app.vault.viewmodel.PhotoViewModel;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.AppExecutors;
import unnamed.DatabaseHelper;
import unnamed.DialogUtils;
import unnamed.FileUtils;
import unnamed.PhotoSource;
import unnamed.Prefs;
import unnamed.ToastUtil;
import unnamed.VaultDirs;
import unnamed.VaultRepository;

/**
 * The vault's albums, each with its cover and photo count. Albums are added here, and photos and
 * videos are imported into an album from the system picker.
 */
public class VaultHomeActivity extends AppCompatActivity {

    public static final int REQUEST_IMPORT = 2001;
    /** Vault setting: remove the original after an import. */
    public static final String KEY_DELETE_ORIGINAL = "vault_delete_original";

    private final List<Album> albums = new ArrayList<>();
    private final Map<String, Integer> counts = new HashMap<>();
    private AlbumViewModel albumViewModel;
    private Album importAlbum;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, VaultHomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVaultHomeBinding binding = ActivityVaultHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Prefs.Companion.putBoolean("vault_init", true);
        binding.toolbar.setTitle(R.string.vault_title);
        binding.ivClose.setOnClickListener(v -> finish());
        binding.icHelp.setOnClickListener(v -> startActivity(new Intent(this, VaultHelpActivity.class)));
        binding.ivSetting.setOnClickListener(v -> startActivity(new Intent(this, VaultSettingActivity.class)));
        binding.fabAddAlbum.setOnClickListener(v -> {
            binding.fabMenu.close(true);
            DialogUtils.showCreateAlbumDialog(this, (dialog, name) -> {
                albumViewModel.insertAlbum(newAlbum(name));
                dialog.dismiss();
            });
        });
        binding.fabImportPhoto.setOnClickListener(v -> {
            binding.fabMenu.close(true);
            chooseImportAlbum();
        });

        AlbumAdapter adapter = new AlbumAdapter();
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerview.setAdapter(adapter);
        albumViewModel = new ViewModelProvider(this).get(AlbumViewModel.class);
        albumViewModel.getAllAlbums().observe(this, list -> {
            albums.clear();
            if (list != null) {
                albums.addAll(list);
            }
            adapter.notifyDataSetChanged();
        });
        new ViewModelProvider(this, new PhotoViewModel.Factory(getApplication(), null)).get(PhotoViewModel.class)
                .getAllPhotos().observe(this, photos -> {
                    counts.clear();
                    for (Photo photo : photos) {
                        Integer count = counts.get(photo.getAlbumUUID());
                        counts.put(photo.getAlbumUUID(), count == null ? 1 : count + 1);
                    }
                    adapter.notifyDataSetChanged();
                });
    }

    static Album newAlbum(String name) {
        Date date = new Date();
        return new Album(name, 3, 0, date, date, "", UUID.randomUUID().toString(), "");
    }

    /** With no album yet, one is created first; otherwise the user picks the target album. */
    private void chooseImportAlbum() {
        if (albums.isEmpty()) {
            DialogUtils.showCreateAlbumDialog(this, (dialog, name) -> {
                Album album = newAlbum(name);
                albumViewModel.insertAlbum(album);
                dialog.dismiss();
                pickMedia(album);
            });
            return;
        }
        String[] names = new String[albums.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = albums.get(i).getName();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.vault_choose_album)
                .setItems(names, (d, which) -> pickMedia(albums.get(which)))
                .show();
    }

    private void pickMedia(Album album) {
        importAlbum = album;
        startActivityForResult(pickIntent(), REQUEST_IMPORT);
    }

    /** The system picker for photos and videos, several at once. */
    public static Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMPORT && resultCode == RESULT_OK && data != null && importAlbum != null) {
            importMedia(this, importAlbum, data);
        }
    }

    /**
     * Copies each picked file into its own folder in the vault and adds its Photo row, showing the
     * progress in the encrypt dialog. The last imported item becomes the album cover. The original
     * is removed when the vault setting says so.
     */
    public static void importMedia(Activity activity, Album album, Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        if (uris.isEmpty()) {
            return;
        }
        DialogEncryptContentBinding binding = DialogEncryptContentBinding.inflate(activity.getLayoutInflater());
        binding.tvProgress.setText(activity.getString(R.string.vault_importing, 0, uris.size()));
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).setCancelable(false).show();
        boolean deleteOriginal = LockApp.getMultiProcessMMKV().decodeBool(KEY_DELETE_ORIGINAL, false);
        ContentResolver resolver = activity.getApplicationContext().getContentResolver();
        AppExecutors.getInstance().backgroundExecutor().execute(() -> {
            Photo last = null;
            for (int i = 0; i < uris.size(); i++) {
                Photo photo = importUri(resolver, uris.get(i), album.getUuid());
                if (photo != null) {
                    last = photo;
                    if (deleteOriginal) {
                        try {
                            if (DocumentsContract.isDocumentUri(activity, uris.get(i))) {
                                DocumentsContract.deleteDocument(resolver, uris.get(i));
                            } else {
                                resolver.delete(uris.get(i), null, null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                int done = i + 1;
                activity.runOnUiThread(() -> binding.tvProgress.setText(activity.getString(R.string.vault_importing, done, uris.size())));
            }
            if (last != null) {
                album.setCoverId(last.getUuid());
                album.setCoverPath(last.getThumbnailPath());
                DatabaseHelper.getInstance().saveAlbum(album);
            }
            activity.runOnUiThread(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
            });
        });
    }

    private static Photo importUri(ContentResolver resolver, Uri uri, String albumUUID) {
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        name = new File(name).getName();
        String mimeType = resolver.getType(uri);
        if (mimeType == null) {
            String extension = FileUtils.getExtension(new File(name));
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mimeType == null) {
                mimeType = ("mp4".equals(extension) || "3gp".equals(extension) ? "video/" : "image/") + extension;
            }
        }
        String uuid = UUID.randomUUID().toString();
        File dir = new File(VaultDirs.getVaultDir(), uuid);
        File file = new File(dir, name);
        dir.mkdirs();
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            FileUtils.copy(in, out);
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            dir.delete();
            return null;
        }
        String preview = file.getAbsolutePath();
        if (mimeType.contains("video")) {
            // A video shows a frame of itself as its thumbnail and preview.
            try {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                Bitmap frame;
                try {
                    retriever.setDataSource(file.getAbsolutePath());
                    frame = retriever.getFrameAtTime();
                } finally {
                    retriever.release();
                }
                if (frame != null) {
                    File previewFile = new File(dir, "preview.jpg");
                    try (OutputStream out = new FileOutputStream(previewFile)) {
                        frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    }
                    preview = previewFile.getAbsolutePath();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Photo photo = new Photo(uuid, albumUUID, name, file.getAbsolutePath(), preview, preview, mimeType, System.currentTimeMillis());
        VaultRepository.getInstance().insertPhoto(photo);
        return photo;
    }

    private class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemAlbumLayoutBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Album album = albums.get(position);
            Integer count = counts.get(album.getUuid());
            holder.binding.albumTitle.setText(getString(R.string.vault_album_title, album.getName(), count == null ? 0 : count));
            holder.binding.ivMore.setVisibility(View.GONE);
            Glide.with(VaultHomeActivity.this).load(new PhotoSource(album.getCoverPath())).into(holder.binding.albumCover);
            holder.itemView.setOnClickListener(v -> AlbumDetailActivity.launch(VaultHomeActivity.this, album));
        }

        @Override
        public int getItemCount() {
            return albums.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemAlbumLayoutBinding binding;

            Holder(ItemAlbumLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
