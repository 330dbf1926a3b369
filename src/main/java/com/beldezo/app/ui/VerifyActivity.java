package com.beldezo.app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alpha.applock.R;
import com.beldezo.app.billing.ui.BillingActivity;
import com.beldezo.app.fingerprint.FingerprintHelper;
import com.beldezo.app.intruder.IntruderSettingsActivity;
import com.beldezo.app.theme.PatternTheme;
import com.beldezo.app.theme.PinTheme;
import com.beldezo.app.theme.Theme;
import com.beldezo.app.theme.video.VideoPlayerView;
import com.beldezo.app.ui.view.LockPatternView;
import com.beldezo.app.ui.view.LockPinView;

import java.util.List;

import unnamed.Analytics2;
import unnamed.AppConfigManager;
import unnamed.AdPolicy;
import unnamed.DisplayUtils;
import unnamed.ForgotPasswordDialog;
import unnamed.PasswordHasher;
import unnamed.TryThemeDialog;
import unnamed.CameraSurfacePreview;
import unnamed.WindowCutoutUtils;

/**
 * Unlock screen. It accepts the PIN or pattern (compared as a hash with the stored value) or a
 * fingerprint, and sets RESULT_OK on success. Wrong attempts count toward intruder capture.
 */
public class VerifyActivity extends BaseActivity implements LockPatternView.OnPatternListener, View.OnClickListener, LockPinView.PinListener, FingerprintHelper.AuthCallback {
    protected static final String TAG = "SetupPasswordActivity";

