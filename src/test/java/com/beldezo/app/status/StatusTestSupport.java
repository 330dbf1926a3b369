package com.beldezo.app.status;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.alpha.applock.R;
import com.beldezo.app.statuses.saver.ui.SavedFragment;
import com.beldezo.app.statuses.saver.ui.StatusesSaverActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.FutureTask;

import unnamed.AppExecutors;
import unnamed.StorageHelper;

final class StatusTestSupport {
    private StatusTestSupport() {
    }

    /** Puts a status file in the messaging app's statuses folder, modified at the given time. */
    static File putStatus(String name, long modified) throws IOException {
        return put(new File(StorageHelper.getStatusesPath()), name, modified);
    }

    static File put(File dir, String name, long modified) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        file.setLastModified(modified);
        return file;
    }

    /** FileProvider keeps its roots in a static cache; each test has its own storage folders. */
    static void freshFileProvider() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Lets the disk thread finish its queue and the main looper run what it posted, twice over. */
    static void drain() throws Exception {
        for (int i = 0; i < 2; i++) {
            FutureTask<Void> done = new FutureTask<>(() -> null);
            AppExecutors.get().ioExecutor().execute(done);
            done.get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The page of the statuses screen: 0 photos, 1 videos (RecentFragment), 2 saved. */
    static RecyclerView page(StatusesSaverActivity activity, int pos) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            boolean saved = f instanceof SavedFragment;
            if ((pos == 2 && saved) || (!saved && f.getArguments() != null && f.getArguments().getInt("pos") == pos)) {
                return laidOut(f.requireView(), R.id.rcv);
            }
        }
        throw new AssertionError("no page " + pos);
    }

    static RecyclerView laidOut(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }
}
