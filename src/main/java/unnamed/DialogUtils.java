package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.alpha.applock.R;
import com.beldezo.app.databinding.DialogInputAlbumBinding;

/** The vault's small dialogs: the album name prompt and the delete confirmation. */
public class DialogUtils {

    public interface AlbumNameListener {
        void onNameEntered(DialogInterface dialog, String name);
    }

    /** An empty name is refused: the dialog stays open with an error. The listener dismisses it. */
    public static void showCreateAlbumDialog(Activity activity, AlbumNameListener listener) {
        DialogInputAlbumBinding binding = DialogInputAlbumBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.vault_new_album)
                .setView(binding.getRoot())
                .setNegativeButton(R.string.dialog_deactive_cancel, (d, w) -> d.dismiss())
                .setPositiveButton(R.string.button_ok, null)
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            String name = binding.inputEdittext.getText() == null ? "" : binding.inputEdittext.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                binding.tilTitle.setError(activity.getString(R.string.vault_album_name_empty));
            } else {
                listener.onNameEntered(dialog, name);
            }
        });
    }

    public static void showDeleteDialog(Activity activity, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.delete)
                .setMessage(R.string.vault_delete_msg)
                .setNegativeButton(R.string.dialog_deactive_cancel, (d, w) -> d.dismiss())
                .setPositiveButton(R.string.delete, listener)
                .show();
    }
}
