package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.beldezo.app.statuses.saver.ui.detail.StatusVideoActivity;

import java.io.File;

/** Opens one video status in the video screen. */
public final class MediaOpener {
    private MediaOpener() {
    }

    public static void openMedia(Context context, Uri uri, String caption, String fileName) {
        openUri(context, uri, caption, fileName, false);
    }

    public static void openUri(Context context, Uri uri, String caption, String fileName, boolean saved) {
        Intent intent = new Intent(context, StatusVideoActivity.class).putExtra("uri", uri)
                .putExtra("name", caption).putExtra("mimeType", fileName).putExtra("saved", saved);
        if ("file".equals(uri.getScheme())) {
            intent.putExtra("file", new java.io.File(uri.getPath()));
        }
        context.startActivity(intent);
    }

    public static void openMediaFile(Context context, File file) {
        openFile(context, file);
    }

    public static void openFile(Context context, File file) {
        context.startActivity(new Intent(context, StatusVideoActivity.class).putExtra("file", file)
                .putExtra("saved", file.getAbsolutePath().startsWith(StorageHelper.getSaveDir())));
    }
}
