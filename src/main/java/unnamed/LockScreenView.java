package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alpha.applock.R;
import com.beldezo.app.databinding.ItemLockscreenWallpaperBinding;
import com.beldezo.app.databinding.LayoutWinLockscreenBinding;
import com.beldezo.app.databinding.LayoutWinLockscreenMainBinding;
import com.beldezo.app.databinding.LayoutWinLockscreenPasswordBinding;
import com.beldezo.app.databinding.LayoutWinLockscreenWallpaperBinding;
import com.beldezo.app.fingerprint.FakeFPLockScreenActivity;
import com.beldezo.app.fingerprint.FingerprintHelper;
import com.beldezo.app.lockscreeen.LuckyNumDialog;
import com.beldezo.app.lockscreeen.preview.CustomWallpaperActivity;
import com.beldezo.app.theme.Theme;
import com.beldezo.app.ui.view.LockPatternView;
import com.beldezo.app.ui.view.LockPinView;
import com.gelitenight.waveview.library.WaveView;

import java.io.InputStream;
import java.util.List;

/**
 * The app's own lock screen: a full-screen window over the keyguard with three pages side by
 * side: the wallpapers (left), the clock with the battery, memory and storage gauges (middle),
 * and on the right the app's passcode when AdPolicy.isPasswordEnabled, else an empty page that
 * unlocks once reached. The option icon opens the switch that turns the lock screen off; with the
 * fingerprint option on, the fingerprint icon unlocks by a finger as the passcode does.
 */
