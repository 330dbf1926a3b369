/*
 * Holds one prompt's state (type, ignore flag and count, name, last raise time, interval) and
 * decides whether that prompt should be shown now. shouldRaise pairs a per-type check of device or
 * app settings with two shared conditions: the interval must have passed since lastRaise, and the
 * prompt must not be ignored. getIcon, getTitle and getContent map the same type constants to
 * display constants. Callers record progress through the setters, chiefly setLastRaise and
 * setIgnore, and this changes what shouldRaise returns next time.
 */
package com.beldezo.app.issues;

import com.alpha.applock.R;
import com.beldezo.app.LockApplication;
import com.beldezo.app.helper.recents.RecentsAssets;
import com.beldezo.app.util.SettingsUtil;
import com.beldezo.app.message.MessageMonitorService;
import com.beldezo.app.receiver.DeviceAdminHelper;

/**
 * 存储易提示的各项信息
 */
public class Issue {

    /**
     * These values pick the branch in shouldRaise and in the three display getters; any other type
     * makes shouldRaise return false and the getters return -1.
     */
    public static final int TYPE_LOCK_RECENTS = 1;
    public static final int TYPE_ANTI_UNINSTALL = 2;
    public static final int TYPE_SELFIE = 3;
    public static final int TYPE_MESSAGES = 4;
    public static final int TYPE_LOCKSCREEN = 5;

    /**
     * Only stored and returned here; shouldRaise never reads it.
     */
    private int ignoreCount;
    /**
     * When true, every branch of shouldRaise returns false, whatever the device state.
     */
    private boolean ignore;

    private String name;
    /**
     * Both are milliseconds; intervalSpaned compares now minus lastRaise against interval, and
     * with the default lastRaise of 0 the first check passes for any realistic interval.
     */
    private long lastRaise;
    private long interval;

    private int type;

    public boolean shouldRaise() {
        switch (type) {
            case TYPE_LOCK_RECENTS:
                // Shown only when the recents lock is needed, the app is not whitelisted, the
                // interval has passed and the prompt is not ignored.
                boolean need = RecentsAssets.isRecentsLockNeeded();
                boolean inWhitelist = SettingsUtil.isInWhitelist(LockApplication.getContext());
                return need && !inWhitelist && intervalSpaned() && !ignore;
            case TYPE_ANTI_UNINSTALL:
                return !DeviceAdminHelper.isAdminActive(LockApplication.getContext()) && intervalSpaned() && !ignore;
            case TYPE_SELFIE:
                // checkPremium runs before isPremium is read; for premium users the case breaks
                // and falls through to the final return false, so the selfie prompt never shows
                // for them.
                SettingsUtil.checkPremium(LockApplication.getContext());
                if (!SettingsUtil.isPremium(LockApplication.getContext())) {
                    return intervalSpaned() && !ignore;
                }
                break;
            case TYPE_MESSAGES:
                boolean enabled = MessageMonitorService.isEnabled(LockApplication.getContext());
                // Shown while the message monitor is off, once the interval has passed and if not
                // ignored.
                return intervalSpaned() && !enabled && !ignore;
            case TYPE_LOCKSCREEN:
                return !SettingsUtil.isLockScreenEnabled(LockApplication.getContext()) && intervalSpaned() && !ignore;
        }
        // Reached for unknown types and for the premium selfie case.
        return false;
    }

    protected boolean intervalSpaned() {
        // Example: lastRaise 1000, interval 5000; at now 6000 the span is 5000 and the check
        // passes, at 5999 it fails, so the bound is inclusive.
        long span = System.currentTimeMillis() - lastRaise;
        return span >= interval;
    }

    public int getIgnoreCount() {
        return ignoreCount;
    }

    public void setIgnoreCount(int ignoreCount) {
        this.ignoreCount = ignoreCount;
    }

    public boolean isIgnore() {
        return ignore;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getLastRaise() {
        return lastRaise;
    }

    public void setLastRaise(long lastRaise) {
        this.lastRaise = lastRaise;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns -1 for any type outside the five constants; getTitle and getContent follow the same
     * mapping pattern.
     */
    public int getIcon() {
        switch (type) {
            case TYPE_LOCK_RECENTS:
                return R.drawable.is_lock_recent;
            case TYPE_ANTI_UNINSTALL:
                return R.drawable.is_anti_uninstall;
            case TYPE_SELFIE:
                return R.drawable.is_intruder;
            case TYPE_MESSAGES:
                return R.drawable.is_msg_security;
            case TYPE_LOCKSCREEN:
                return R.drawable.is_lockscreen;
        }
        return -1;
    }

    public int getTitle() {
        switch (type) {
            case TYPE_LOCK_RECENTS:
                return R.string.add_whitelist;
            case TYPE_ANTI_UNINSTALL:
                return R.string.uninstall_title;
            case TYPE_SELFIE:
                return R.string.intruder_selfie;
            case TYPE_MESSAGES:
                return R.string.message_security;
            case TYPE_LOCKSCREEN:
                return R.string.safe_lockscreen;
        }
        return -1;
    }

    public int getContent() {
        switch (type) {
            case TYPE_LOCK_RECENTS:
                return R.string.is_recent_title;
            case TYPE_ANTI_UNINSTALL:
                return R.string.uninstall_desc;
            case TYPE_SELFIE:
                return R.string.issue_intruder_desc;
            case TYPE_MESSAGES:
                return R.string.issue_msg_desc;
            case TYPE_LOCKSCREEN:
                return R.string.enable_lockscreen_notice;
        }
        return -1;
    }
}
