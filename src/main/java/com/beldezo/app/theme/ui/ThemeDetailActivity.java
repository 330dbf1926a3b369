/*
 * Shows one theme, taken from the intent, as a large preview with a close button and an apply
 * button whose label depends on state. onCreate reads the Theme extra and finishes at once if it
 * is missing; otherwise initView sizes the preview and loads it with Glide. onResume labels the
 * button applied, download or apply by comparing against the current theme and checking install
 * state. onClick then applies the theme, starts the download, or opens billing for locked themes
 * when the user has neither premium nor a trial. Applying either hands off to the password screen,
 * whose reply arrives in onActivityResult, or finishes after an alert and an interstitial.
 */
package com.beldezo.app.theme.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alpha.applock.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.beldezo.app.ad.view.InterstitialAlertFragment;
import com.beldezo.app.billing.ui.BillingActivity;
import com.beldezo.app.theme.Theme;
import com.beldezo.app.ui.BaseActivity;
import com.beldezo.app.ui.ChangePasswordActivity;

import unnamed.Analytics2;
import unnamed.AdConfig;
import unnamed.AdPolicy;
import unnamed.AppConfigManager;
import unnamed.DisplayUtils;
import unnamed.ToastUtil;

public class ThemeDetailActivity extends BaseActivity implements View.OnClickListener {

    protected static final String TAG = "ThemeDetailActivity";

    /**
     * Request code for the password screen started by startChangePasswordActivity;
     * onActivityResult matches replies against it.
     */
    public static final int SET_PIN_CODE = 300;

    private ImageView mPreviewView;

    private ImageView mCloseView;

    private Button mApplyButton;

    private Theme mTheme;

    /**
     * Set only in onResume and read by onClick, so it reflects install state as of the last
     * resume. It stays false if there was no current theme.
     */
    private boolean isThemeNeedDownload;

