package com.beldezo.app.vault.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.beldezo.app.databinding.ActivityPlayerBinding;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

/** Plays a vault video file full screen; the toolbar shows and hides with the player controls. */
public class PlayerActivity extends AppCompatActivity {

    private static final String EXTRA_PATH = "path";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_AUTO_PLAY = "auto_play";

    private ActivityPlayerBinding binding;
    private ExoPlayer player;

    public static void launch(Activity activity, String path, String title, boolean autoPlay) {
        Intent intent = new Intent(activity, PlayerActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_AUTO_PLAY, autoPlay);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.playerView.setControllerVisibilityListener(
                visibility -> binding.toolbar.setVisibility(visibility == View.VISIBLE ? View.VISIBLE : View.GONE));
    }

    @Override
    protected void onStart() {
        super.onStart();
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new java.io.File(getIntent().getStringExtra(EXTRA_PATH)))));
        player.setPlayWhenReady(getIntent().getBooleanExtra(EXTRA_AUTO_PLAY, true));
        player.prepare();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.playerView.setPlayer(null);
        player.release();
        player = null;
    }
}
