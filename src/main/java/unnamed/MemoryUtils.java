package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

/**
 * Reads RAM (in MB) and storage use for the lock screen gauges.
 */
public class MemoryUtils {
    private static final long MB = 1024 * 1024;

    /**
     * Used RAM in MB from the last read that looked right; stands in when the current read does
     * not (see isMemoryInfoAvailable).
     */
    public static int fallbackUsedMemory;
    private static boolean memoryInfoAvailable;

    private final ActivityManager activityManager;

    public MemoryUtils(Context context) {
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    /**
     * Whether the last memory read gave a total above the available amount and above zero.
     */
    public static boolean isMemoryInfoAvailable() {
        return memoryInfoAvailable;
    }

    /**
     * The data partition's total and free bytes, or null when they cannot be read.
     */
    public StorageInfo getStorageInfo() {
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            long total = statFs.getTotalBytes();
            return total > 0 ? new StorageInfo(total, statFs.getAvailableBytes()) : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getTotalMemory() {
        return (int) (readMemoryInfo().totalMem / MB);
    }

    public int getAvailableMemory() {
        return (int) (readMemoryInfo().availMem / MB);
    }

    private ActivityManager.MemoryInfo readMemoryInfo() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        memoryInfoAvailable = info.totalMem > 0 && info.availMem < info.totalMem;
        if (memoryInfoAvailable) {
            fallbackUsedMemory = (int) ((info.totalMem - info.availMem) / MB);
        }
        return info;
    }
}
