package unnamed;

import android.content.Context;
import android.net.Uri;

import com.beldezo.app.statuses.saver.ui.detail.StatusVideoActivity;

import java.io.File;

/** Opens one video status in the video screen, as {@link FileOpener} does a picture. */
public final class MediaOpener {
    private MediaOpener() {
    }

    public static void openMedia(Context context, Uri uri, String caption, String fileName) {
        openUri(context, uri, caption, fileName, false);
    }

    public static void openUri(Context context, Uri uri, String caption, String fileName, boolean saved) {
        FileOpener.open(context, StatusVideoActivity.class, uri, caption, fileName, saved);
    }

    public static void openMediaFile(Context context, File file) {
        openFile(context, file);
    }

    public static void openFile(Context context, File file) {
        FileOpener.open(context, StatusVideoActivity.class, file);
    }
}
