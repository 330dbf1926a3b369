/*
 * Lets the user create a PIN or pattern lock, entered twice to confirm, or checks an existing one
 * before moving on. initView picks the mode: checkSetUp turns on mSetUp when no hash is stored for
 * the lock type. Theme-plugin extras can override that lock type and, when a password already
 * exists, jump straight to ThemeActiveActivity. Entries arrive through onPinDetected and
 * onPatternDetected. In check mode the input is hashed with PasswordHasher, compared with the
 * AdPolicy value, and routed onward, with wrong entries counted for the intruder camera. In setup
 * mode the first entry is held until a matching second one is stored as a hash.
 */
package com.beldezo.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alpha.applock.R;
import com.beldezo.app.billing.ui.BillingActivity;
import com.beldezo.app.fingerprint.FingerprintHelper;
import com.beldezo.app.intruder.IntruderAlertActivity;
import com.beldezo.app.intruder.IntruderSettingsActivity;
import com.beldezo.app.intruder.IntruderSetupActivity;
import com.beldezo.app.intruder.data.IntruderProvider;
import com.beldezo.app.message.ui.MessageRecommendAppsActivity;
import com.beldezo.app.theme.PatternTheme;
import com.beldezo.app.theme.PinTheme;
import com.beldezo.app.theme.Theme;
import com.beldezo.app.theme.ui.ThemeActiveActivity;
import com.beldezo.app.theme.video.VideoPlayerView;
import com.beldezo.app.ui.BaseActivity;
import com.beldezo.app.ui.ChangePasswordActivity;
import com.beldezo.app.ui.MainActivity;
import com.beldezo.app.ui.RecommendLockActivity;
import com.beldezo.app.ui.view.GuideNumView;
import com.beldezo.app.ui.view.LockPatternView;
import com.beldezo.app.ui.view.LockPinView;

import java.util.List;

import unnamed.AdPolicy;
import unnamed.AppConfigManager;
import unnamed.Analytics2;
import unnamed.DisplayUtils;
import unnamed.PasswordHasher;
import unnamed.ToastUtil;
import unnamed.UnpaidThemeDialog;
import unnamed.WindowUtils;
import unnamed.CameraSurfacePreview;
import unnamed.ForgetPasswordDialog;

/**
 * Receives callbacks from the pattern view, the PIN view and FingerprintHelper. The cell-level
 * pattern callbacks, onPinCleared and onAuthenticationFailed do nothing, so only completed entries
 * and fingerprint success change state.
 */
public class SetupPasswordActivity extends BaseActivity implements LockPatternView.OnPatternListener, View.OnClickListener, LockPinView.PinListener, FingerprintHelper.AuthCallback {

    protected static final String TAG = "SetupPasswordActivity";

    private LockPatternView mLockPatternView;

    /**
     * True while setup waits for its first entry. It turns false once that entry is taken, and the
     * tv_reset click sets it back.
     */
    private boolean mFirstStep = true;

    private View mContentView;

    /**
     * Raw first entry in setup mode: the PIN string, or the patternToString form of a pattern. It
     * is hashed only after the second entry matches it.
     */
    private String mFirstPassword;
    /**
     * Read from the launch intent. After a successful check, mOpenIntruder wins over
     * mMessageSecurity, and when neither is set MainActivity opens.
     */
    private boolean mOpenIntruder;
    private boolean mMessageSecurity;
    /**
     * Built only on the plugin path with a positive theme id. Together with fromThemePlugin, it
     * makes a finished setup open the theme screen instead of the usual next step.
     */
    private Intent mPluginIntent;

