package com.beldezo.app.vault.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alpha.applock.R;
import com.beldezo.app.databinding.ActivityVaultSplashBinding;

/**
 * The vault's first screen: asks for the media permission and, once it is granted, opens the home.
 * Started with "VaultSplash" it only bridges to the home while the vault process starts.
 */
public class VaultSplashActivity extends AppCompatActivity {

    private static final int REQUEST_PERMISSION = 100;

    static String[] mediaPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private boolean hasPermission() {
        for (String permission : mediaPermissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVaultSplashBinding binding = ActivityVaultSplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        if (hasPermission()) {
            openHome();
            return;
        }
        binding.pb.setVisibility(View.GONE);
        binding.tvTitle.setText(R.string.vault_splash_title);
        binding.tvDesc.setText(R.string.vault_splash_desc);
        binding.tvGrant.setOnClickListener(v -> ActivityCompat.requestPermissions(this, mediaPermissions(), REQUEST_PERMISSION));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION && hasPermission()) {
            openHome();
        }
    }

    private void openHome() {
        VaultHomeActivity.launch(this);
        finish();
    }
}
