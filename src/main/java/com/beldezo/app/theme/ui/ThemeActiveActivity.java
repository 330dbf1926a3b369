/*
 * Previews a theme passed in the launching Intent and asks the user to confirm their existing
 * pattern or PIN. initView builds a Theme from the Intent extras, prepares its resources, inflates
 * either a pattern view (type 200) or a PIN view (any other type) and styles the screen. It then
 * calls initThemeList, which shows a blocking progress dialog while it looks for the theme's id
 * first among local themes and then among online ones. checkTheme receives the match or null. For
 * a locked theme without a purchase or an active trial, it offers a trial or billing. Otherwise it
 * applies the theme if a code of the matching kind is already stored. A correct entry opens
 * MainActivity. Video themes start playback in onStart and release the player in onStop.
 */
package com.beldezo.app.theme.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alpha.applock.R;
import com.beldezo.app.billing.ui.BillingActivity;
import com.beldezo.app.theme.PatternTheme;
import com.beldezo.app.theme.PinTheme;
import com.beldezo.app.theme.Theme;
import com.beldezo.app.theme.video.VideoPlayerView;
import com.beldezo.app.ui.BaseActivity;
import com.beldezo.app.ui.ChangePasswordActivity;
import com.beldezo.app.ui.MainActivity;
import com.beldezo.app.ui.view.LockPatternView;
import com.beldezo.app.ui.view.LockPinView;

import java.util.List;

import unnamed.AdPolicy;
import unnamed.Analytics2;
import unnamed.AppConfigManager;
import unnamed.BackgroundTask;
import unnamed.DisplayUtils;
import unnamed.ForgotPasswordDialog;
import unnamed.PasswordHasher;
import unnamed.ThemeRepository;
import unnamed.ThemeResourceManager;
import unnamed.TrialDialog;

public class ThemeActiveActivity extends BaseActivity implements LockPatternView.OnPatternListener, View.OnClickListener, LockPinView.PinListener {

    protected static final String TAG = "SetupPasswordActivity";


    private TextView mForgetPswTextView;
    private LockPatternView mLockPatternView;
    private Theme mCurrentTheme;
    private TextView mGuideTextView;
    private LockPinView mPinView;
    private VideoPlayerView mVideoView;

    private View mContentView;
    /**
     * String resource for the first guide prompt. It depends on whether the pattern or the PIN
     * view was inflated.
     */
    private int firstStepRes;
    private Handler mHandler = new Handler();

    /**
     * Non-null only while the loading dialog is showing; dismissProgressDialog clears it.
     */
    ProgressDialog mProgressDialog;