    /**
     * True when a new password is being created, false when an existing one is checked. Only
     * checkSetUp sets it.
     */
    private boolean mSetUp;
    private boolean fromThemePlugin;
    private LockPinView mPinView;
    /**
     * String ids for the first-entry, confirm and mismatch prompts. initView fills them for the
     * chosen lock type, and the reset and mismatch handlers reuse them.
     */
    private int firstStepRes;
    private int secondStepRes;
    private int notMatchRes;
    private TextView mTitleView;
    private GuideNumView mGuideNum1;
    private GuideNumView mGuideNum2;
    private GuideNumView mGuideNum3;
    /**
     * Used only on the PIN setup path, where a value of 1 sends the user to RecommendLockActivity
     * instead of MainActivity.
     */
    private int startCount;
    private TextView mLuckyNumTitleView;
    private TextView mLuckyNumAnswerView;
    private Button mLuckyNumDoneView;
    private Theme mCurrentTheme;
    private RelativeLayout mParentLayout;
    private TextView mResetView;
    private TextView mForgetPswTextView;
    private TextView mGuideTextView;
    private ImageView mIconView;
    private ImageView mFingerprintView;
    private VideoPlayerView mVideoView;
    /**
     * mIntruderAttmapts counts wrong entries within this activity instance and is never reset. The
     * camera preview is added only when it equals mIntruderCount, so it happens once per instance.
     * For example, with a count of 3 the third wrong entry adds it, and the fourth and fifth do
     * not.
     */
    private boolean mIsIntruderEnabled;
    private int mIntruderAttmapts;
    private int mIntruderCount;

    private CameraSurfacePreview mCameraSurfacePreview;

    /**
     * Lock type 0 is PIN and any other value is pattern. Only the stored hash for that type is
     * checked, so an existing pattern does not stop PIN setup. When setup is needed, the theme is
     * replaced with the default theme for that type.
     */
    private void checkSetUp(int lockType) {
        String patternPassword = AdPolicy.getPatternPassword(SetupPasswordActivity.this);
        String pinPassword = AdPolicy.getPinPassword(SetupPasswordActivity.this);
        if (lockType == 0) {
            if (TextUtils.isEmpty(pinPassword)) {
                mSetUp = true;
                mCurrentTheme = AppConfigManager.getInstance().getDefaultPinTheme();
            }
        } else {
            if (TextUtils.isEmpty(patternPassword)) {
                mSetUp = true;
                mCurrentTheme = AppConfigManager.getInstance().getDefaultPatternTheme();
            }
        }
    }

