package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alpha.applock.R;
import com.beldezo.app.LockApp;
import com.beldezo.app.databinding.LayoutServiceLockViewBinding;
import com.beldezo.app.fingerprint.FakeFingerprintActivity;
import com.beldezo.app.fingerprint.FingerprintHelper;
import com.beldezo.app.intruder.IntruderSettingsActivity;
import com.beldezo.app.lockscreeen.LuckyNumDialog;
import com.beldezo.app.lockscreeen.LuckyNumListener;
import com.beldezo.app.theme.PatternTheme;
import com.beldezo.app.theme.PinTheme;
import com.beldezo.app.theme.Theme;
import com.beldezo.app.ui.view.BackKeyRelativeLayout;
import com.beldezo.app.ui.view.LockPatternView;
import com.beldezo.app.ui.view.LockPinView;
import com.beldezo.app.update.push.PushInfo;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The lock view LockService lays over a locked app: the PIN pad or pattern of the current theme
 * (by the stored passcode type), checked against the stored hash. Must be used on the main thread.
 */
public class LockController implements LockPinView.PinListener, LockPatternView.OnPatternListener,
        FingerprintHelper.AuthCallback {

    public interface Callback {
        void onAppUnlocked();

        void onLockCleared();
    }

    private final Context context;
    private final Callback callback;
    private final WindowManager windowManager;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private LayoutServiceLockViewBinding binding;
    private LockPinView pinView;
    private LockPatternView patternView;
    private String lockedPackage;

    private boolean vibrateEnabled;
    private boolean stealthMode;
    private boolean paidForAd;
    private boolean fingerprintEnabled;
    private boolean intruderEnabled;
    private int intruderAttempts;
    private int wrongCount;
    private PushInfo pushInfo;

    public LockController(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        vibrateEnabled = AdPolicy.isVibrateEnabled(context);
        stealthMode = AdPolicy.isHidePattern(context);
        paidForAd = AdPolicy.isPaidForAd() || AdPolicy.isRewardedForVip();
        intruderEnabled = IntruderSettingsActivity.isIntruderEnabled(context);
        intruderAttempts = AdPolicy.getIntruderLimit(context);
        updateFingerprint();
    }

    public void showLockView(String packageName) {
        Theme theme = AppConfigManager.getInstance().getCurrentTheme();
        if (TextUtils.isEmpty(packageName) || theme == null) {
            return;
        }
        hideLockView();
        lockedPackage = packageName;
        wrongCount = 0;
        // A service has no app theme, so the views are inflated under it explicitly.
        binding = LayoutServiceLockViewBinding.inflate(LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme)));
        BackKeyRelativeLayout root = binding.getRoot();

        PackageManager pm = context.getPackageManager();
        try {
            binding.tvAppName.setText(pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)));
            binding.ivAppIcon.setImageDrawable(pm.getApplicationIcon(packageName));
            binding.ivAppIconBig.setImageDrawable(pm.getApplicationIcon(packageName));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Theme typed = theme.getThemeType() == 200 ? new PatternTheme(theme) : new PinTheme(theme);
        typed.setThemeBackground(binding.rlContent);
        binding.tvGuide.setTextColor(typed.getTextColor());
        binding.tvForgetPsw.setTextColor(typed.getTextColor());

        if (AdPolicy.getPasscodeType(context) == 0) {
            pinView = (LockPinView) binding.vsPinView.inflate();
            pinView.applyTheme(theme);
            pinView.setTactileFeedbackEnabled(vibrateEnabled);
            pinView.setOnPinListener(this);
            binding.tvGuide.setText(R.string.input_four_pin);
        } else {
            patternView = (LockPatternView) binding.vsPatternView.inflate();
            patternView.applyTheme(theme);
            patternView.setInStealthMode(stealthMode);
            patternView.setOnPatternListener(this);
            binding.tvGuide.setText(R.string.draw_locker_pattern);
        }

        // The forgot link checks the lucky number, so it shows only once one is set.
        binding.tvForgetPsw.setVisibility(TextUtils.isEmpty(AdPolicy.getLuckyNum(context)) ? View.GONE : View.VISIBLE);
        binding.tvForgetPsw.setOnClickListener(v -> new LuckyNumDialog(new LuckyNumListener() {
            @Override
            public void onLuckyNumVerified() {
                hideLockView();
            }
        }, binding.getRoot(), context));

        binding.lavGift.setVisibility(View.GONE);
        showPush();

        if (fingerprintEnabled) {
            binding.ivFingerprint.setImageResource(R.drawable.ic_fingerprint);
            binding.ivFingerprint.setVisibility(View.VISIBLE);
            FakeFingerprintActivity.fakeFingerprint(context, this);
        } else {
            binding.ivFingerprint.setVisibility(View.GONE);
        }

        // Back leaves the locked app for the home screen instead of reaching it.
        root.setDisableBackKey(true);
        root.setOnBackKeyListener(() -> {
            Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(home);
            hideLockView();
        });
        if (LockApp.getMultiProcessMMKV().decodeBool("PRE_HIDE_NAVIGATION", true)) {
            root.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        addToWindow();
    }

    private void addToWindow() {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, type,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        try {
            windowManager.addView(binding.getRoot(), lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPush() {
        // A push is offered on the lock view only to users who have not paid to remove ads.
        if (pushInfo == null || paidForAd || TextUtils.isEmpty(pushInfo.getImageUrl())) {
            binding.recommendImageView.setVisibility(View.GONE);
            return;
        }
        binding.recommendImageView.setVisibility(View.VISIBLE);
        Glide.with(context).load(pushInfo.getImageUrl()).into(binding.recommendImageView);
        binding.recommendImageView.setOnClickListener(v -> Analytics2.openStorePage(context, pushInfo.getPackageName()));
    }

    public void hideLockView() {
        if (binding == null) {
            return;
        }
        View root = binding.getRoot();
        binding = null;
        pinView = null;
        patternView = null;
        try {
            if (root.getParent() != null) {
                windowManager.removeView(root);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (fingerprintEnabled) {
            FakeFingerprintActivity.finishFake();
        }
        callback.onLockCleared();
    }

    /**
     * Called from the polling thread while the locked app stays in front; puts the lock view back
     * if it was taken out of its window.
     */
    public void refreshLockView() {
        handler.post(() -> {
            if (binding != null && binding.getRoot().getParent() == null) {
                addToWindow();
            }
        });
    }

    public void release() {
        hideLockView();
        handler.removeCallbacksAndMessages(null);
    }

    public void setVibrateEnabled(boolean enabled) {
        vibrateEnabled = enabled;
        if (pinView != null) {
            pinView.setTactileFeedbackEnabled(enabled);
        }
    }

    public void setStealthMode(boolean stealth) {
        stealthMode = stealth;
        if (patternView != null) {
            patternView.setInStealthMode(stealth);
        }
    }

    public void setPaidForAd(boolean paid) {
        paidForAd = paid;
        if (binding != null) {
            showPush();
        }
    }

    public void updateFingerprint() {
        fingerprintEnabled = FingerprintHelper.getInstance(context).isAvailable() && AdPolicy.isFingerprintEnabled(context);
    }

    public void setIntruderEnabled(boolean enabled) {
        intruderEnabled = enabled;
    }

    public void setIntruderAttempts(int attempts) {
        intruderAttempts = attempts;
    }

    public void setPushInfo(PushInfo info) {
        pushInfo = info;
        if (binding != null) {
            showPush();
        }
    }

    private void onUnlocked() {
        if (fingerprintEnabled) {
            FakeFingerprintActivity.finishFake();
        }
        callback.onAppUnlocked();
    }

    /**
     * Shows the error and, at exactly the chosen number of wrong tries, takes the intruder photo
     * (premium or trial only).
     */
    private void onWrong(int messageRes) {
        if (binding == null) {
            return;
        }
        binding.tvGuide.setText(messageRes);
        if (intruderEnabled && ++wrongCount == intruderAttempts && (AdPolicy.isPremium() || AdPolicy.isTrial())) {
            binding.getRoot().addView(new CameraSurfacePreview(context, lockedPackage), new ViewGroup.LayoutParams(1, 1));
        }
    }

    @Override
    public void onPinDetected(String pinCode) {
        if (PasswordHasher.hash(pinCode).equals(AdPolicy.getPin(context))) {
            onUnlocked();
        } else {
            onWrong(R.string.wrong_pincode);
            if (pinView != null) {
                pinView.reset();
            }
        }
    }

    @Override
    public void onPinCleared() {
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
        if (pattern == null || pattern.size() < 4) {
            binding.tvGuide.setText(R.string.pattern_least_4_dots);
        } else if (PasswordHasher.hash(LockPatternView.toPatternKey(pattern)).equals(AdPolicy.getPattern(context))) {
            onUnlocked();
            return;
        } else {
            onWrong(R.string.wrong_pattern);
        }
        if (patternView != null) {
            patternView.clearPattern();
        }
    }

    @Override
    public void onAuthenticationSucceeded() {
        handler.post(this::onUnlocked);
    }

    @Override
    public void onAuthenticationFailed() {
    }
}