    @Override
    protected void initView() {
        super.initView();
        mApplyButton = findViewById(R.id.tv_apply);
        mApplyButton.setOnClickListener(this);

        mPreviewView = findViewById(R.id.iv_preview);
        mCloseView = findViewById(R.id.iv_close);
        mCloseView.setOnClickListener(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                mPreviewView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Screens wider than 3000 px are treated as 2560 wide. Height is width × 1232/1920 and
        // width is height × 495/880; a 1080 px screen gives height 693 and width 389.
        int screenWidth = DisplayUtils.getScreenWidth(this);
        screenWidth = screenWidth > 3000 ? 2560 : screenWidth;
        int height = (int) (screenWidth * 1232.0f / 1920.0f);
        int width = (int) (height * 495.0f / 880.0f);
        layoutParams.height = height;
        layoutParams.width = width;
        mPreviewView.setLayoutParams(layoutParams);
        // Glide shows the placeholder drawable until the preview URL loads, and caches it with its
        // automatic disk strategy.
        Glide.with(this)
                .load(mTheme.getPreviewUrl())
                .apply(RequestOptions.placeholderOf(R.drawable.theme_preview))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(mPreviewView);
        // On every layout pass the close button is moved so its centre sits on the preview's
        // top-left corner. The listener is never removed, so this repeats after each layout.
        // Example: preview left 100 and close width 48 give left 76.
        mPreviewView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int left = mPreviewView.getLeft() - mCloseView.getWidth() / 2;
                        int top = mPreviewView.getTop() - mCloseView.getHeight() / 2;
                        mCloseView.layout(left, top, left + mCloseView.getWidth(), top + mCloseView.getHeight());
                    }
                });
        Bundle data = new Bundle();
        data.putString("value", mTheme.getName());
        Analytics2.logEvent("ViewThemeDetail", data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The password screen reports success through the "setUpSuccessfull" extra; then the theme
        // counts as applied, the caller gets RESULT_OK and the screen closes with a fade. A
        // missing intent or a false flag leaves the screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == SET_PIN_CODE) {
            if (data != null) {
                boolean success = data.getBooleanExtra("setUpSuccessfull", false);
                if (success) {
                    ToastUtil.showToast(getApplicationContext(), R.string.apply_theme);
                    mApplyButton.setText(R.string.applied);
                    mApplyButton.setEnabled(false);
                    setResult(RESULT_OK);
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (id == R.id.tv_apply) {
            // The billing intent is built up front but started only for locked themes when the
            // user has neither premium nor an active trial.
            Intent intent = new Intent(this, BillingActivity.class);
            if (!isThemeNeedDownload) {
                if (mTheme.isLocked()) {
                    if (AdPolicy.isPremium() || AdPolicy.isTrialActive()) {
                        applyTheme();
                    } else {
                        intent.putExtra("source", "ThemeDetailApply");
                        startActivity(intent);
                    }
                } else {
                    applyTheme();
                }
            } else {
                // A theme that still needs its package always starts the download call. A locked
                // one also opens billing when the user has neither premium nor a trial.
                Analytics2.downloadPackage(this, mTheme.getPackageName());
                if (mTheme.isLocked()) {
                    if (!AdPolicy.isPremium() && !AdPolicy.isTrialActive()) {
                        intent.putExtra("source", "ThemeDetailDownload");
                        startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked on every API level except 26 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setWindowStatus();
        setContentView(R.layout.activity_theme_detail);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootContentView), (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
                return insets;
            });
        }
        // Without a Theme extra the activity finishes before initView, because initView and
        // onResume read mTheme.
        mTheme = getIntent().getParcelableExtra("Theme");
        if (mTheme == null) {
            finish();
            return;
        }
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Theme current = AppConfigManager.getInstance().getCurrentTheme();
        if (current != null) {
            // Matching is by id only. With no current theme, the button keeps its layout text and
            // isThemeNeedDownload keeps its previous value.
            if (current.getId() == mTheme.getId()) {
                mApplyButton.setText(R.string.applied);
                mApplyButton.setEnabled(false);
            } else {
                isThemeNeedDownload = isThemeNeedDownload();
                if (isThemeNeedDownload) {
                    mApplyButton.setText(R.string.download);
                } else {
                    mApplyButton.setText(R.string.apply);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private boolean isThemeNeedDownload() {
        if (mTheme != null) {
            // Only res type 2000 themes can need a download, and only while their package is
            // absent; any other type, or a null theme, returns false.
            if (mTheme.getResType() == 2000) {
                return !Analytics2.isAppInstalled(getApplicationContext(), mTheme.getPackageName());
            }
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Returns silently when there is no current theme. Theme type 100 checks the PIN password;
     * every other type checks the pattern. If the password is missing, the theme is already set, and
     * the password screen receives mode 0 or 1, the previous theme id and "intent_restore_theme".
     */
    private void applyTheme() {
        Theme currentTheme = AppConfigManager.getInstance().getCurrentTheme();
        if (currentTheme == null) {
            return;
        }
        int preThemeId = currentTheme.getId();
        AppConfigManager.getInstance().setCurrentTheme(mTheme, false);
        if (mTheme.getThemeType() == 100) {
            // setUp is true when no PIN is stored, and the same flag reaches the password screen
            // as "intent_setUp".
            boolean setUp = TextUtils.isEmpty(AdPolicy.getPinPassword(getApplicationContext()));
            if (setUp) {
                AppConfigManager.getInstance().setCurrentTheme(mTheme, false);
                startChangePasswordActivity(0
                        , setUp, preThemeId);
                return;
            }
        } else {
            boolean setUp = TextUtils.isEmpty(AdPolicy.getPatternPassword(getApplicationContext()));
            if (setUp) {
                AppConfigManager.getInstance().setCurrentTheme(mTheme, false);
                startChangePasswordActivity(1
                        , setUp, preThemeId);
                return;
            }
        }
        // Reached only when the needed password exists: log the apply, report RESULT_OK to the
        // caller and disable the button before the ad flow.
        Bundle data = new Bundle();
        data.putString("value", mTheme.getName());
        Analytics2.logEvent("ThemeApply", data);
        setResult(RESULT_OK);
        mApplyButton.setText(R.string.applied);
        mApplyButton.setEnabled(false);
        // Dismissing the alert loads the interstitial, and ThemeDetailCloseCallback finishes this
        // screen when the ad closes, so the screen stays open until then.
        DialogInterface.OnDismissListener listener =
                (dialog) -> {
                    AdConfig.getInstance().loadAd(ThemeDetailActivity.this, "b6221b9c98b736",
                            new ThemeDetailCloseCallback(ThemeDetailActivity.this));
                };
        // The delayed variant, with 4000 ms, is used only when the alert is disabled and the
        // delayed flag is set. The other two branches make the same call.
        if (AdConfig.getInstance().isAlertEnabled("b6221b9c98b736")) {
            InterstitialAlertFragment.show(ThemeDetailActivity.this, listener);
        } else {
            if (AdConfig.getInstance().isDelayedAdEnabled("b6221b9c98b736")) {
                InterstitialAlertFragment.show(ThemeDetailActivity.this, listener, true, 4000L);
            } else {
                InterstitialAlertFragment.show(ThemeDetailActivity.this, listener);
            }
        }
    }

    private void startChangePasswordActivity(int mode, boolean setUp, int id) {
        Intent intent = new Intent(this, ChangePasswordActivity.class);
        intent.putExtra("intent_mode", mode);
        intent.putExtra("intent_setUp", setUp);
        intent.putExtra("intent_pre_theme_id", id);
        intent.putExtra("intent_restore_theme", true);
        // The reply comes back to onActivityResult under SET_PIN_CODE.
        startActivityForResult(intent, SET_PIN_CODE);
    }
}