    /**
     * Stops fingerprint listening under the same condition initView used to start it: available,
     * check mode, enabled. overridePendingTransition(0, 0) after finish() removes the closing
     * animation.
     */
    private void noAnimationFinish() {
        if (FingerprintHelper.getInstance(this).isAvailable() && !mSetUp && AdPolicy.isFingerprintEnabled(this)) {
            FingerprintHelper.getInstance(this).stopListening();
        }
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void initView() {
        super.initView();
        // Stored lock type; the plugin extras below may override it.
        int lockType = AdPolicy.getLockType(SetupPasswordActivity.this);
        // MainActivity stores how many times it has started; this run is the next one, so a first
        // run is 1.
        startCount = AdPolicy.getStartCount(this) + 1;
        // judge whether start from theme
        mCurrentTheme = AppConfigManager.getInstance().getCurrentTheme();
        // These lookups can return null, in which case the matching ViewStub is inflated further
        // down.
        mLockPatternView = findViewById(R.id.lockPatternView);
        mPinView = findViewById(R.id.pinView);
        mContentView = findViewById(R.id.rl_content);
        mParentLayout = findViewById(R.id.parent);
        mIconView = findViewById(R.id.iv_app_icon);
        mResetView = findViewById(R.id.tv_reset);
        mResetView.setOnClickListener(this);
        mFingerprintView = findViewById(R.id.iv_fingerprint);
        mForgetPswTextView = findViewById(R.id.tv_forget_psw);
        mForgetPswTextView.setOnClickListener(this);
        mGuideTextView = findViewById(R.id.tv_guide);
        Intent intent = getIntent();
        if (intent != null) {
            fromThemePlugin = intent.getBooleanExtra("FromThemePlugin", false);
            int themeId = intent.getIntExtra("ThemeId", -1);
            String themeName = intent.getStringExtra("ThemeName");
            String packageName = intent.getStringExtra("ThemePackageName");
            int type = intent.getIntExtra("ThemeType", -1);
            boolean isVideo = intent.getBooleanExtra("isVideo", false);
            // The plugin path runs only with a positive theme id. ThemeType 200 selects pattern
            // and any other value selects PIN. For example, type 200 with a stored pattern hash
            // opens ThemeActiveActivity at once and closes this screen before any view is set up.
            // Without a stored hash, pattern setup starts using the default pattern theme.
            if (fromThemePlugin && themeId > 0) {
                // judge whether set up password
                if (type == 200) {
                    lockType = 1;
                } else {
                    lockType = 0;
                }
                checkSetUp(lockType);
                mPluginIntent = new Intent(this, ThemeActiveActivity.class);
                mPluginIntent.putExtra("ThemeId", themeId);
                mPluginIntent.putExtra("ThemeName", themeName);
                mPluginIntent.putExtra("ThemePackageName", packageName);
                mPluginIntent.putExtra("ThemeType", type);
                mPluginIntent.putExtra("isVideo", isVideo);
                if (!mSetUp) {
                    startActivity(mPluginIntent);
                    noAnimationFinish();
                    return;
                }
            }
        }
        // Runs again on the plugin path; harmless because checkSetUp only ever turns mSetUp on.
        checkSetUp(lockType);
        // checkSetUp may have swapped in a default theme, but with no theme at all the screen
        // cannot be drawn, so it closes.
        if (mCurrentTheme == null) {
            finish();
            return;
        }

        // Places the guide text 30dp above whichever lock view the branch below selects.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mGuideTextView.getLayoutParams();
        layoutParams.bottomMargin = DisplayUtils.dpToPx(this, 30.0F);
        if (lockType == 0) {
            if (mPinView == null) {
                // The theme is applied to a freshly inflated view only in setup mode.
                mPinView = (LockPinView) ((ViewStub) findViewById(R.id.vs_pinView)).inflate();
                if (mSetUp) {
                    mPinView.applyTheme(mCurrentTheme);
                }
            }
            mPinView.setOnPinListener(this);
            firstStepRes = R.string.input_four_pin;
            secondStepRes = R.string.confirm_four_pin;
            notMatchRes = R.string.pin_not_match;
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.lockPinView);
        } else {
            if (mLockPatternView == null) {
                mLockPatternView = (LockPatternView) ((ViewStub) findViewById(R.id.vs_patternView)).inflate();
                if (mSetUp) {
                    mLockPatternView.applyTheme(mCurrentTheme);
                }
            }
            mLockPatternView.setOnPatternListener(this);
            firstStepRes = R.string.draw_locker_pattern;
            secondStepRes = R.string.draw_to_confirm;
            notMatchRes = R.string.pattern_to_redraw;
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.lockPatternView);
        }
        mGuideTextView.setLayoutParams(layoutParams);
        mGuideTextView.setText(firstStepRes);

        // Theme type 200 is wrapped as a PatternTheme and anything else as a PinTheme. The wrapper
        // supplies the background and the colour of the three text views below.
        Theme theme = mCurrentTheme.getThemeType() == 200 ?
                new PatternTheme(mCurrentTheme) : new PinTheme(mCurrentTheme);
        theme.setThemeBackground(mContentView);

