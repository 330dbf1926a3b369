package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldezo.app.databinding.ItemAlbumLayoutBinding;
import com.beldezo.app.vault.db.bean.Album;
import com.beldezo.app.vault.ui.VaultGalleryActivity;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import me.drakeet.multitype.ItemViewBinder;

/** A row of the viewer's move sheet: tapping an album moves the current photo there. */
public class AlbumItemViewBinder extends ItemViewBinder<Album, AlbumItemViewBinder.ViewHolder> {

    private final VaultGalleryActivity activity;
    private final BottomSheetDialog dialog;

    public AlbumItemViewBinder(VaultGalleryActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemAlbumLayoutBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Album album) {
        holder.binding.albumTitle.setText(album.getName());
        Glide.with(activity).load(new PhotoSource(album.getCoverPath())).into(holder.binding.albumCover);
        holder.itemView.setOnClickListener(v -> {
            activity.moveToAlbum(album);
            dialog.dismiss();
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAlbumLayoutBinding binding;

        ViewHolder(ItemAlbumLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