    /**
     * A null argument means the previewed id was found in neither the local nor the online list.
     */
    private void checkTheme(Theme currentTheme) {
        if (currentTheme != null) {
            // Locked themes need a purchase or an active trial. Without either, nothing is
            // applied, and the dialog's confirm button opens billing tagged with the source
            // "TryTheme".
            if (currentTheme.isLocked() && !AdPolicy.isPurchased() && !AdPolicy.isTrialActive()) {
                new TrialDialog(this, new TrialDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(ThemeActiveActivity.this, BillingActivity.class);
                        intent.putExtra("source", "TryTheme");
                        startActivity(intent);
                    }
                }).show();
                // Runs prepareTheme for the currently configured theme, the same call initView
                // made for the previewed package. This only happens when that theme's resource
                // type is 2000.
                Theme theme = AppConfigManager.getInstance().getCurrentTheme();
                int resType = theme.getResType();
                if (resType == 2000) {
                    ThemeResourceManager.getInstance().prepareTheme(getApplicationContext(), theme.getPackageName());
                }
            } else {
                String pinCode, aPatternCode;
                // 100 is a pin theme, 200 a pattern theme
                if (currentTheme.getThemeType() == 100) {
                    // The theme is applied only if a PIN is already stored. Without one, nothing
                    // is applied and nothing is logged.
                    pinCode = AdPolicy.getPinCode(this);
                    if (!TextUtils.isEmpty(pinCode)) {
                        AppConfigManager.getInstance().applyTheme(currentTheme, false);
                        Bundle bundle = new Bundle();
                        bundle.putString("value", currentTheme.getName());
                        Analytics2.logEvent("notifyTheme", bundle);
                    }
                } else {

                    // Types other than 100 and 200 fall through without applying anything.
                    if (currentTheme.getThemeType() == 200) {
                        aPatternCode = AdPolicy.getPatternCode(this);
                        if (!TextUtils.isEmpty(aPatternCode)) {
                            AppConfigManager.getInstance().applyTheme(currentTheme, false);

                            Bundle bundle = new Bundle();
                            bundle.putString("value", currentTheme.getName());
                            Analytics2.logEvent("ThemeApplyFromPlugin", bundle);
                        }

                    }
                }
            }
        } else {
            // Same resource step as in the locked branch, for the configured theme.
            int themeId = mCurrentTheme.getId();
            Theme theme = AppConfigManager.getInstance().getCurrentTheme();
            int resType = theme.getResType();
            if (resType == 2000) {
                ThemeResourceManager.getInstance().prepareTheme(getApplicationContext(), theme.getPackageName());
            }
        }
    }

    private void dismissProgressDialog() {
        // Clearing the field makes later calls, such as the one in onDestroy after loading
        // finished, do nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @NonNull
    private Theme initTheme() {
        // Missing extras give id -1 and type -1. Type -1 is not 200, so initView treats such a
        // theme as a PIN theme.
        Intent intent = getIntent();
        int themeId = intent.getIntExtra("ThemeId", -1);
        String themeName = intent.getStringExtra("ThemeName");
        String themePackageName = intent.getStringExtra("ThemePackageName");
        int themeType = intent.getIntExtra("ThemeType", -1);
        boolean isVideo = intent.getBooleanExtra("isVideo", false);
        Theme theme = new Theme();
        theme.setId(themeId);
        theme.setName(themeName);
        theme.setPackageName(themePackageName);
        theme.setThemeType(themeType);
        // Fixed at 2000 for every theme built from an Intent, whatever its real source.
        theme.setResType(2000);
        theme.setVideo(isVideo);
        return theme;
    }

    private void initThemeList() {
        new BackgroundTask<Void, Void, List<Theme>>() {
            @Override
            protected void onPreExecute() {
                // Not cancelable by back or outside touches. It stays up until a result reaches
                // checkTheme or the activity is destroyed.
                mProgressDialog = new ProgressDialog(ThemeActiveActivity.this);
                mProgressDialog.setMessage(getResources().getString(R.string.unzip_theme));
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }

            @Override
            protected List<Theme> doInBackground(Void... params) {
                return ThemeRepository.getLocalThemes();
            }

            @Override
            protected void onPostExecute(List<Theme> localThemes) {
                Theme theme = null;
                // Matches by id only. The returned theme, with its own locked flag, is what
                // checkTheme judges, not the Intent-built copy.
                for (Theme localTheme : localThemes) {
                    if (localTheme.getId() == mCurrentTheme.getId()) {
                        theme = localTheme;
                        break;
                    }
                }
                if (theme == null) {
                    // Only reached when no local theme has the id. Its callback is posted to
                    // mHandler before the UI is touched.
                    ThemeRepository.loadOnlineThemes(new ThemeRepository.ThemeLoadListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onLoaded(final List<Theme> themes) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Theme theme = null;
                                    for (Theme remoteTheme : themes) {
                                        if (remoteTheme.getId() == mCurrentTheme.getId()) {
                                            theme = remoteTheme;
                                            break;
                                        }
                                    }
                                    // The dismissal is skipped once the activity is destroyed,
                                    // while checkTheme still runs.
                                    if (!isDestroyed())
                                        dismissProgressDialog();
                                    checkTheme(theme);
                                }
                            });
                        }
                    }, true);

                } else {
                    if (!isDestroyed())
                        dismissProgressDialog();
                    checkTheme(theme);

                }
            }
        }.execute();
    }


    @Override
    protected void initView() {
        super.initView();

        // Replaced a few lines below by the Intent-built theme, which every later step uses.
        mCurrentTheme = AppConfigManager.getInstance().getCurrentTheme();
        mLockPatternView = findViewById(R.id.lockPatternView);
        mPinView = findViewById(R.id.pinView);
        mContentView = findViewById(R.id.rl_content);
        mGuideTextView = findViewById(R.id.tv_guide);
        mForgetPswTextView = findViewById(R.id.tv_forget_psw);
        mForgetPswTextView.setOnClickListener(this);

        Theme theme;

        mCurrentTheme = initTheme();
        // Prepared before the lock views apply the theme, so their resources come from the
        // previewed package.
        ThemeResourceManager.getInstance().prepareTheme(getApplicationContext(), mCurrentTheme.getPackageName());

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mGuideTextView.getLayoutParams();
        // The guide text sits 30 dp above whichever lock view is inflated.
        layoutParams.bottomMargin = DisplayUtils.dpToPx(this, 30);

        if (mCurrentTheme.getThemeType() == 200) {
            ViewStub patternViewStub = findViewById(R.id.vs_patternView);
            mLockPatternView = (LockPatternView) patternViewStub.inflate();
            mLockPatternView.applyTheme(mCurrentTheme);
            mLockPatternView.setOnPatternListener(this);
            firstStepRes = R.string.draw_locker_pattern;
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.lockPatternView);
            // PatternTheme or PinTheme supplies the background and text colour used just below.
            theme = new PatternTheme(mCurrentTheme);
        } else {
            ViewStub pinViewStub = findViewById(R.id.vs_pinView);
            mPinView = (LockPinView) pinViewStub.inflate();
            mPinView.applyTheme(mCurrentTheme);
            mPinView.setOnPinListener(this);
            firstStepRes = R.string.input_four_pin;
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.lockPinView);
            theme = new PinTheme(mCurrentTheme);
        }
        mGuideTextView.setLayoutParams(layoutParams);
        mGuideTextView.setText(firstStepRes);

        theme.setThemeBackground(mContentView);
        mGuideTextView.setTextColor(theme.getTextColor());

        if (mCurrentTheme.isVideo()) {
            ViewStub videoViewStub = findViewById(R.id.vs_videoView);
            mVideoView = (VideoPlayerView) videoViewStub.inflate();
        }

        // Starts last, after every view is set up, because the dialog and checkTheme rely on a
        // finished screen.
        initThemeList();
    }

    @Override
    public void onClick(View v) {
        // Only the forgot-password text is registered with this listener, so any other view id is
        // ignored.
        if (v.getId() != R.id.tv_forget_psw) {
            return;
        }
        ForgotPasswordDialog mPasswordDialog = new ForgotPasswordDialog(this);
        mPasswordDialog.setConfirmListener(new ForgotPasswordDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Opens the password change screen in the user's current mode and closes this
                // screen. The extras ask it to go home afterwards rather than restore a previous
                // theme.
                int currentPasswordMode = AdPolicy.getPasswordMode(ThemeActiveActivity.this);
                Intent redirectIntent = new Intent(ThemeActiveActivity.this, ChangePasswordActivity.class);
                redirectIntent.putExtra("intent_mode", currentPasswordMode);
                redirectIntent.putExtra("intent_setUp", false);
                redirectIntent.putExtra("intent_enter_home", true);
                redirectIntent.putExtra("intent_pre_theme_id", 0);
                redirectIntent.putExtra("intent_restore_theme", false);
                redirectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(redirectIntent);
                finish();
            }
        });
        mPasswordDialog.show();
        Analytics2.logEvent("CheckLuckyNumDialog_theme_active");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowStatus();
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Must come before initView, whose findViewById calls need this layout.
        setContentView(R.layout.activity_theme_active);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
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
        // Patterns of fewer than four cells are rejected before any hashing.
        if (pattern != null && pattern.size() < 4) {
            mGuideTextView.setText(R.string.pattern_least_4_dots);
            mLockPatternView.clearPattern();
            return;
        }

        String savedCode = LockPatternView.patternToString(pattern);
        // The stored pattern code is compared with the hash of the drawn pattern, not the raw
        // string. A match leaves for MainActivity.
        if (PasswordHasher.hash(savedCode).equals(AdPolicy.getPatternCode(getApplicationContext()))) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }

        mGuideTextView.setText(R.string.wrong_pattern);
        mLockPatternView.clearPattern();
        // The forgot-password link appears only after a failed attempt.
        mForgetPswTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPinDetected(String pincode) {
        // Same rule as for patterns: the hashed PIN must equal the stored PIN code.
        if (PasswordHasher.hash(pincode).equals(AdPolicy.getPinCode(ThemeActiveActivity.this))) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            mGuideTextView.setText(R.string.wrong_pincode);
            mPinView.reset();
            mForgetPswTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPinCleared() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The static content is shown first and hidden only once the video renders its first
        // frame, so the screen is never blank while the video loads.
        mContentView.setVisibility(View.VISIBLE);
        if (mCurrentTheme.isVideo() && mVideoView != null) {
            mVideoView.setVisibility(View.VISIBLE);
            mVideoView.setPlayBackListener(new VideoPlayerView.PlaybackListener() {
                @Override
                public void onRenderingStart() {
                    mContentView.setVisibility(View.GONE);
                }
            });
            try {
                // A failing data source is only logged. The static content then stays visible.
                mVideoView.setDataSource(mCurrentTheme.getVideFileDesc());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mVideoView != null) {
            // Released on every stop. onStart sets the data source again, so playback restarts on
            // return.
            mVideoView.releasePlayer();
        }
    }
}
