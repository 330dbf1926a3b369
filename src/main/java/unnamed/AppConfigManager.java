package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.beldezo.app.LockApp;
import com.beldezo.app.theme.Theme;
import com.google.gson.Gson;

/**
 * Holds the current lock theme, the one before it, and the defaults. The current theme is never
 * null: at first start it is the default theme of the stored passcode type. Each switch is stored
 * (as JSON, so a theme from a package survives restarts) and, once a passcode of the theme's kind
 * exists, moves the passcode type along: a pattern theme (type 200) locks with the pattern, any
 * other with the PIN.
 * setCurrentTheme, setTheme, switchTo and applyTheme are the same call.
 */
public final class AppConfigManager {

    private static final AppConfigManager INSTANCE = new AppConfigManager();
    private static final String KEY_CURRENT = "current_theme";
    private static final String KEY_PREVIOUS = "previous_theme";

    private Theme mCurrentTheme;
    private Theme mPreviousTheme;
    private boolean mConfigDirty;

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return LockApp.getInstance().getSharedPreferences("theme_config", Context.MODE_PRIVATE);
    }

    /** Reads the stored themes; called once at application start. */
    public synchronized void init(Context context) {
        Gson gson = new Gson();
        mCurrentTheme = gson.fromJson(prefs().getString(KEY_CURRENT, null), Theme.class);
        mPreviousTheme = gson.fromJson(prefs().getString(KEY_PREVIOUS, null), Theme.class);
        if (mCurrentTheme == null) {
            mCurrentTheme = AdPolicy.getPasscodeType(context) == 0 ? getDefaultPinTheme() : getDefaultPatternTheme();
        }
        prepareResources(mCurrentTheme);
    }

    public synchronized Theme getCurrentTheme() {
        if (mCurrentTheme == null) {
            init(LockApp.getInstance());
        }
        return mCurrentTheme;
    }

    public Theme getCurrent() {
        return getCurrentTheme();
    }

    /** The theme that was current before the last switch, or null. */
    public synchronized Theme getPreviousTheme() {
        return mPreviousTheme;
    }

    public Theme getDefaultPinTheme() {
        return ThemeRepository.getLocalThemes().get(0);
    }

    public Theme getDefaultPatternTheme() {
        return ThemeRepository.getLocalThemes().get(1);
    }

    public Theme getPinConfig() {
        return getDefaultPinTheme();
    }

    public Theme getPatternConfig() {
        return getDefaultPatternTheme();
    }

    public Theme getDefaultTheme() {
        return getDefaultPinTheme();
    }

    public Theme getFallbackTheme() {
        return getDefaultPatternTheme();
    }

    /**
     * Makes the theme current and stores it. fromLockService is true when LockService passes on a
     * switch it was told about; otherwise LockService is told ("intent_switch_theme") so the lock
     * view is rebuilt in the new theme.
     */
    public void setCurrentTheme(Theme theme, boolean fromLockService) {
        if (theme == null) {
            return;
        }
        Context context = LockApp.getInstance();
        synchronized (this) {
            if (mCurrentTheme != null && mCurrentTheme.getId() != theme.getId()) {
                mPreviousTheme = mCurrentTheme;
            }
            mCurrentTheme = theme;
            Gson gson = new Gson();
            prefs().edit().putString(KEY_CURRENT, gson.toJson(theme, Theme.class))
                    .putString(KEY_PREVIOUS, mPreviousTheme == null ? null : gson.toJson(mPreviousTheme, Theme.class))
                    .apply();
        }
        // The lock follows the theme once a passcode of its kind is stored; until then the set-up
        // screen sets the type when it saves the passcode.
        boolean pattern = theme.getThemeType() == 200;
        if (!TextUtils.isEmpty(pattern ? AdPolicy.getPatternPassword(context) : AdPolicy.getPinPassword(context))) {
            AdPolicy.setPasscodeType(context, pattern ? 1 : 0);
        }
        prepareResources(theme);
        if (!fromLockService) {
            notifyLockService(context, theme);
        }
    }

    public void setTheme(Theme theme, boolean fromLockService) {
        setCurrentTheme(theme, fromLockService);
    }

    public void switchTo(Theme theme, boolean fromLockService) {
        setCurrentTheme(theme, fromLockService);
    }

    public void applyTheme(Theme theme, boolean fromLockService) {
        setCurrentTheme(theme, fromLockService);
    }

    /** The passcode of the current theme is now set: the theme stays and the lock view follows. */
    public void commitSetup() {
        notifyLockService(LockApp.getInstance(), getCurrentTheme());
    }

    /**
     * A set-up begun for a new theme was left: the theme with that id comes back, or the default
     * theme of the previous theme's kind when the id is no longer known.
     */
    public void restorePreviousTheme(int themeId) {
        Theme theme = ThemeRepository.findById(ThemeRepository.getAllThemes(), themeId);
        Theme previous = getPreviousTheme();
        if (theme == null && previous != null && previous.getId() == themeId) {
            theme = previous;
        }
        if (theme == null) {
            theme = previous != null && previous.getThemeType() == 200 ? getDefaultPatternTheme() : getDefaultPinTheme();
        }
        setCurrentTheme(theme, false);
    }

    /**
     * After the passcode type changed: when the current theme is of the other kind, the previous
     * theme (if of the right kind) or the default of that kind becomes current.
     */
    public void refresh() {
        boolean pattern = AdPolicy.getPasscodeType(LockApp.getInstance()) != 0;
        Theme current = getCurrentTheme();
        if ((current.getThemeType() == 200) == pattern) {
            return;
        }
        Theme previous = getPreviousTheme();
        if (previous != null && (previous.getThemeType() == 200) == pattern) {
            setCurrentTheme(previous, false);
        } else {
            setCurrentTheme(pattern ? getDefaultPatternTheme() : getDefaultPinTheme(), false);
        }
    }

    /** Asks the config host for the theme list again when forced or marked dirty. */
    public void refreshConfig(boolean force) {
        if (force || mConfigDirty) {
            mConfigDirty = false;
            ThemeRepository.refresh();
        }
    }

    public void setConfigDirty(boolean dirty) {
        mConfigDirty = dirty;
    }

    /** A new theme was announced: the list is loaded again. */
    public void loadThemes(Context context) {
        refreshConfig(true);
    }

    /** Version of the online theme list, stored by the home screen to tell new themes. */
    public int getConfigVersion() {
        return ThemeRepository.getConfigVersion();
    }

    public int getConfigValue() {
        return getConfigVersion();
    }

    private static void prepareResources(Theme theme) {
        if (theme.getResType() == 2000) {
            ThemeResourceManager.getInstance().prepareTheme(LockApp.getInstance(), theme.getPackageName());
        }
    }

    private static void notifyLockService(Context context, Theme theme) {
        Intent intent = new Intent("intent_switch_theme");
        intent.setPackage(context.getPackageName());
        intent.putExtra("CurrentThemeId", theme.getId());
        intent.putExtra("CurrentTheme", theme);
        context.sendBroadcast(intent);
    }
}
