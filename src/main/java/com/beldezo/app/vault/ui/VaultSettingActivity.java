package com.beldezo.app.vault.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alpha.applock.R;
import com.beldezo.app.LockApp;
import com.beldezo.app.databinding.ActivityVaultSettingBinding;

/** Vault settings: whether an import removes the original file. */
public class VaultSettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVaultSettingBinding binding = ActivityVaultSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle(R.string.setting);
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.scDelete.setText(R.string.vault_setting_delete);
        binding.scDelete.setChecked(LockApp.getMultiProcessMMKV().decodeBool(VaultHomeActivity.KEY_DELETE_ORIGINAL, false));
        binding.scDelete.setOnCheckedChangeListener((v, checked) ->
                LockApp.getMultiProcessMMKV().encode(VaultHomeActivity.KEY_DELETE_ORIGINAL, checked));
    }
}
