package com.beldezo.app.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.alpha.applock.R;

/**
 * Base of the app's screens: the header toolbar with its Up action and title, and the status bar.
 */
public class BaseActivity extends AppCompatActivity {
    /** The header's title, or null on a screen without one. */
    protected TextView mTitleView;

    protected void initView() {
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar instanceof Toolbar) {
            setSupportActionBar((Toolbar) toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }
        mTitleView = findViewById(R.id.tv_title);
    }

    /** A screen that titles itself through the action bar, not the header's own title, shows that title. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (getSupportActionBar() != null && (mTitleView == null || mTitleView.length() == 0)) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
    }

    protected void setWindowStatus() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.primary_dark));
    }

    /** The toolbar's Up action; a screen that must not simply close overrides it. */
    protected void onNavigateBack() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onNavigateBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
