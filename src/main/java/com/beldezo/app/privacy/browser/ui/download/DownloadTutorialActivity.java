/*
 * Static help screen: the back icon finishes the activity, and three tutorial drawables are loaded
 * into their image views.
 */
package com.beldezo.app.privacy.browser.ui.download;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alpha.applock.R;
import com.bumptech.glide.Glide;

public class DownloadTutorialActivity extends AppCompatActivity {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_download_tutorial);
    findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    ImageView iv01 = findViewById(R.id.iv_01);
    ImageView iv02 = findViewById(R.id.iv_02);
    ImageView iv03 = findViewById(R.id.iv_03);
    // Glide.with(this) ties each load to this activity's lifecycle, so requests stop when it is
    // destroyed.
    Glide.with(this)
        .load(R.drawable.dh_01)
        .into(iv01);
    Glide.with(this)
        .load(R.drawable.dh_02)
        .into(iv02);
    Glide.with(this)
        .load(R.drawable.dh_03)
        .into(iv03);
  }
}
