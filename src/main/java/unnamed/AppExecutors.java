package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's background executors: one for disk work, a pool for the rest. */
public final class AppExecutors {
    private static final AppExecutors INSTANCE = new AppExecutors();
    private final ExecutorService diskIO = Executors.newSingleThreadExecutor();
    private final ExecutorService background = Executors.newFixedThreadPool(3);

    private AppExecutors() {
    }

    public static AppExecutors getInstance() {
        return INSTANCE;
    }

    public static AppExecutors get() {
        return INSTANCE;
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor ioExecutor() {
        return diskIO;
    }

    public Executor backgroundExecutor() {
        return background;
    }
}
