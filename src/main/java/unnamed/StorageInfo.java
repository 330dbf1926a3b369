package unnamed;

/**
 * Size of the data partition in bytes, as read by MemoryUtils.getStorageInfo.
 */
public class StorageInfo {
    public final long total;
    public final long free;

    public StorageInfo(long total, long free) {
        this.total = total;
        this.free = free;
    }
}
