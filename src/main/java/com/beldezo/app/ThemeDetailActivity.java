/*
 * Previews one Theme passed in the intent under "Theme", then either sends the user to the store
 * for its package or applies it. onResume decides which, so the button label updates after
 * returning from the store. applyTheme makes the theme current; if the passcode type the theme
 * needs has no password, it starts ChangePasswordActivity for a result and finishes only when
 * onActivityResult reports setup success. A native ad is loaded into the banner and released on
 * destroy.
 */
package com.beldezo.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alpha.applock.R;
import com.analytics.tracker.AnalyticsTracker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.k;
import com.beldezo.app.ad.AdManager;
import com.beldezo.app.ad.view.NativeBannerView;
import com.beldezo.app.theme.Theme;
import com.beldezo.app.theme.ThemeManager;
import com.beldezo.app.util.AppInstallHelper;
import com.beldezo.app.util.DensityUtil;
import com.beldezo.app.util.LockedAppsStore;
import com.beldezo.app.util.ToastUtils;

import java.util.HashMap;

/**
 * Theme preview
 */
public class ThemeDetailActivity extends BaseActivity implements View.OnClickListener {

    private ImageView previewImage;
    private ImageView closeButton;
    private Button applyButton;
    private Theme theme;
    /**
     * Set in onResume and read by onClick, so the button acts on the state that was last shown.
     */
    private boolean downloadRequired;
    private NativeBannerView bannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_theme_detail);
        // Must be read before initViews, which uses it for the preview URL.
        theme = getIntent().getParcelableExtra("Theme");
        initViews();
        AnalyticsTracker.logScreen("ThemeDetailActivity");
    }

    @Override
    protected void initViews() {
        super.initViews();
        applyButton = (Button) findViewById(R.id.tv_apply);
        applyButton.setOnClickListener(this);

        previewImage = (ImageView) findViewById(R.id.iv_preview);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) previewImage.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int screenWidth = DensityUtil.getScreenWidth(this);
        // Both sides come from screen width to keep the 693:1232 shape. A 1080 px screen gives
        // 693x1232, and a 720 px screen gives 462x821.
        layoutParams.width = (int) (screenWidth * 693f / 1080f);
        layoutParams.height = (int) (screenWidth * 1232f / 1080f);
        previewImage.setLayoutParams(layoutParams);
        Glide.with(this).a(theme.getPreviewUrl()).j().a(DecodeFormat.PREFER_ARGB_8888).c().a(R.drawable.theme_preview).a(previewImage);
        // After each layout pass the close button is laid out with its centre on the preview's
        // top-left corner. For example, preview left 100 with a 40 px button gives a button left
        // of 80.
        previewImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int left = previewImage.getLeft() - closeButton.getWidth() / 2;
                int top = previewImage.getTop() - closeButton.getHeight() / 2;
                Log.i("onGlobalLayout", "left:" + left);
                Log.i("onGlobalLayout", "top:" + top);
                closeButton.layout(left, top
                        , left + closeButton.getWidth(), top + closeButton.getHeight());
            }
        });

        //广告
        bannerView = (NativeBannerView) findViewById(R.id.bannerView);
        // Only the one-argument a override binds the ad, cast to k, into bannerView; the other two
        // overrides are empty.
        AdManager.getInstance().loadNativeAd("FB_PLACEMENT_ID_THEME_DETAIL", new AdListener() {
            @Override
            public void b(Ad ad) {
            }

            @Override
            public void a(Ad ad, AdError error) {
            }

            @Override
            public void a(Ad ad) {
                bannerView.bindAd((k) ad);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on every resume, so installing the theme's package from the store turns
        // Download into Apply.
        downloadRequired = isDownloadNeeded();
        applyButton.setText(downloadRequired ? R.string.download : R.string.apply);
    }

    private boolean isDownloadNeeded() {
        // True only for a non-null theme of resource type 2000 whose package is not installed; a
        // null theme counts as needing no download.
        return theme != null && theme.getResType() == 2000
                && !AppInstallHelper.isAppInstalled(getApplicationContext(), theme.getPackageName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_apply:
                if (downloadRequired) {
                    AppInstallHelper.openInStore(this, theme.getPackageName());
                } else {
                    applyTheme();
                }
                break;
            case R.id.iv_close:
                finish();
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                break;
        }
    }

    private void applyTheme() {
        // The current theme id is captured before switching so it can be passed to
        // ChangePasswordActivity.
        int preThemeId = ThemeManager.getInstance().getCurrentTheme().getId();
        ThemeManager.getInstance().setCurrentTheme(theme.getId());
        // Theme type 100 needs a PIN (mode 0), and any other type needs a pattern (mode 1). A
        // missing password diverts to setup and returns before the toast, analytics event and
        // finish.
        if (theme.getThemeType() == 100) {
            boolean noPassword = TextUtils.isEmpty(LockedAppsStore.getPinPassword(getApplicationContext()));
            if (noPassword) {
                ThemeManager.getInstance().setCurrentTheme(theme.getId());
                startChangePassword(0, noPassword, preThemeId);
                return;
            }
        } else {
            boolean noPassword = TextUtils.isEmpty(LockedAppsStore.getPatternPassword(getApplicationContext()));
            if (noPassword) {
                ThemeManager.getInstance().setCurrentTheme(theme.getId());
                startChangePassword(1, noPassword, preThemeId);
                return;
            }
        }
        ToastUtils.showToast(getApplicationContext(), R.string.apply_theme);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ThemeId", "" + theme.getId());
        hashMap.put("ThemeName", theme.getName());
        AnalyticsTracker.logEvent("Theme switch", hashMap);
        finish();
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }

    /**
     * Unlike the settings screen, this always asks for a theme restore and waits for a result
     * under request code 300, which onActivityResult checks.
     */
    private void startChangePassword(int m, boolean isSetUp, int preThemeId) {
        Intent intent = new Intent(this, ChangePasswordActivity.class);
        intent.putExtra("intent_mode", m);
        intent.putExtra("intent_setUp", isSetUp);
        intent.putExtra("intent_pre_theme_id", preThemeId);
        intent.putExtra("intent_restore_theme", true);
        startActivityForResult(intent, 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen finishes only for an OK result from request 300 carrying setUpSuccessfull
        // true; a cancelled or failed setup leaves it open.
        if (resultCode == RESULT_OK && requestCode == 300 && data != null) {
            boolean setUpSuccessfull = data.getBooleanExtra("setUpSuccessfull", false);
            if(setUpSuccessfull){
                ToastUtils.showToast(getApplicationContext(), R.string.apply_theme);
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdManager.getInstance().destroyAd("FB_PLACEMENT_ID_THEME_DETAIL");
    }
}
