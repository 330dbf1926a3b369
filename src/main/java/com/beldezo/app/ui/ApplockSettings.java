/*
 * Settings screen for the app lock: each control is loaded from stored preferences (AdPolicy, plus
 * one MMKV flag), and changes are written back and often broadcast within the package so other
 * components can react at once. initView wires all controls and attaches listeners only after
 * setting their initial state, so loading does not trigger writes. Lock-mode and passcode-type
 * radio buttons go through onClick. Choosing a passcode type that has no password yet opens
 * ChangePasswordActivity instead of saving, and onResume re-syncs the radios and the lucky-number
 * dot from storage when the screen returns. A window-insets listener shows the hide-navigation
 * switch only while a navigation bar takes up the bottom inset.
 */
package com.beldezo.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alpha.applock.R;
import com.beldezo.app.LockApp;
import com.beldezo.app.fingerprint.FingerprintHelper;
import com.beldezo.app.ui.dialog.DelaySelectorDialog;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdPolicy;
import unnamed.Analytics2;
import unnamed.AppConfigManager;
import unnamed.LuckyNumDialog;

public class ApplockSettings extends AppCompatActivity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {

	protected static final String TAG = "SettingActivity";
	private TextView mChangeModeView;
	private AppCompatRadioButton mPinRB;
	private AppCompatRadioButton mPatternRB;
	private View mLuckyNumDotView;
	private SwitchCompat mNavigationSwitch;