    private TextView mGuideTextView;
    private TextView mForgetPswTextView;
    private LockPatternView mLockPatternView;
    private LockPinView mPinView;
    private View mContentView;
    private ImageView mIconView;
    private VideoPlayerView mVideoView;
    private int firstStepRes;
    private Theme mCurrentTheme;
    private ImageView mFingerprintView;
    private CameraSurfacePreview mCameraSurfacePreview;
    private RelativeLayout mParentLayout;
    private int mIntruderAttmapts;
    private int mIntruderCount;
    private boolean mIsIntruderEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowStatus();

        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // From API 28 the cutout mode is set through the helper. The attributes must be written
        // back for the change to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            WindowCutoutUtils.setCutoutMode(attributes, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
            window.setAttributes(attributes);
        }

        setContentView(R.layout.activity_verify);
        initView();
    }
    
    /**
     * Stops fingerprint listening under the same condition that started it, then closes with no
     * transition.
     */
    private void noAnimationFinish() {
        if (FingerprintHelper.getInstance(this).isAvailable() && AdPolicy.isFingerprintEnabled(this)) {
            FingerprintHelper.getInstance(this).stopListening();
        }
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void initView() {
        super.initView();
        // Mode 0 means PIN; any other value means pattern.
        int mode = AdPolicy.getLockType(this);
        mCurrentTheme = AppConfigManager.getInstance().getCurrentTheme();
        if (mCurrentTheme == null) {
            finish();
            return;
        }
        mLockPatternView = findViewById(R.id.lockPatternView);
        mPinView = findViewById(R.id.pinView);

        mContentView = findViewById(R.id.rl_content);
        mParentLayout = findViewById(R.id.parent);
        mIconView = findViewById(R.id.iv_app_icon);
        mFingerprintView = findViewById(R.id.iv_fingerprint);
        mForgetPswTextView = findViewById(R.id.tv_forget_psw);
        mForgetPswTextView.setOnClickListener(this);

        mGuideTextView = findViewById(R.id.tv_guide);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mGuideTextView.getLayoutParams();
        layoutParams.bottomMargin = DisplayUtils.dpToPx(this, 30.0F);
        if (mode == 0) {
            // The input view may be in the layout directly or only as a stub. The stub is inflated
            // only for the active mode.
            if (mPinView == null) {
                ViewStub stub = findViewById(R.id.vs_pinView);
                mPinView = (LockPinView)stub.inflate();
            }
            mPinView.setOnPinListener(this);
            firstStepRes = R.string.input_four_pin;
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.lockPinView);
        } else {
            if (mLockPatternView == null) {
                ViewStub stub = findViewById(R.id.vs_patternView);
                mLockPatternView = (LockPatternView)stub.inflate();
            }
            mLockPatternView.setOnPatternListener(this);
            firstStepRes = R.string.draw_locker_pattern;
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.lockPatternView);
        }
        mGuideTextView.setLayoutParams(layoutParams);
        mGuideTextView.setText(firstStepRes);
        Theme theme;
        // Theme type 200 is drawn as a pattern theme and any other type as a PIN theme,
        // independent of the lock mode.
        if (mCurrentTheme.getThemeType() == 200) {
            theme = new PatternTheme(mCurrentTheme);
        } else {
            theme = new PinTheme(mCurrentTheme);
        }
        theme.setThemeBackground(mContentView);
        mGuideTextView.setTextColor(theme.getTextColor());
        mForgetPswTextView.setTextColor(theme.getTextColor());

        // .mp4的锁屏主题需要被支持
        if (mCurrentTheme.isVideo()) {
            ViewStub stub = findViewById(R.id.vs_videoView);
            mVideoView = (VideoPlayerView) stub.inflate();
        }
        mIsIntruderEnabled = IntruderSettingsActivity.isIntruderEnabled(this);
        mIntruderCount = AdPolicy.getIntruderLimit(this);

        // Locked themes for users who are neither premium nor trial show the trial dialog.
        // Verification below still proceeds.
        if (mCurrentTheme.isLocked() && !AdPolicy.isPremium() && !AdPolicy.isTrial()) {
            TryThemeDialog tryThemeDialog = new TryThemeDialog(this, new TryThemeDialog.OnTryListener() {
                @Override
                public void onTryClicked() {
                    Intent intent = new Intent(VerifyActivity.this, BillingActivity.class);
                    intent.putExtra("source", "TryTheme");
                    startActivity(intent);
                }
            });
            tryThemeDialog.show();
        }

        // Listening starts only when the hardware is available and the user has enabled
        // fingerprint unlock.
        if (FingerprintHelper.getInstance(this).isAvailable() && AdPolicy.isFingerprintEnabled(this)) {
            mFingerprintView.setImageResource(R.drawable.ic_fingerprint);
            FingerprintHelper.getInstance(this).startListening(this);
        }

        // The forgot-password link appears only when a recovery email is stored.
        if (!TextUtils.isEmpty(AdPolicy.getRecoveryEmail(this))) {
            mForgetPswTextView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onPatternStart() {
    }

    @Override
    public void onPatternCleared() {
    }

    @Override
    public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
    }

    @Override
    public void onPatternDetected(List<LockPatternView.Cell> pattern) {
        // Patterns shorter than 4 cells are rejected without counting as a wrong attempt.
        if (pattern != null && pattern.size() < 4) {
            mGuideTextView.setText(R.string.pattern_least_4_dots);
            mLockPatternView.clearPattern();
            return;
        }

        String patternKey = LockPatternView.toPatternKey(pattern);
        String password = AdPolicy.getPattern(getApplicationContext());
        // Only hashes are compared. With no stored pattern, equals against null fails, so every
        // attempt counts as wrong.
        if (PasswordHasher.hash(patternKey).equals(password)) {
            setResult(RESULT_OK);
            noAnimationFinish();
        } else {
            mGuideTextView.setText(R.string.wrong_pattern);
            mLockPatternView.clearPattern();
            if (mIsIntruderEnabled) {
                // Counting happens only while intruder capture is enabled. Capture fires once,
                // exactly when the count reaches the limit; later failures do not fire it again,
                // and a limit of 0 or less never fires.
                mIntruderAttmapts++;
                if (mIntruderAttmapts == mIntruderCount) {
                    if (AdPolicy.isPremium() || AdPolicy.isTrial()) {
                        mCameraSurfacePreview = new CameraSurfacePreview(this, getPackageName());
                        // A 1x1 px view gives the camera preview a surface while staying
                        // practically invisible.
                        mParentLayout.addView(mCameraSurfacePreview, new ViewGroup.LayoutParams(1, 1));
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (FingerprintHelper.getInstance(this).isAvailable() && AdPolicy.isFingerprintEnabled(this)) {
            FingerprintHelper.getInstance(this).stopListening();
        }
        super.onBackPressed();
    }

    @Override
    public void onAuthenticationSucceeded() {
        setResult(RESULT_OK);
        noAnimationFinish();
    }

    /**
     * Failed fingerprint reads change nothing and do not count toward intruder capture.
     */
    @Override
    public void onAuthenticationFailed() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.tv_forget_psw) {
            return;
        }
        ForgotPasswordDialog dialog = new ForgotPasswordDialog(VerifyActivity.this);
        dialog.setOnConfirmListener(new ForgotPasswordDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                int mode = AdPolicy.getLockType(VerifyActivity.this);
                Intent intent = new Intent(VerifyActivity.this, ChangePasswordActivity.class);
                intent.putExtra("intent_mode", mode);
                intent.putExtra("intent_setUp", false);
                intent.putExtra("intent_enter_home", true);
                intent.putExtra("intent_pre_theme_id", 0);
                intent.putExtra("intent_restore_theme", false);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                if (FingerprintHelper.getInstance(VerifyActivity.this).isAvailable() && AdPolicy.isFingerprintEnabled(VerifyActivity.this)) {
                    FingerprintHelper.getInstance(VerifyActivity.this).stopListening();
                }
                finish();
            }
        });
        dialog.show();
        Analytics2.logEvent("CheckLuckyNumDialog_verify");
    }

    @Override
    public void onPinDetected(String pin) {
        String password = AdPolicy.getPin(this);
        // Same hash comparison and intruder counting as the pattern path.
        if (PasswordHasher.hash(pin).equals(password)) {
            setResult(RESULT_OK);
            noAnimationFinish();
        } else {
            mGuideTextView.setText(R.string.wrong_pincode);
            mPinView.reset();
            if (mIsIntruderEnabled) {
                mIntruderAttmapts++;
                if (mIntruderAttmapts == mIntruderCount) {
                    if (AdPolicy.isPremium() || AdPolicy.isTrial()) {
                        mCameraSurfacePreview = new CameraSurfacePreview(this, getPackageName());
                        mParentLayout.addView(mCameraSurfacePreview, new ViewGroup.LayoutParams(1, 1));
                    }
                }
            }
        }
    }

    @Override
    public void onPinCleared() {

    }

    @Override
    protected void onStart() {
        super.onStart();

        // The themed content shows on every start. For video themes it is hidden only once the
        // first frame renders, so nothing blank appears while loading.
        mContentView.setVisibility(View.VISIBLE);
        if (mCurrentTheme != null && mCurrentTheme.isVideo()) {
            if (mVideoView != null) {
                mVideoView.setVisibility(View.VISIBLE);
                mVideoView.setPlayBackListener(new VideoPlayerView.PlaybackListener() {
                    @Override
                    public void onRenderingStart() {
                        mContentView.setVisibility(View.GONE);
                    }
                });
                try {
                    mVideoView.setDataSource(mCurrentTheme.getVideFileDesc());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The player is released on stop; onStart sets the data source again when the screen
        // returns.
        if (mVideoView != null) {
            mVideoView.releasePlayer();
        }
    }

}
