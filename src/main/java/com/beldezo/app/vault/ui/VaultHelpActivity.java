package com.beldezo.app.vault.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alpha.applock.R;
import com.beldezo.app.databinding.ActivityVaultHelpBinding;

/** How the vault keeps files, and the support address. */
public class VaultHelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVaultHelpBinding binding = ActivityVaultHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle(R.string.vault_help);
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.tvEmail.setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.vault_help_email))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
