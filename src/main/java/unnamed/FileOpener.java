package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.beldezo.app.statuses.saver.ui.detail.StatusPhotoActivity;

import java.io.File;

/**
 * Opens one picture status in the photo screen: by uri (caption is its name, fileName its MIME
 * type) or as a file.
 */
public final class FileOpener {
    private FileOpener() {
    }

    public static void openUri(Context context, Uri uri, String caption, String fileName) {
        openUri(context, uri, caption, fileName, false);
    }

    public static void openUri(Context context, Uri uri, String caption, String fileName, boolean saved) {
        open(context, StatusPhotoActivity.class, uri, caption, fileName, saved);
    }

    public static void openFile(Context context, File file) {
        open(context, StatusPhotoActivity.class, file);
    }

    /** Starts a status screen for a status read by uri. */
    static void open(Context context, Class<?> screen, Uri uri, String caption, String fileName, boolean saved) {
        Intent intent = new Intent(context, screen).putExtra("uri", uri)
                .putExtra("name", caption).putExtra("mimeType", fileName).putExtra("saved", saved);
        if ("file".equals(uri.getScheme())) {
            intent.putExtra("file", new File(uri.getPath()));
        }
        context.startActivity(intent);
    }

    /** Starts a status screen for a status read as a file. */
    static void open(Context context, Class<?> screen, File file) {
        context.startActivity(new Intent(context, screen).putExtra("file", file)
                .putExtra("saved", file.getAbsolutePath().startsWith(StorageHelper.getSaveDir())));
    }
}
