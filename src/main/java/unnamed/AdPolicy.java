package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.beldezo.app.LockApp;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's settings store. Callers read and write one value under several names (PIN hash:
 * setPinPassword/savePin/getPin/getPinCode/getPinPassword, ...); each group is one key here, so
 * what one screen writes the next one reads.
 */
public final class AdPolicy {
    private static final String PREFS = "app_policy";
    private static final long DAY = 24 * 3600 * 1000L;

    private AdPolicy() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        return prefs(LockApp.getInstance());
    }

    private static void put(Context c, String key, boolean v) { prefs(c).edit().putBoolean(key, v).apply(); }
    private static void put(Context c, String key, int v) { prefs(c).edit().putInt(key, v).apply(); }
    private static void put(Context c, String key, long v) { prefs(c).edit().putLong(key, v).apply(); }
    private static void put(Context c, String key, String v) { prefs(c).edit().putString(key, v).apply(); }

    private static HashSet<String> getSet(Context c, String key) {
        return new HashSet<>(prefs(c).getStringSet(key, new HashSet<String>()));
    }

    private static void putSet(Context c, String key, Set<String> v) {
        prefs(c).edit().putStringSet(key, new HashSet<>(v)).apply();
    }

    // ---- passcode: hashes, PIN (0) or pattern (1), lucky number ----
    public static String getPinPassword(Context c) { return prefs(c).getString("pin_hash", ""); }
    public static void setPinPassword(Context c, String hash) { put(c, "pin_hash", hash); }
    public static String getPin(Context c) { return getPinPassword(c); }
    public static String getPinCode(Context c) { return getPinPassword(c); }
    public static void savePin(Context c, String hash) { setPinPassword(c, hash); }

    public static String getPatternPassword(Context c) { return prefs(c).getString("pattern_hash", ""); }
    public static void setPatternPassword(Context c, String hash) { put(c, "pattern_hash", hash); }
    public static String getPattern(Context c) { return getPatternPassword(c); }
    public static String getPatternCode(Context c) { return getPatternPassword(c); }
    public static void savePattern(Context c, String hash) { setPatternPassword(c, hash); }

    public static int getLockType(Context c) { return prefs(c).getInt("passcode_type", 0); }
    public static void setLockType(Context c, int type) { put(c, "passcode_type", type); }
    public static int getPasscodeType(Context c) { return getLockType(c); }
    public static void setPasscodeType(Context c, int type) { setLockType(c, type); }
    public static int getPasswordMode(Context c) { return getLockType(c); }

    public static String getLuckyNum(Context c) { return prefs(c).getString("lucky_number", ""); }
    public static void setLuckyNumber(Context c, String number) { put(c, "lucky_number", number); }
    /** The forgot link shows when a way to recover is set: the lucky number is that way. */
    public static String getRecoveryEmail(Context c) { return getLuckyNum(c); }

    // ---- lock timing: 0 every time, 1 once per screen-on, 2 after the delay ----
    public static int getLockMode(Context c) { return prefs(c).getInt("lock_mode", 0); }
    public static void setLockMode(Context c, int mode) { put(c, "lock_mode", mode); }
    public static long getLockDelay(Context c) { return prefs(c).getLong("lock_delay", 60 * 1000L); }
    public static void setLockDelay(Context c, long delay) { put(c, "lock_delay", delay); }
    public static long getDelayLockTime(Context c) { return getLockDelay(c); }

    // ---- locked apps ----
    public static HashSet<String> getLockedApps(Context c) { return getSet(c, "locked_apps"); }
    public static void saveLockedApps(Context c, Set<String> packages) { putSet(c, "locked_apps", packages); }
    public static HashSet<String> getLockedPackages(Context c) { return getLockedApps(c); }
    public static void saveLockedPackages(Context c, Set<String> packages) { saveLockedApps(c, packages); }
    /** Packages the new-app prompt never asks about: this app itself. */
    public static HashSet<String> getExcludedPackages(Context c) {
        HashSet<String> set = new HashSet<>();
        set.add(c.getPackageName());
        return set;
    }

    // ---- lock options ----
    public static boolean isAppAddedNotify(Context c) { return prefs(c).getBoolean("app_added_notify", true); }
    public static void setAppAddedNotify(Context c, boolean v) { put(c, "app_added_notify", v); }
    public static boolean shouldShowPackageAdded(Context c) { return isAppAddedNotify(c); }
    public static boolean isVibrateEnabled(Context c) { return prefs(c).getBoolean("vibrate", true); }
    public static void setVibrateEnabled(Context c, boolean v) { put(c, "vibrate", v); }
    public static boolean isHapticFeedbackEnabled(Context c) { return isVibrateEnabled(c); }
    public static boolean isHidePattern(Context c) { return prefs(c).getBoolean("hide_pattern", false); }
    public static void setHidePattern(Context c, boolean v) { put(c, "hide_pattern", v); }
    public static boolean isRandomKey(Context c) { return prefs(c).getBoolean("random_key", false); }
    public static void setRandomKey(Context c, boolean v) { put(c, "random_key", v); }
    public static boolean isRandomKeyboardEnabled(Context c) { return isRandomKey(c); }
    public static boolean isFingerprintEnabled(Context c) { return prefs(c).getBoolean("fingerprint", false); }
    public static void setFingerprintEnabled(Context c, boolean v) { put(c, "fingerprint", v); }

    // ---- lock screen ----
    public static boolean isLockScreenEnabled(Context c) { return prefs(c).getBoolean("lockscreen", false); }
    public static void setLockScreenEnabled(Context c, boolean v) { put(c, "lockscreen", v); }
    public static boolean isPasswordEnabled(Context c) { return prefs(c).getBoolean("lockscreen_password", false); }
    public static void setPasswordEnabled(Context c, boolean v) { put(c, "lockscreen_password", v); }
    public static int getWallpaperIndex(Context c) { return prefs(c).getInt("wallpaper_index", 0); }
    /** Records the chosen wallpaper: an index of assets/wallpapers, or 50000 for the custom picture. */
    public static void onWallpaperSet(Context c, int index) { put(c, "wallpaper_index", index); }

    // ---- intruder selfie (the first VIP feature) and message security (the second) ----
    public static boolean isIntruderEnabled(Context c) { return prefs(c).getBoolean("intruder_enabled", false); }
    public static void setIntruderEnabled(Context c, boolean v) { put(c, "intruder_enabled", v); }
    public static int getIntruderLimit(Context c) { return prefs(c).getInt("intruder_limit", 3); }
    public static void setIntruderLimit(Context c, int v) { put(c, "intruder_limit", v); }
    public static int getIntruderCount(Context c) { return getIntruderLimit(c); }

    public static boolean isMessageLockEnabled(Context c) { return prefs(c).getBoolean("message_lock", false); }
    public static void setMessageLockEnabled(Context c, boolean v) { put(c, "message_lock", v); }
    public static void setMessageProtected(Context c, boolean v) {
        setMessageLockEnabled(c, v);
        put(c, "message_recommend_done", true);
    }
    public static boolean isRecommendCompleted(Context c) { return prefs(c).getBoolean("message_recommend_done", false); }
    public static boolean isMessageHideEnabled(Context c) { return prefs(c).getBoolean("message_hide", false); }
    public static void setMessageHideEnabled(Context c, boolean v) { put(c, "message_hide", v); }
    public static HashSet<String> getHiddenMessageApps(Context c) { return getSet(c, "message_hidden_apps"); }
    public static void saveHiddenMessageApps(Context c, Set<String> packages) { putSet(c, "message_hidden_apps", packages); }

    public static boolean isFirstVipFeatureOn(Context c) { return isIntruderEnabled(c); }
    public static boolean shouldResetFirstVipFeature(Context c) { return !isVip() && !isRewardedForVip() && !isTrialActive(); }
    public static void resetFirstVipFeature(Context c) { setIntruderEnabled(c, false); }
    public static boolean isSecondVipFeatureOn(Context c) { return isMessageLockEnabled(c); }
    public static boolean shouldResetSecondVipFeature(Context c) { return shouldResetFirstVipFeature(c); }
    public static void resetSecondVipFeature(Context c) { setMessageLockEnabled(c, false); }

    // ---- purchase state, written from the billing answers only ----
    public static boolean isVip() { return prefs().getBoolean("paid_for_ad", false); }
    public static void setVip(boolean v) { put(LockApp.getInstance(), "paid_for_ad", v); }
    public static boolean isPaidForAd() { return isVip(); }
    public static void setPaidForAd(boolean v) { setVip(v); }
    public static boolean isPremium() { return isVip(); }
    public static boolean isPremiumUser() { return isVip(); }
    public static boolean isPurchased() { return isVip(); }
    public static boolean isVipUser() { return isVip(); }
    public static boolean isProUser() { return isVip(); }
    public static boolean isSubscribed() { return isVip(); }

    /** A purchase that lapsed. */
    public static boolean isVipExpired() { return prefs().getBoolean("vip_expired", false); }
    public static void setVipExpired(boolean v) { put(LockApp.getInstance(), "vip_expired", v); }
    public static boolean hasPendingReward() { return isVipExpired(); }
    public static void setPendingReward(boolean v) { setVipExpired(v); }

    public static boolean isRewardedForVip() { return prefs().getBoolean("rewarded_for_vip", false); }
    public static void setRewardedForVip(boolean v) { put(LockApp.getInstance(), "rewarded_for_vip", v); }

    /** No trial is offered in this build: nothing writes this key. */
    public static boolean isTrialActive() { return prefs().getBoolean("trial_active", false); }
    public static boolean isTrial() { return isTrialActive(); }

    // The three SKU slots: monthly (10001), yearly (10002), yearly at the discount (10003).
    public static String getMonthlySku() { return prefs().getString("sku_1", ""); }
    public static void setMonthlySku(String sku) { put(LockApp.getInstance(), "sku_1", sku); }
    public static void setFirstSku(String sku) { setMonthlySku(sku); }
    public static void setPrimarySku(String sku) { setMonthlySku(sku); }
    public static String getYearlySku() { return prefs().getString("sku_2", ""); }
    public static void setYearlySku(String sku) { put(LockApp.getInstance(), "sku_2", sku); }
    public static void setSecondSku(String sku) { setYearlySku(sku); }
    public static void setSecondarySku(String sku) { setYearlySku(sku); }
    public static void setYearlyOffSku(String sku) { put(LockApp.getInstance(), "sku_3", sku); }
    public static void setThirdSku(String sku) { setYearlyOffSku(sku); }
    public static void setTertiarySku(String sku) { setYearlyOffSku(sku); }

    // ---- ads ----
    public static boolean isAdFree() { return prefs().getBoolean("ad_free", false); }
    public static void setAdFree(boolean v) { put(LockApp.getInstance(), "ad_free", v); }
    /** Ads are off for a paying user and for an ad-free one. */
    public static boolean isAdDisabled() { return isVip() || isAdFree(); }
    public static boolean isAdsDisabled() { return isAdDisabled(); }
    public static boolean isAdBlocked() { return isAdDisabled(); }
    public static boolean isAdAllowed() { return !isAdDisabled(); }
    public static boolean isAdReady() { return AdConfig.getInstance().isAdReady("YOUR_INTERSTITIAL_PLACEMENT_ID"); }
    public static void loadAd() { AdConfig.getInstance().loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", LockApp.getInstance()); }
    public static boolean isUnlockAdEnabled() { return !isAdDisabled(); }
    public static int getUnlockAdShowCount() { return prefs().getInt("unlock_ad_count", 0); }
    public static void setUnlockAdShowCount(int count) { put(LockApp.getInstance(), "unlock_ad_count", count); }

    // ---- billing prompt: at most once a day, from the second start on ----
    public static boolean shouldShowBilling(Context c) {
        return getStartCount(c) > 1 && System.currentTimeMillis() - prefs(c).getLong("billing_shown", 0) > DAY;
    }
    public static void markBillingShown(Context c) { put(c, "billing_shown", System.currentTimeMillis()); }
    /** Nothing in this build blocks the prompt: nothing writes this key. */
    public static boolean isBillingBlocked() { return prefs().getBoolean("billing_blocked", false); }

    // ---- counters, timers, config ----
    public static int getStartCount(Context c) { return prefs(c).getInt("start_count", 0); }
    public static void setStartCount(Context c, int count) { put(c, "start_count", count); }
    public static long getInstallTime() { return prefs().getLong("install_time", 0); }
    public static void recordInstallTime() { put(LockApp.getInstance(), "install_time", System.currentTimeMillis()); }
    public static long getLastPushCheckTime(Context c) { return prefs(c).getLong("last_push_check", 0); }
    public static void setLastPushCheckTime(Context c, long t) { put(c, "last_push_check", t); }
    public static long getLastAdCheckTime(Context c) { return prefs(c).getLong("last_ad_check", 0); }
    public static void setLastAdCheckTime(Context c, long t) { put(c, "last_ad_check", t); }
    /** The new-theme notification shows when the theme list has grown since it was last counted. */
    public static boolean shouldShowThemeNotification(Context c) {
        return prefs(c).getInt("theme_count", 0) > prefs(c).getInt("theme_count_notified", 0);
    }
    public static void recordThemeCount(Context c, int count) {
        put(c, "theme_count", count);
        if (prefs(c).getInt("theme_count_notified", 0) == 0) {
            put(c, "theme_count_notified", count);
        }
    }
    public static void markThemeCountNotified(Context c) { put(c, "theme_count_notified", prefs(c).getInt("theme_count", 0)); }
    public static void saveConfigVersion(Context c, int version) { put(c, "config_version", version); }
    public static void saveConfigValue(Context c, int version) { saveConfigVersion(c, version); }
}
