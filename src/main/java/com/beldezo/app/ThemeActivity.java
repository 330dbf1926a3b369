/*
 * Shows the theme catalog in a grid whose ThemeAdapter both supplies the cells and handles taps,
 * with spacing scaled to the screen size. onResume refreshes the grid shortly after the screen
 * comes back, and onDestroy releases the ad for the theme-list placement.
 */
package com.beldezo.app;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.af;
import android.util.Log;
import android.widget.GridView;

import com.alpha.applock.R;
import com.analytics.tracker.AnalyticsTracker;
import com.beldezo.app.ad.AdManager;
import com.beldezo.app.adapter.ThemeAdapter;
import com.beldezo.app.util.DensityUtil;

public class ThemeActivity extends BaseActivity {

    private GridView gridView;
    private ThemeAdapter themeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_theme);
        initViews();
        AnalyticsTracker.logScreen("ThemeActivity");
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleText.setText(R.string.theme);

        gridView = (GridView) findViewById(R.id.gridView);
        setupGridSpacing(gridView);

        themeAdapter = new ThemeAdapter(this);
        gridView.setAdapter(themeAdapter);
        // The same adapter instance serves as the item click listener, so tap handling lives with
        // the cell data.
        gridView.setOnItemClickListener(themeAdapter);
    }

    private void setupGridSpacing(GridView gridView) {
        int screenWidth = DensityUtil.getScreenWidth(this);
        int screenHeight = DensityUtil.getScreenHeight(this);
        // Spacing is 30 px on a 1080x1920 reference screen, scaled by the real size. For example,
        // 720 px wide gives 720*30/1080 = 20 px. Float math keeps the ratio from truncating to 0
        // before the cast.
        int horizontalSpacing = (int) (screenWidth * 30f / 1080f);
        int verticalSpacing = (int) (screenHeight * 30f / 1920f);
        gridView.setHorizontalSpacing(horizontalSpacing);
        gridView.setVerticalSpacing(verticalSpacing);
        // The same spacing pads the left, top and right edges; the bottom is left at 0.
        gridView.setPadding(horizontalSpacing,verticalSpacing,horizontalSpacing,0);
        af.d(gridView, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        AdManager.getInstance().destroyAd("FB_PLACEMENT_ID_THEME_LIST");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("ThemeActivity", "onResume");
        // The refresh is posted 350 ms after resume so the cells rebind with current data once the
        // screen is back.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                themeAdapter.notifyDataSetChanged();
            }
        }, 350);
    }
}