        mGuideTextView.setTextColor(theme.getTextColor());
        mResetView.setTextColor(theme.getTextColor());
        mForgetPswTextView.setTextColor(theme.getTextColor());
        // video
        if (mCurrentTheme.isVideo()) {
            // Only video themes inflate the player; onStart sets its source and onStop releases
            // it.
            mVideoView = (VideoPlayerView) ((ViewStub) findViewById(R.id.vs_videoView)).inflate();
        }
        // init for lucky num
        mLuckyNumTitleView = findViewById(R.id.tv_lucky_num_title);
        mLuckyNumAnswerView = findViewById(R.id.et_lucky_num_an);
        mLuckyNumDoneView = findViewById(R.id.bt_lucky_num);
        mLuckyNumDoneView.setOnClickListener(this);
        // receive intent if open intruder
        if (getIntent() != null) {
            mOpenIntruder = getIntent().getBooleanExtra("OpenIntruder", false);
            mMessageSecurity = getIntent().getBooleanExtra("MessageSecurity", false);
        }
        mIsIntruderEnabled = IntruderSettingsActivity.isIntruderEnabled(SetupPasswordActivity.this);
        mIntruderCount = AdPolicy.getIntruderCount(SetupPasswordActivity.this);
        // A locked theme for a user who is neither VIP nor pro shows a dialog. The billing screen
        // opens only if the user confirms, and this screen carries on either way.
        if (mCurrentTheme.isLocked() && !AdPolicy.isVipUser()
                && !AdPolicy.isProUser()) {
            new UnpaidThemeDialog(this, new UnpaidThemeDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    Analytics2.logEvent("BillingUnpaidThemeDialog");
                    Intent intent = new Intent(SetupPasswordActivity.this, BillingActivity.class);
                    intent.putExtra("source", "TryTheme");
                    startActivity(intent);
                }
            }).show();
        }
        // In setup mode the app icon is hidden and three guide numbers are inflated. gnv_1
        // animates after the first entry, gnv_2 after confirmation, and gnv_3 after the lucky
        // number.
        if (mSetUp) {
            mIconView.setVisibility(View.INVISIBLE);
            // init guide
            View guideView = ((ViewStub) findViewById(R.id.vs_guide)).inflate();
            mTitleView = guideView.findViewById(R.id.tv_title);
            mTitleView.setTextColor(mCurrentTheme.getTextColor());
            mGuideNum1 = guideView.findViewById(R.id.gnv_1);
            mGuideNum2 = guideView.findViewById(R.id.gnv_2);
            mGuideNum3 = guideView.findViewById(R.id.gnv_3);

            // On API 28 and later, the guide is moved below any display cutout by setting its top
            // margin to the cutout's safe top inset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                guideView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                        DisplayCutout displayCutout = insets.getDisplayCutout();
                        if (displayCutout != null) {
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
                            lp.topMargin = displayCutout.getSafeInsetTop();
                            v.setLayoutParams(lp);
                        }
                        return insets;
                    }
                });
            }
        } else {
            // In check mode, fingerprint listening starts here and noAnimationFinish,
            // onBackPressed and the forget flow stop it. The forgot-password link appears only
            // when a recovery email is stored.
            if (FingerprintHelper.getInstance(this).isAvailable() && AdPolicy.isFingerprintEnabled(this)) {
                mFingerprintView.setImageResource(R.drawable.ic_fingerprint);
                FingerprintHelper.getInstance(this).startListening(this);
            }
            if (!TextUtils.isEmpty(AdPolicy.getRecoveryEmail(this))) {
                mForgetPswTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAuthenticationFailed() {

    }

    /**
     * Same routing as a correct PIN or pattern.
     */
    @Override
    public void onAuthenticationSucceeded() {
        if (mOpenIntruder) {
            startActivity(new Intent(this, IntruderSetupActivity.class));
            noAnimationFinish();
        } else if (mMessageSecurity) {
            startActivity(new Intent(this, MessageRecommendAppsActivity.class));
            noAnimationFinish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("verified", true);
            startActivity(intent);
            noAnimationFinish();
        }
        // A positive lastMatchCount is set to -1 before the alert starts, so the alert is shown
        // once. NEW_TASK is added because this activity has already asked to finish.
        if (IntruderProvider.lastMatchCount > 0) {
            try {
                IntruderProvider.lastMatchCount = -1;
                Intent intent = new Intent(this, IntruderAlertActivity.class);
                intent.putExtra("FromMain", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A visible lucky number button means pattern setup has already stored the password. Back
        // then asks whether to skip: "next" goes on to RecommendLockActivity without a lucky
        // number, and OK just closes the dialog.
        if (mLuckyNumDoneView.getVisibility() == View.VISIBLE) {
            AlertDialog.Builder builder = new AlertDialog.Builder(SetupPasswordActivity.this, R.style.AlertDialogTheme)
                    .setTitle(R.string.dialog_set_luck_num)
                    .setNegativeButton(R.string.next, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            startActivity(new Intent(SetupPasswordActivity.this, RecommendLockActivity.class));
                            finish();
                        }
                    }).setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            try {
                // Any other back press sends the user to the home screen instead of the previous
                // activity, then closes this one.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (FingerprintHelper.getInstance(this).isAvailable() && !mSetUp && AdPolicy.isFingerprintEnabled(this)) {
                FingerprintHelper.getInstance(this).stopListening();
            }
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // An empty answer is ignored. The button is disabled so the 350 ms wait, which lets
            // gnv_3 animate, cannot be triggered twice. The answer is saved as typed through
            // AdPolicy.
            case R.id.bt_lucky_num:
                CharSequence answer = mLuckyNumAnswerView.getText();
                if (!TextUtils.isEmpty(answer)) {
                    mLuckyNumDoneView.setEnabled(false);
                    mGuideNum3.animateIn();
                    AdPolicy.setLuckyNumber(this, answer.toString());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(SetupPasswordActivity.this, RecommendLockActivity.class));
                            noAnimationFinish();
                        }
                    }, 350);
                }
                break;
            // Returns setup to the first entry. The link is shown only after a mismatch in setup
            // mode, so mGuideNum1 exists. mFirstPassword is overwritten by the next first entry.
            case R.id.tv_reset:
                mFirstStep = true;
                mGuideTextView.setText(firstStepRes);
                mResetView.setVisibility(View.INVISIBLE);
                mGuideNum1.animateOut();
                break;
            // The link is visible only when a recovery email is stored. On confirm, the stored
            // lock type is passed to ChangePasswordActivity and this screen closes after stopping
            // fingerprint listening.
            case R.id.tv_forget_psw:
                ForgetPasswordDialog forgetPasswordDialog = new ForgetPasswordDialog(this);
                forgetPasswordDialog.setListener(new ForgetPasswordDialog.OnForgetListener() {
                    @Override
                    public void onConfirm() {
                        int mode = AdPolicy.getLockType(SetupPasswordActivity.this);
                        Intent intent = new Intent(SetupPasswordActivity.this, ChangePasswordActivity.class);
                        intent.putExtra("intent_mode", mode);
                        intent.putExtra("intent_setUp", false);
                        intent.putExtra("intent_enter_home", true);
                        intent.putExtra("intent_pre_theme_id", 0);
                        intent.putExtra("intent_restore_theme", false);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        if (FingerprintHelper.getInstance(SetupPasswordActivity.this).isAvailable() && !mSetUp && AdPolicy.isFingerprintEnabled(SetupPasswordActivity.this)) {
                            FingerprintHelper.getInstance(SetupPasswordActivity.this).stopListening();
                        }
                        finish();
                    }
                });
                forgetPasswordDialog.show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowStatus();
        Window window = getWindow();
        // On API 28 and later, short-edges cutout mode lets the window draw into the cutout area;
        // the guide's inset listener then keeps the title clear of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            WindowUtils.setCutoutMode(attributes, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
            window.setAttributes(attributes);
        }
        // Content is laid out under the status and navigation bars.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the bar colours set below to apply.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_setup_password);
        // Must run after setContentView, because initView looks up views in that layout.
        initView();
    }

    @Override
    public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {

    }

    @Override
    public void onPatternCleared() {

    }

    @Override
    public void onPatternDetected(List<LockPatternView.Cell> pattern) {
        // In both modes, a pattern of fewer than four cells is rejected before it is hashed or
        // stored.
        if (pattern != null && pattern.size() < 4) {
            mGuideTextView.setText(R.string.pattern_least_4_dots);
            mLockPatternView.clearPattern();
            return;
        }
        if (!mSetUp) {
            // The stored value is a hash, so the serialised pattern is hashed the same way before
            // comparing.
            String passwordHash = PasswordHasher.hash(LockPatternView.patternToString(pattern));
            String patternPassword = AdPolicy.getPatternPassword(getApplicationContext());
            if (passwordHash.equals(patternPassword)) {
                if (mOpenIntruder) {
                    startActivity(new Intent(this, IntruderSetupActivity.class));
                    noAnimationFinish();
                } else if (mMessageSecurity) {
                    startActivity(new Intent(this, MessageRecommendAppsActivity.class));
                    noAnimationFinish();
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("verified", true);
                    startActivity(intent);
                    noAnimationFinish();
                }
                if (IntruderProvider.lastMatchCount > 0) {
                    try {
                        IntruderProvider.lastMatchCount = -1;
                        Intent intent = new Intent(SetupPasswordActivity.this, IntruderAlertActivity.class);
                        intent.putExtra("FromMain", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                mGuideTextView.setText(R.string.wrong_pattern);
                mLockPatternView.clearPattern();

                // The preview is added at 1x1 pixel only when the failure count hits the
                // configured number exactly, and only for VIP or pro users.
                if (mIsIntruderEnabled) {
                    mIntruderAttmapts++;
                    if (mIntruderAttmapts == mIntruderCount && (AdPolicy.isVipUser() || AdPolicy.isProUser())) {
                        mCameraSurfacePreview = new CameraSurfacePreview(this, getPackageName());
                        mParentLayout.addView(mCameraSurfacePreview, new ViewGroup.LayoutParams(1, 1));
                    }
                }
            }
        } else {
            // The first pattern is kept in raw form and the view is cleared for the confirm entry.
            if (mFirstStep) {
                mGuideTextView.setText(secondStepRes);
                mFirstPassword = LockPatternView.patternToString(pattern);
                mLockPatternView.clearPattern();
                mFirstStep = false;
                mGuideNum1.animateIn();
            } else {
                String secondP = LockPatternView.patternToString(pattern);
                // On a match, the hash is stored before the theme check. A locked theme for a user
                // without VIP or pro opens billing instead of being set, but the password is kept
                // either way.
                if (mFirstPassword.equals(secondP)) {
                    mGuideNum2.animateIn();
                    String enc = PasswordHasher.hash(mFirstPassword);
                    AdPolicy.setPatternPassword(getApplicationContext(), enc);
                    // show message for pro theme
                    if (mCurrentTheme.isLocked() && !AdPolicy.isVipUser()
                            && !AdPolicy.isProUser()) {
                        startActivity(new Intent(this, BillingActivity.class));
                        ToastUtil.showToast(this, "The theme is for VIP");
                    } else {
                        AppConfigManager.getInstance().setTheme(mCurrentTheme, false);
                    }
                    // Set up from a theme plugin (type 200): its screen opens now, as on the PIN path.
                    if (fromThemePlugin && mPluginIntent != null) {
                        startActivity(mPluginIntent);
                        noAnimationFinish();
                        return;
                    }
                    // luck num
                    Analytics2.logEvent("SetupLuckNum");
                    mLuckyNumTitleView.setVisibility(View.VISIBLE);
                    mLuckyNumAnswerView.setVisibility(View.VISIBLE);
                    mLuckyNumDoneView.setVisibility(View.VISIBLE);
                    mGuideTextView.setText(R.string.lucky_num_desc);
                    mLockPatternView.setVisibility(View.INVISIBLE);
                    mResetView.setVisibility(View.INVISIBLE);
                } else {
                    // mFirstStep stays false, so the next pattern is compared with the first again
                    // unless the user taps the now-visible reset link.
                    try {
                        mGuideTextView.setText(notMatchRes);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mLockPatternView.clearPattern();
                    mResetView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onPatternStart() {

    }

    @Override
    public void onPinCleared() {
    }

    @Override
    public void onPinDetected(String pin) {
        if (!mSetUp) {
            // Compares hashes, as on the pattern path; a correct PIN routes the same way.
            String passwordHash = PasswordHasher.hash(pin);
            String pinPassword = AdPolicy.getPinPassword(this);

            if (passwordHash.equals(pinPassword)) {
                if (mOpenIntruder) {
                    startActivity(new Intent(this, IntruderSetupActivity.class));
                    noAnimationFinish();
                } else if (mMessageSecurity) {
                    startActivity(new Intent(this, MessageRecommendAppsActivity.class));
                    noAnimationFinish();
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("verified", true);
                    startActivity(intent);
                    noAnimationFinish();
                }
                if (IntruderProvider.lastMatchCount > 0) {
                    try {
                        IntruderProvider.lastMatchCount = -1;
                        Intent intent = new Intent(SetupPasswordActivity.this, IntruderAlertActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("FromMain", true);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                mGuideTextView.setText(R.string.wrong_pincode);
                mPinView.reset();

                // Same once-only intruder trigger as on the pattern path.
                if (mIsIntruderEnabled) {
                    mIntruderAttmapts++;
                    if (mIntruderAttmapts == mIntruderCount && (AdPolicy.isVipUser() || AdPolicy.isProUser())) {
                        mCameraSurfacePreview = new CameraSurfacePreview(this, getPackageName());
                        mParentLayout.addView(mCameraSurfacePreview, new ViewGroup.LayoutParams(1, 1));
                    }
                }
            }
        } else {
            if (mFirstStep) {
                mGuideTextView.setText(secondStepRes);
                mFirstPassword = pin;
                mPinView.reset();
                mFirstStep = false;
                mGuideNum1.animateIn();
            } else {
                // A matching confirmation stores the hash. If the screen was opened from a plugin,
                // that plugin's screen opens next. Otherwise there is no lucky number step: for
                // example, a stored start count of 0 gives startCount 1 and opens
                // RecommendLockActivity, while any later run opens MainActivity as verified.
                if (mFirstPassword.equals(pin)) {
                    String enc = PasswordHasher.hash(mFirstPassword);
                    AdPolicy.setPinPassword(getApplicationContext(), enc);
                    // show message for pro theme
                    if (mCurrentTheme.isLocked() && !AdPolicy.isVipUser()
                            && !AdPolicy.isProUser()) {
                        startActivity(new Intent(this, BillingActivity.class));
                        ToastUtil.showToast(this, "The theme is for VIP");
                    } else {
                        AppConfigManager.getInstance().setTheme(mCurrentTheme, false);
                    }
                    if (fromThemePlugin && mPluginIntent != null) {
                        startActivity(mPluginIntent);
                        noAnimationFinish();
                    } else {
                        mGuideNum2.animateIn();
                        if (startCount == 1) {
                            startActivity(new Intent(this, RecommendLockActivity.class));
                        } else {
                            Intent intent = new Intent(this, MainActivity.class);
                            intent.putExtra("verified", true);
                            startActivity(intent);
                        }
                        noAnimationFinish();
                    }
                } else {
                    // The second-step state is kept, as on the pattern path; only reset returns to
                    // the first entry.
                    mGuideTextView.setText(notMatchRes);
                    mPinView.reset();
                    mResetView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The static background is shown again on each start, because the rendering callback below
        // hides it.
        mContentView.setVisibility(View.VISIBLE);
        if (mCurrentTheme != null && mCurrentTheme.isVideo() && mVideoView != null) {
            mVideoView.setVisibility(View.VISIBLE);
            // hide the static background once the video starts rendering
            mVideoView.setPlayBackListener(new VideoPlayerView.PlaybackListener() {
                @Override
                public void onRenderingStart() {
                    mContentView.setVisibility(View.GONE);
                }
            });
            // The source is set on every start because onStop releases the player. If it fails,
            // the error is logged and the static background stays visible.
            try {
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
            // Releases the player each time the screen leaves view; onStart sets up playback
            // again.
            mVideoView.releasePlayer();
        }
    }
}
