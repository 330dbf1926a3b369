package com.beldezo.app.vault.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.alpha.applock.R;

/** Offers the vault to a user who has never opened it. */
public class VaultRecommendFragment extends DialogFragment {

    public interface RecommendListener {
        void onPermit();

        void onRecommendDialogDismiss();
    }

    private RecommendListener listener;

    public static void show(AppCompatActivity activity, RecommendListener listener) {
        VaultRecommendFragment fragment = new VaultRecommendFragment();
        fragment.listener = listener;
        fragment.show(activity.getSupportFragmentManager(), "VaultRecommendFragment");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.vault_recommend_title)
                .setMessage(R.string.vault_recommend_msg)
                .setNegativeButton(R.string.dialog_deactive_cancel, null)
                .setPositiveButton(R.string.vault_try, (d, w) -> {
                    if (listener != null) {
                        listener.onPermit();
                    }
                })
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onRecommendDialogDismiss();
        }
    }
}
