/*
 * Runs a two-step entry of a new lock secret, either a PIN or a pattern, and saves it only when
 * the second entry matches the first. onCreate builds the layout and calls initView, which reads
 * the intent extras to pick the input view, the prompt strings, the title and the theme colors.
 * The mFirstStep flag routes each finished entry to capture or to confirmation, and the reset link
 * sends it back to capture. On a match the secret is hashed and saved, the lock type and theme
 * setup are committed, and RESULT_OK is returned. When the screen was opened to preview a theme
 * and is left without success, onStop restores the previous theme.
 */
package com.beldezo.app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alpha.applock.R;
import com.beldezo.app.theme.PatternTheme;
import com.beldezo.app.theme.PinTheme;
import com.beldezo.app.theme.Theme;
import com.beldezo.app.ui.view.LockPatternView;
import com.beldezo.app.ui.view.LockPinView;

import java.util.List;

import unnamed.AdPolicy;
import unnamed.AppConfigManager;
import unnamed.PasswordHasher;

/**
 * 设置密码
 */
public class ChangePasswordActivity extends BaseActivity implements LockPatternView.OnPatternListener, View.OnClickListener,
        LockPinView.PinListener {
    protected static final String TAG = "ChangePasswordActivity";

    public static final String INTENT_MODE = "intent_mode";
    public static final String INTENT_SETUP = "intent_setUp";
    public static final String INTENT_RESTORE_THEME = "intent_restore_theme";
    public static final String INTENT_PRE_THEME = "intent_pre_theme_id";
    public static final String INTENT_ENTER_HOME = "intent_enter_home";

    private LockPatternView mLockPatternView;

    private TextView mTitleView;
    private TextView mGuideTextView;
    private TextView mResetView;

    /**
     * True while the next entry is the first one; onCreate sets it after initView, a match or
     * mismatch leaves it false, and only the reset link sets it back to true.
     */
    private boolean mFirstStep;
    /**
     * Holds the first entry unhashed so the confirmation can be compared as plain text; only the
     * confirmed value is hashed, on save.
     */
    private String mFirstPassword;

    private LockPinView mPinView;
    private int currentMode;
    /**
     * String resources chosen in initView for the current mode, so the shared step logic can show
     * the right prompt for either PIN or pattern.
     */
    private int firstStepRes;
    private int secondStepRes;
    private int notMatchRes;// 不一致的提示

    private int preThemeId;
    /**
     * Set from INTENT_RESTORE_THEME; together with setUpSuccessfull it decides in onStop whether
     * preThemeId is put back.
     */
    private boolean restoreTheme;//是否恢复主题
    private boolean setUpSuccessfull;

    @Override
    protected void initView() {
        super.initView();

        mGuideTextView = findViewById(R.id.tv_guide);
        mResetView = findViewById(R.id.tv_reset);
        mTitleView = findViewById(R.id.tv_title);
        mTitleView.setVisibility(View.VISIBLE);


        // Without INTENT_MODE the default of 1 selects the pattern input.
        Intent intent = getIntent();
        // 0 = PIN, otherwise pattern
        currentMode = intent.getIntExtra(INTENT_MODE, 1);
        if (currentMode == 0) {
            mPinView = findViewById(R.id.pinView);
            mPinView.setVisibility(View.VISIBLE);
            mPinView.setOnPinListener(this);

            firstStepRes = R.string.input_four_pin;
            secondStepRes = R.string.confirm_four_pin;
            notMatchRes = R.string.pin_not_match;
        } else {
            mLockPatternView = findViewById(R.id.lockPatternView);
            mLockPatternView.setVisibility(View.VISIBLE);
            mLockPatternView.setOnPatternListener(this);

            firstStepRes = R.string.draw_locker_pattern;
            secondStepRes = R.string.draw_to_confirm;
            notMatchRes = R.string.pattern_to_redraw;
        }
        mGuideTextView.setText(firstStepRes);
        mResetView.setOnClickListener(this);


        boolean setUp = intent.getBooleanExtra(INTENT_SETUP, false);
        if (setUp) {
            mTitleView.setText(R.string.setup_password);
        } else {
            mTitleView.setText(R.string.change_passcode);
        }

        // With no current theme, the default theme for the chosen mode is used, so theme is not
        // null below.
        Theme theme = AppConfigManager.getInstance().getCurrentTheme();
        if(theme == null){
            if(currentMode == 0){
                theme = AppConfigManager.getInstance().getDefaultPinTheme();
            }else{
                theme = AppConfigManager.getInstance().getDefaultPatternTheme();
            }
        }

        // theme type 100 is a PIN theme
        Theme hackTheme = theme.getThemeType() == 100 ? new PinTheme(theme) : new PatternTheme(theme);
        // The wrapper is picked by the theme's own type, not by currentMode, and its text color is
        // applied to the title, guide and reset texts alike.
        hackTheme.setThemeBackground(findViewById(R.id.rl_content));
        mTitleView.setTextColor(hackTheme.getTextColor());
        mGuideTextView.setTextColor(hackTheme.getTextColor());
        mResetView.setTextColor(hackTheme.getTextColor());

        restoreTheme = intent.getBooleanExtra(INTENT_RESTORE_THEME, false);
        // preThemeId is read only when a restore is requested; a missing extra gives 2.
        if(restoreTheme){
            preThemeId = intent.getIntExtra(INTENT_PRE_THEME, 2);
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
        // A pattern of fewer than 4 cells is rejected in either step, and mFirstStep is left as it
        // was, so the same step repeats.
        if (pattern != null && pattern.size() < 4) {
            mGuideTextView.setText(R.string.pattern_least_4_dots);
            mLockPatternView.clearPattern();
        } else if (mFirstStep) {
            mGuideTextView.setText(secondStepRes);
            mFirstPassword = LockPatternView.patternToString(pattern);
            mLockPatternView.clearPattern();

            mFirstStep = false;
        } else {
            String password = LockPatternView.patternToString(pattern);

            // Match: only the hash is stored, and lock type 1 matches the pattern mode value of
            // INTENT_MODE.
            if (mFirstPassword.equals(password)) {
                String encryptPassword = PasswordHasher.hash(mFirstPassword);
                AdPolicy.savePattern(getApplicationContext(), encryptPassword);
                AdPolicy.setLockType(getApplicationContext(), 1);//将新设置的手势锁密码保存

                AppConfigManager.getInstance().commitSetup();//保存主题配置

                // Set before finish so that the onStop that follows does not restore the previous
                // theme.
                setUpSuccessfull = true;
                Intent intent = new Intent();
                intent.putExtra("setUpSuccessfull", setUpSuccessfull);
                setResult(RESULT_OK, intent);
                //pin,pattern初始化时,如果进入设置页面需要进入主界面
                if(getIntent().getBooleanExtra(INTENT_ENTER_HOME, false)){
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();

            } else {
                // On a mismatch mFirstStep stays false, so the next pattern is compared against
                // the same first entry again; the reset link lets the user choose a new first
                // entry instead.
                mGuideTextView.setText(notMatchRes);
                mLockPatternView.clearPattern();
                mResetView.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_reset) {
            // Returning to the first step is enough, since the next entry overwrites
            // mFirstPassword.
            mFirstStep = true;
            mGuideTextView.setText(firstStepRes);
            mResetView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowStatus();
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The layout must be set before initView, which looks up its views.
        setContentView(R.layout.activity_change_password);
        initView();

        mFirstStep = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Restores the previous theme whenever the screen stops without a saved secret, including
        // when the user leaves by Back or switches away.
        if(restoreTheme && !setUpSuccessfull){
            AppConfigManager.getInstance().restorePreviousTheme(preThemeId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }




    @Override
    public void onPinCleared() {

    }

    @Override
    public void onPinDetected(String password) {
        // Same two-step flow as the pattern path but with no minimum length check here; lock type
        // 0 matches the PIN mode value.
        if (mFirstStep) {
            mGuideTextView.setText(secondStepRes);
            mFirstPassword = password;
            mPinView.reset();
            mFirstStep = false;
        } else {
            if (mFirstPassword.equals(password)) {
                String encryptPassword = PasswordHasher.hash(mFirstPassword);
                AdPolicy.savePin(getApplicationContext(), encryptPassword);
                AdPolicy.setLockType(getApplicationContext(), 0);//将新设置的密码保存

                AppConfigManager.getInstance().commitSetup();//保存主题配置

                setUpSuccessfull = true;
                Intent intent = new Intent();
                intent.putExtra("setUpSuccessfull", setUpSuccessfull);
                setResult(RESULT_OK, intent);
                //pin,pattern初始化时,如果进入设置页面需要进入主界面
                if(getIntent().getBooleanExtra(INTENT_ENTER_HOME, false)){
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
            } else {
                // As with patterns, the next PIN is compared again against the first one until the
                // reset link is used.
                mGuideTextView.setText(notMatchRes);
                mPinView.reset();
                mResetView.setVisibility(View.VISIBLE);
            }
        }
    }
}