public class LockScreenView implements LockPinView.PinListener, LockPatternView.OnPatternListener,
        FingerprintHelper.AuthCallback {
    /** The custom wallpaper, saved by CustomWallpaperActivity; other indexes are built in. */
    private static final int CUSTOM_WALLPAPER = 50000;
    private static final int WALLPAPER_COUNT = 5;
    /** The one lock screen on screen; a newer one replaces it. */
    private static LockScreenView sShowing;

    private final Context context;
    private final WindowManager windowManager;
    private LayoutWinLockscreenBinding binding;
    private LayoutWinLockscreenMainBinding mainBinding;
    private LayoutWinLockscreenPasswordBinding passwordBinding;
    private boolean shown;
    private boolean secured;
    /** Opened once the lock screen goes away (the custom wallpaper screen). */
    private Intent afterUnlock;

    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
            mainBinding.waveView3.setWaterLevelRatio(level / 100f);
            mainBinding.tvPercent3.setText(String.valueOf(level));
            mainBinding.tvBattery.setText(context.getString(charging ? R.string.lockscreen_charging : R.string.lockscreen_battery, level));
            mainBinding.ivCharging.setVisibility(charging ? View.VISIBLE : View.INVISIBLE);
        }
    };

    public LockScreenView(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * False only while on screen and not guarded by the passcode: then LockScreenService makes no
     * second one, and screen on hides it. A lock screen behind the passcode stays until the
     * passcode is entered.
     */
    public boolean isActive() {
        return !shown || secured;
    }

    public void show() {
        if (shown) {
            return;
        }
        if (sShowing != null) {
            sShowing.hide();
        }
        secured = AdPolicy.isPasswordEnabled(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = LayoutWinLockscreenBinding.inflate(inflater);
        mainBinding = LayoutWinLockscreenMainBinding.inflate(inflater);
        initGauges();
        initControls();
        final View[] pages = {initWallpapers(inflater), mainBinding.getRoot(), secured ? initPassword(inflater) : new View(context)};
        binding.viewPaper.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        binding.viewPaper.setCurrentItem(1, false);
        binding.viewPaper.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Sliding to the right page unlocks, unless the passcode is waiting there.
                if (position == 2 && !secured) {
                    unlock();
                }
            }
        });
        setWallpaper();

        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, type,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED, PixelFormat.TRANSLUCENT);
        try {
            windowManager.addView(binding.getRoot(), lp);
        } catch (Exception e) {
            // Without the overlay permission there is no lock screen.
            e.printStackTrace();
            mainBinding.clockView.stop();
            return;
        }
        // The battery broadcast comes from the system, which reaches non-exported receivers too.
        ContextCompat.registerReceiver(context, batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        shown = true;
        sShowing = this;
    }

    public void hide() {
        if (!shown) {
            return;
        }
        shown = false;
        if (sShowing == this) {
            sShowing = null;
        }
        mainBinding.clockView.stop();
        FakeFPLockScreenActivity.finishFake();
        context.unregisterReceiver(batteryReceiver);
        try {
            windowManager.removeView(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unlock() {
        hide();
        if (afterUnlock != null) {
            context.startActivity(afterUnlock);
            afterUnlock = null;
        }
    }

    private void initGauges() {
        MemoryUtils memoryUtils = new MemoryUtils(context);
        StorageInfo info = memoryUtils.getStorageInfo();
        if (info != null) {
            float percent = (info.total - info.free) * 1.0f / info.total;
            mainBinding.waveView2.setWaterLevelRatio(percent);
            mainBinding.tvPercent2.setText(String.valueOf((int) (percent * 100)));
        }
        int totalMemory = memoryUtils.getTotalMemory();
        int usedMemory = MemoryUtils.isMemoryInfoAvailable()
                ? totalMemory - memoryUtils.getAvailableMemory() : MemoryUtils.fallbackUsedMemory;
        float percent = totalMemory > 0 ? usedMemory * 1.0f / totalMemory : 0;
        mainBinding.waveView.setWaterLevelRatio(percent);
        mainBinding.tvPercent.setText(String.valueOf((int) (percent * 100)));
        for (WaveView waveView : new WaveView[]{mainBinding.waveView, mainBinding.waveView2, mainBinding.waveView3}) {
            waveView.setShapeType(WaveView.ShapeType.CIRCLE);
            waveView.setShowWave(true);
        }
        mainBinding.shimmerTextView.setText(R.string.lockscreen_slide_unlock);
    }

    private void initControls() {
        mainBinding.ivOption.setOnClickListener(v -> mainBinding.llSetting.setVisibility(
                mainBinding.llSetting.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        mainBinding.ivBack.setOnClickListener(v -> mainBinding.llSetting.setVisibility(View.GONE));
        mainBinding.scEnable.setChecked(AdPolicy.isLockScreenEnabled(context));
        // Behind the passcode the switch stays as it is; it is changed in the app's settings.
        mainBinding.scEnable.setEnabled(!secured);
        mainBinding.scEnable.setOnCheckedChangeListener((button, checked) -> {
            // Stored and told to LockService as LockScreenSettingActivity does, whose passcode
            // switch goes off with the lock screen.
            AdPolicy.setLockScreenEnabled(context, checked);
            if (!checked) {
                AdPolicy.setPasswordEnabled(context, false);
            }
            context.sendBroadcast(new Intent("intent_lockscreen_enable").putExtra("LockScreenEnabled", checked));
        });
        boolean fingerprint = FingerprintHelper.getInstance(context).isAvailable() && AdPolicy.isFingerprintEnabled(context);
        mainBinding.ivFingerprint.setVisibility(fingerprint ? View.VISIBLE : View.GONE);
        mainBinding.ivFingerprint.setOnClickListener(v -> FakeFPLockScreenActivity.fakeFingerprint(context, this));
    }

    private View initWallpapers(final LayoutInflater inflater) {
        LayoutWinLockscreenWallpaperBinding page = LayoutWinLockscreenWallpaperBinding.inflate(inflater);
        // Cell 0 is the custom wallpaper; cell n is the built-in wallpaper n - 1.
        final Integer[] cells = new Integer[WALLPAPER_COUNT + 1];
        cells[0] = CUSTOM_WALLPAPER;
        for (int i = 1; i < cells.length; i++) {
            cells[i] = i - 1;
        }
        final ArrayAdapter<Integer> adapter = new ArrayAdapter<Integer>(context, 0, cells) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ItemLockscreenWallpaperBinding item = ItemLockscreenWallpaperBinding.inflate(inflater, parent, false);
                Bitmap bitmap = position == 0 ? null : loadWallpaper(cells[position], 4);
                if (bitmap != null) {
                    item.imageView.setImageBitmap(bitmap);
                }
                item.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                item.ivSelected.setVisibility(cells[position] == AdPolicy.getWallpaperIndex(context) ? View.VISIBLE : View.INVISIBLE);
                return item.getRoot();
            }
        };
        page.gridView.setAdapter(adapter);
        page.gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0) {
                // Picking an image happens in the app, so the lock screen must be passed first.
                afterUnlock = new Intent(context, CustomWallpaperActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (secured) {
                    binding.viewPaper.setCurrentItem(2);
                } else {
                    unlock();
                }
                return;
            }
            AdPolicy.onWallpaperSet(context, cells[position]);
            adapter.notifyDataSetChanged();
            setWallpaper();
        });
        return page.getRoot();
    }

    private View initPassword(LayoutInflater inflater) {
        passwordBinding = LayoutWinLockscreenPasswordBinding.inflate(inflater);
        boolean pin = AdPolicy.getPasscodeType(context) == 0;
        // The passcode looks as in the current theme; the PIN keys take their sizes from it.
        Theme theme = AppConfigManager.getInstance().getCurrentTheme();
        passwordBinding.lockPinView.applyTheme(theme);
        passwordBinding.lockPatternView.applyTheme(theme);
        passwordBinding.lockPinView.setVisibility(pin ? View.VISIBLE : View.GONE);
        passwordBinding.lockPatternView.setVisibility(pin ? View.GONE : View.VISIBLE);
        passwordBinding.lockPinView.setOnPinListener(this);
        passwordBinding.lockPatternView.setOnPatternListener(this);
        passwordBinding.tvGuide.setText(pin ? R.string.input_four_pin : R.string.draw_locker_pattern);
        passwordBinding.ivBack.setOnClickListener(v -> binding.viewPaper.setCurrentItem(1));
        // The forgot link checks the lucky number, so it shows only once one is set.
        passwordBinding.tvForgetPsw.setVisibility(TextUtils.isEmpty(AdPolicy.getLuckyNum(context)) ? View.GONE : View.VISIBLE);
        passwordBinding.tvForgetPsw.setOnClickListener(v -> new LuckyNumDialog(this::unlock, passwordBinding.getRoot(), context));
        return passwordBinding.getRoot();
    }

    private void setWallpaper() {
        Bitmap bitmap = loadWallpaper(AdPolicy.getWallpaperIndex(context), 1);
        if (bitmap != null) {
            binding.getRoot().setBackground(new BitmapDrawable(context.getResources(), bitmap));
        }
    }

    /**
     * The custom file or the asset wallpapers/wallpaper_index.webp, scaled down by sampleSize;
     * null when it cannot be read.
     */
    private Bitmap loadWallpaper(int index, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        if (index == CUSTOM_WALLPAPER) {
            return BitmapFactory.decodeFile(CustomWallpaperActivity.getCustomFile(context).getAbsolutePath(), options);
        }
        try (InputStream in = context.getAssets().open("wallpapers/wallpaper_" + index + ".webp")) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onPinDetected(String pinCode) {
        if (PasswordHasher.hash(pinCode).equals(AdPolicy.getPin(context))) {
            unlock();
        } else {
            passwordBinding.tvGuide.setText(R.string.wrong_pincode);
            passwordBinding.lockPinView.reset();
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
            passwordBinding.tvGuide.setText(R.string.pattern_least_4_dots);
        } else if (PasswordHasher.hash(LockPatternView.toPatternKey(pattern)).equals(AdPolicy.getPattern(context))) {
            unlock();
            return;
        } else {
            passwordBinding.tvGuide.setText(R.string.wrong_pattern);
        }
        passwordBinding.lockPatternView.clearPattern();
    }

    @Override
    public void onAuthenticationSucceeded() {
        unlock();
    }

    @Override
    public void onAuthenticationFailed() {
    }
}
