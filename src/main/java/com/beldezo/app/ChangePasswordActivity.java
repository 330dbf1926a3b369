/*
 * Sets a new PIN or pattern by asking for it twice and saving it only when both entries match. The
 * intent_mode extra picks the input: 0 shows the PIN view and any other value shows the pattern
 * view. The guide, confirm and mismatch texts follow the same choice. On a match, the hashed value
 * and the lock mode are saved, setUpSuccessfull is returned as the result and the activity
 * finishes. When launched with intent_restore_theme, stopping without success resets the theme to
 * intent_pre_theme_id.
 */
package com.beldezo.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alpha.applock.R;
import com.beldezo.app.theme.PatternTheme;
import com.beldezo.app.theme.PinTheme;
import com.beldezo.app.theme.Theme;
import com.beldezo.app.theme.ThemeManager;
import com.beldezo.app.util.LockedAppsStore;
import com.beldezo.app.util.PasswordHasher;
import com.beldezo.app.view.LockPatternView;
import com.beldezo.app.view.LockPinView;

import java.util.List;

/**
 * function ：修改锁屏密码，图案
 */

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener, LockPatternView.OnPatternListener, LockPinView.PinListener {

	private TextView guideText;
	private TextView resetText;
	private LockPatternView patternView;
	private LockPinView pinView;
	/**
	 * True while the first entry is awaited. It is set in onCreate and again by the reset link,
	 * and it becomes false once a first entry is stored.
	 */
	private boolean isFirstInput;
	/**
	 * Holds the first entry as plain text, in string form for patterns, until the second entry is
	 * compared; only the hash is saved.
	 */
	private String firstInput;
	private int guideMessageRes;
	private int confirmMessageRes;
	private int mismatchMessageRes;
	/**
	 * Becomes true only after the password is saved. It tells onStop not to restore the previous
	 * theme.
	 */
	private boolean setUpSuccessful;
	private TextView titleText;
	private int mode;
	private boolean restoreTheme;
	private int previousThemeId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initToolbar();
		if (Build.VERSION.SDK_INT >= 21) {
			// On API 21 and above the status bar colour is set to 0, which is fully transparent.
			getWindow().setStatusBarColor(0);
		}
		setContentView(R.layout.activity_change_password);
		initViews();
		isFirstInput = true;
	}

	@Override
	protected void initViews() {
		super.initViews();
		guideText = (TextView) findViewById(R.id.tv_guide);
		resetText = (TextView) findViewById(R.id.tv_reset);
		titleText = (TextView) findViewById(R.id.tv_title);
		titleText.setVisibility(View.VISIBLE);

		Intent intent = getIntent();
		// A missing extra defaults to 1, so the pattern view is shown.
		mode = intent.getIntExtra("intent_mode", 1);

		// mode 0 is PIN, anything else is pattern
		if (mode == 0) {
			pinView = (LockPinView) findViewById(R.id.pinView);
			pinView.setVisibility(View.VISIBLE);
			pinView.setOnPinListener(this);
			guideMessageRes = R.string.input_four_pin;
			confirmMessageRes = R.string.confirm_four_pin;
			mismatchMessageRes = R.string.pin_not_match;
		} else {
			patternView = (LockPatternView) findViewById(R.id.lockPatternView);
			patternView.setVisibility(View.VISIBLE);
			patternView.setOnPatternListener(this);
			guideMessageRes = R.string.draw_locker_pattern;
			confirmMessageRes = R.string.draw_to_confirm;
			mismatchMessageRes = R.string.pattern_to_redraw;
		}
		guideText.setText(guideMessageRes);
		resetText.setOnClickListener(this);
		boolean isSetUpPassword = intent.getBooleanExtra("intent_setUp", false);
		titleText.setText(isSetUpPassword ? R.string.setup_password : R.string.change_passcode);
		Theme theme = ThemeManager.getInstance().getCurrentTheme();
		Theme localTheme = null;

		// Theme type 100 is wrapped as a PinTheme and anything else as a PatternTheme. Here it
		// only supplies the background and the text colours.
		if (theme.getThemeType() == 100) {
			localTheme = new PinTheme(theme);
		} else {
			localTheme = new PatternTheme(theme);
		}
		localTheme.setThemeBackground(findViewById(R.id.rl_content));
		titleText.setTextColor(localTheme.getTextColor());
		guideText.setTextColor(localTheme.getTextColor());
		resetText.setTextColor(localTheme.getTextColor());

		restoreTheme = intent.getBooleanExtra("intent_restore_theme", false);
		if (restoreTheme) {
			// A missing extra defaults to theme id 2.
			previousThemeId = intent.getIntExtra("intent_pre_theme_id", 2);
		}
	}

	@Override
	public void onPatternStart() {

	}

	@Override
	public void onPatternCleared() {

	}

	@Override
	public void onPatternProgress(List<LockPatternView.PatternCell> pattern) {

	}

	@Override
	public void onPatternComplete(List<LockPatternView.PatternCell> pattern) {
		// A pattern of fewer than 4 cells is rejected without changing isFirstInput. For example,
		// a 3-dot first attempt still counts as no first entry.
		if (pattern != null && pattern.size() < 4) {
			guideText.setText(R.string.pattern_least_4_dots);
			patternView.clearPattern();
		} else if (isFirstInput) {
			guideText.setText(confirmMessageRes);
			firstInput = LockPatternView.patternToString(pattern);
			patternView.clearPattern();
			isFirstInput = false;
		} else {
			String secondInput = LockPatternView.patternToString(pattern);
			// The two patterns are compared in their string forms from patternToString.
			if (firstInput.equals(secondInput)) {
				//密码设置成功
				String pwd = PasswordHasher.hash(firstInput);
				LockedAppsStore.savePatternPassword(getApplicationContext(), pwd);
				// Lock mode 1 marks a pattern and 0 marks a PIN, the same values intent_mode uses.
				LockedAppsStore.saveLockMode(getApplicationContext(), 1);
				ThemeManager.getInstance().refresh();
				setUpSuccessful = true;
				Intent intent = new Intent();
				intent.putExtra("setUpSuccessfull", setUpSuccessful);
				setResult(Activity.RESULT_OK, intent);
				finish();
			} else {
				// isFirstInput stays false, so further entries are checked against the same
				// firstInput until the now-visible reset link is tapped.
				guideText.setText(mismatchMessageRes);
				patternView.clearPattern();
				resetText.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_reset:
				// Returns to first-entry state; the next entry overwrites firstInput.
				isFirstInput = true;
				guideText.setText(guideMessageRes);
				resetText.setVisibility(View.INVISIBLE);
				break;
		}
	}

	@Override
	public void onPinComplete(String pin) {
		// No minimum length is checked here; the PIN arrives whenever LockPinView reports it
		// complete.
		if (isFirstInput) {
			guideText.setText(confirmMessageRes);
			firstInput = pin;
			pinView.clearPin();
			isFirstInput = false;
		} else {
			String secondInput = pin;
			if (firstInput.equals(secondInput)) {
				String pwd = PasswordHasher.hash(firstInput);
				LockedAppsStore.savePinPassword(getApplicationContext(), pwd);
				LockedAppsStore.saveLockMode(getApplicationContext(), 0);
				setUpSuccessful = true;
				Intent intent = new Intent();
				intent.putExtra("setUpSuccessfull", setUpSuccessful);
				setResult(Activity.RESULT_OK, intent);
				finish();
			} else {
				guideText.setText(mismatchMessageRes);
				pinView.clearPin();
				resetText.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onPinCleared() {

	}

	@Override
	protected void onStop() {
		super.onStop();
		// onStop also runs when the screen is only hidden, so the previous theme is restored then
		// too unless a password was saved.
		if (restoreTheme && !setUpSuccessful) {
			Log.i("ChangePasswordActivity", "restore theme");
			ThemeManager.getInstance().setTheme(previousThemeId);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.i("ChangePasswordActivity", "onDestroy");
	}
}