	/**
	 * Reads the platform's navigation_bar_height dimension; returns 0 when the resource is missing
	 * or the lookup throws.
	 */
	private int getNavigationHeight(Context context) {
		Resources resources = context.getResources();
		int result = 0;
		try {
			int resourceId = resources.getIdentifier("navigation_bar_height",
					"dimen", "android");
			if (resourceId > 0) {
				result = resources.getDimensionPixelSize(resourceId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Toggles the hide-navigation switch on each insets pass, overriding the VISIBLE set in
	 * initView.
	 */
	private void watchNavigationBar(Activity activity) {
		final int navigationHeight = getNavigationHeight(activity);
		activity.getWindow()
				.getDecorView()
				.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
					@Override
					public WindowInsets onApplyWindowInsets(View v,
															WindowInsets insets) {
						boolean visible = false;
						if (insets != null) {
							// The bar counts as visible only when the bottom inset equals its
							// nominal height; e.g. height 126px with inset 126 shows the switch,
							// while inset 0 or a height of 0 hides it.
							visible = insets.getSystemWindowInsetBottom() == navigationHeight && navigationHeight > 0;
						}
						mNavigationSwitch
								.setVisibility(visible ? View.VISIBLE : View.GONE);
						// Hands the insets to the view's default handling so normal inset
						// processing still happens.
						return v.onApplyWindowInsets(insets);
					}
				});
	}

	protected void setWindowStatus() {
		Window window = getWindow();
		// The status bar colour only takes effect when the translucent flag is cleared and the
		// window draws system bar backgrounds.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(ContextCompat.getColor(this, R.color.primary_dark));
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
	}

	/**
	 * type is the passcode mode (0 PIN, 1 pattern), isNew marks first-time setup, and restoreTheme
	 * with pre_theme_id lets the password screen know which config to return to.
	 */
	private void startChangePasswordActivity(int type,boolean isNew,boolean restoreTheme,int pre_theme_id) {
		Intent intent = new Intent(this, ChangePasswordActivity.class);
		intent.putExtra("intent_mode", type);
		intent.putExtra("intent_setUp", isNew);
		intent.putExtra("intent_pre_theme_id", pre_theme_id);
		intent.putExtra("intent_restore_theme", restoreTheme);
		startActivity(intent);
	}

	protected void initView() {
		Toolbar mToolbar = findViewById(R.id.toolbar);

		// From Android 15 the window is drawn edge to edge, so the content is padded on the sides
		// and bottom, and the toolbar is padded on top so its background extends under the status
		// bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
			// pad the content and the toolbar by the system bar insets
			ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootContentView), new OnApplyWindowInsetsListener() {
				@Override
				@NonNull
				public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
					Insets statusBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
					v.setPadding(statusBarsInsets.left,0,statusBarsInsets.right,statusBarsInsets.bottom);
					mToolbar.setPadding(0,statusBarsInsets.top,0,0);
					// Returns the insets unconsumed so child views still receive them.
					return insets;
				}
			});
		}

		setSupportActionBar(mToolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(R.string.setting);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(false);
		}

		// lock mode setting
		AppCompatRadioButton rb_default = findViewById(R.id.rb_default);
		AppCompatRadioButton rb_screen_on_off = findViewById(R.id.rb_screen_on_off);
		AppCompatRadioButton rb_delay = findViewById(R.id.rb_delay);
		// Stored modes are 0 every time, 1 after screen off/on and 2 delayed; any other value
		// leaves no radio checked.
		int lastLockMode = AdPolicy.getLockMode(this);
		switch (lastLockMode) {
			case 0:
				rb_default.setChecked(true);
				break;
			case 1:
				rb_screen_on_off.setChecked(true);
				break;
			case 2:
				rb_delay.setChecked(true);
				break;
		}
		// Radios use click listeners rather than check listeners, so the setChecked calls here and
		// in onResume never write preferences or broadcast.
		rb_default.setOnClickListener(this);
		rb_screen_on_off.setOnClickListener(this);
		rb_delay.setOnClickListener(this);

		// application added notify
		SwitchCompat appAddNotifySwitch = findViewById(R.id.sc_app_added);
		// Shown only up to Android 7.1 (N_MR1); newer versions hide it.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
			appAddNotifySwitch.setVisibility(View.GONE);
		} else {
			appAddNotifySwitch.setChecked(AdPolicy.isAppAddedNotify(this));
			appAddNotifySwitch.setOnCheckedChangeListener(this);
		}

		// vibrate setting
		SwitchCompat vibrateEnabled = findViewById(R.id.sc_vibrate);
		vibrateEnabled.setChecked(AdPolicy.isVibrateEnabled(this));
		vibrateEnabled.setOnCheckedChangeListener(this);

		// hide pattern
		SwitchCompat hidePattern = findViewById(R.id.sc_hide_pattern);
		hidePattern.setChecked(AdPolicy.isHidePattern(this));
		hidePattern.setOnCheckedChangeListener(this);

		// random key
		SwitchCompat randomKeySwitch = findViewById(R.id.sc_random_key);
		randomKeySwitch.setChecked(AdPolicy.isRandomKey(this));
		randomKeySwitch.setOnCheckedChangeListener(this);

		// mode passcode
		mChangeModeView = findViewById(R.id.tv_mode_passcode);
		mChangeModeView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View paramView) {
				int type = AdPolicy.getPasscodeType(ApplockSettings.this);
				startChangePasswordActivity(type,false,false,0);
			}
		});

		// fingerprint
		SwitchCompat fingerprintSwitch = findViewById(R.id.sc_fingerprint);
		boolean isSupported = FingerprintHelper.getInstance(this).isSupported();
		// When fingerprint is unsupported the switch keeps its layout visibility and gets no
		// listener.
		if (isSupported) {
			fingerprintSwitch.setVisibility(View.VISIBLE);
			fingerprintSwitch.setChecked(AdPolicy.isFingerprintEnabled(this));
			fingerprintSwitch.setOnCheckedChangeListener(this);
		}

		// navigation
		mNavigationSwitch = findViewById(R.id.sc_hide_navigation);
		mNavigationSwitch.setVisibility(View.VISIBLE);
		// Defaults to true when the flag has never been stored.
		mNavigationSwitch.setChecked(LockApp.getMultiProcessMMKV().decodeBool("PRE_HIDE_NAVIGATION",true));
		mNavigationSwitch.setOnCheckedChangeListener(this);
		// navigation end

		// passcode type
		mPinRB = findViewById(R.id.rb_pin);
		mPatternRB = findViewById(R.id.rb_pattern);
		int type = AdPolicy.getPasscodeType(this);
		switch (type) {
			case 0:
				mPinRB.setChecked(true);
				break;
			case 1:
				mPatternRB.setChecked(true);
				break;
		}
		mPinRB.setOnClickListener(this);
		mPatternRB.setOnClickListener(this);

		findViewById(R.id.ll_num).setOnClickListener(this);
		TextView luckyNum = findViewById(R.id.tv_lucky_num);
		mLuckyNumDotView = findViewById(R.id.dot_view);
		// An empty lucky number shows the "set" label and the red dot; once set, the dot becomes
		// INVISIBLE and still keeps its space.
		boolean isLuckyNumEmpty = TextUtils.isEmpty(AdPolicy.getLuckyNum(this));

		luckyNum.setText(isLuckyNumEmpty ? R.string.set_lucky_num : R.string.change_lucky_num);
		mLuckyNumDotView.setVisibility(isLuckyNumEmpty ? View.VISIBLE : View.INVISIBLE);
		watchNavigationBar(this);
	}

	@Override
	public void onCheckedChanged(CompoundButton parMenuItem, boolean parChecked) {
		// Dispatches on the switch id; the broadcasts are limited to this package by setPackage so
		// only the app's own receivers get them.
		if (parMenuItem.getId() == R.id.sc_app_added) {
			AdPolicy.setAppAddedNotify(this, parChecked);
		} else if(parMenuItem.getId() == R.id.sc_vibrate){
			AdPolicy.setVibrateEnabled(this,parChecked);
			Intent intent = new Intent("intent_vibrate_enabled");
			intent.setPackage(getPackageName());
			intent.putExtra("VibrateEnabled", parChecked);
			sendBroadcast(intent);
		}else if(parMenuItem.getId() == R.id.sc_hide_pattern){
			AdPolicy.setHidePattern(this,parChecked);
			Intent intent = new Intent("intent_In_Stealth_Mode");
			intent.setPackage(getPackageName());
			intent.putExtra("InStealthMode", parChecked);
			sendBroadcast(intent);
		} else if(parMenuItem.getId() == R.id.sc_random_key){
			AdPolicy.setRandomKey(this,parChecked);
		}else  if(parMenuItem.getId() == R.id.sc_fingerprint){
			AdPolicy.setFingerprintEnabled(this,parChecked);
			Intent intent = new Intent("intent_fingerprint");
			intent.setPackage(getPackageName());
			// Carries no extra, so receivers must read the new fingerprint setting from storage.
			sendBroadcast(intent);
		} else if(parMenuItem.getId() == R.id.sc_hide_navigation){
			LockApp.getMultiProcessMMKV().encode("PRE_HIDE_NAVIGATION",parChecked);
			Intent intent = new Intent("intent_hide_navigation");
			intent.setPackage(getPackageName());
			sendBroadcast(intent);
		}
	}

	@Override
	public void onClick(View v) {
		// Handles lock mode here; the passcode-type block below also runs for every radio, but the
		// ids never overlap so only one switch acts.
		if (v instanceof AppCompatRadioButton) {
			boolean isChecked = ((AppCompatRadioButton) v).isChecked();
			Intent intent = new Intent("intent_switch_lock_mode");
			intent.setPackage(getPackageName());
			Map<String, String> eventConstants = new HashMap<>();
			switch (v.getId()) {
				case R.id.rb_default:
					// Acts only when the click leaves the radio checked.
					if (isChecked) {
						AdPolicy.setLockMode(this, 0);
						intent.putExtra("intent_switch_lock_mode_key", 0);
						sendBroadcast(intent);
						eventConstants.put("LockConstants", "EveryTime");
					}
					break;
				case R.id.rb_screen_on_off:
					if (isChecked) {
						AdPolicy.setLockMode(this, 1);
						intent.putExtra("intent_switch_lock_mode_key",
								1);
						sendBroadcast(intent);
						eventConstants.put("LockConstants", "AfterScreen");
					}
					break;

				case R.id.rb_delay:
					if (isChecked) {
						// Delay mode is saved and broadcast only when the dialog is dismissed, so
						// the chosen delay from getDelay goes out with mode 2.
						final DelaySelectorDialog mDialog = new DelaySelectorDialog(this);
						mDialog.show();
						mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
							@Override
							public void onDismiss(DialogInterface dialog) {
								AdPolicy.setLockMode(getApplicationContext(), 2);
								intent.putExtra("intent_switch_lock_mode_key",
										2);
								intent.putExtra("intent_delay_lock_time_key",
										mDialog.getDelay());
								sendBroadcast(intent);
							}
						});
						eventConstants.put("LockConstants", "DelayToLock");
					}
					break;
			}
		}

		if (v instanceof AppCompatRadioButton) {
			boolean isChecked = ((AppCompatRadioButton) v).isChecked();
			switch (v.getId()) {
				case R.id.rb_pin:
					if (isChecked) {
						// With no PIN stored, the current config id is saved, the PIN config is
						// applied, and the password screen opens in setup mode; the early return
						// keeps the type from being saved here, so onResume later restores the
						// radios from whatever type was actually stored.
						boolean isPasscodeNull = TextUtils.isEmpty(AdPolicy.getPinPassword(this));
						if (isPasscodeNull) {
							int id = AppConfigManager.getInstance().getCurrent().getId();
							AppConfigManager.getInstance().switchTo(AppConfigManager.getInstance().getPinConfig(), false);
							startChangePasswordActivity(0,isPasscodeNull,true,id);
							return;
						}
						// The type is saved before refresh so the config manager reloads with the
						// new choice.
						AdPolicy.setPasscodeType(getApplicationContext(),0);
						AppConfigManager.getInstance().refresh();
						mChangeModeView.setText(R.string.pin_passcode);
					}
					break;
				case R.id.rb_pattern:
					if (isChecked) {
						boolean isPasscodeNull = TextUtils.isEmpty(AdPolicy.getPatternPassword(this));
						if (isPasscodeNull) {
							int id = AppConfigManager.getInstance().getCurrent().getId();
							AppConfigManager.getInstance().switchTo(AppConfigManager.getInstance().getPatternConfig(), false);
							startChangePasswordActivity(1,isPasscodeNull,true,id);
							return;
						}

						// Same flow as the PIN case for a missing pattern; here the label is set
						// before the type is saved and refreshed.
						mChangeModeView.setText(R.string.pattern_passcode);
						AdPolicy.setPasscodeType(getApplicationContext(),1);
						AppConfigManager.getInstance().refresh();
					}
					break;
			}
		}

		if (v.getId() == R.id.ll_num) {
			Analytics2.logEvent("LuckNumDialog");
			new LuckyNumDialog(this).show();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_applock_setting);
		initView();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding items, so only the up arrow appears in the toolbar.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs again after returning from ChangePasswordActivity, so the radios and label follow
		// the stored passcode type rather than the last tap; types other than 0 and 1 leave them
		// unchanged.
		int mode = AdPolicy.getPasscodeType(this);
		switch (mode) {
			case 0:
				mPinRB.setChecked(true);
				mChangeModeView.setText(R.string.pin_passcode);
				break;
			case 1:
				mPatternRB.setChecked(true);
				mChangeModeView.setText(R.string.pattern_passcode);
				break;
		}

		// Refreshes only the dot after the lucky-number dialog or another screen may have changed
		// the number; the label set in initView is not updated here.
		boolean isLuckyNumEmpty = TextUtils.isEmpty(AdPolicy.getLuckyNum(this));
		mLuckyNumDotView.setVisibility(isLuckyNumEmpty ? View.VISIBLE : View.INVISIBLE);
	}
}
