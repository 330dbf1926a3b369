package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.beldezo.app.LockApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Where the messaging app keeps its statuses and where this app saves them, and the saving,
 * sharing and deleting of them. On scoped storage the statuses folder is read through the
 * document tree the user granted (SAF); otherwise as plain files.
 */
public final class StorageHelper {
    /** The FileProvider the app shares files through. */
    private static final String AUTHORITY = "com.beldezo.app.vault.fileprovider";

    private StorageHelper() {
    }

    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** The granted statuses folder, or null. */
    public static Uri getTreeUri() {
        List<UriPermission> permissions = LockApp.getInstance().getContentResolver().getPersistedUriPermissions();
        return permissions.isEmpty() ? null : permissions.get(0).getUri();
    }

    public static boolean hasSafPermission() {
        return isScopedStorage() && getTreeUri() != null;
    }

    /** Statuses are handled by content URI (not File) when the folder was granted through SAF. */
    public static boolean isUriMode() {
        return hasSafPermission();
    }

    /** The messaging app's statuses folder, read directly without scoped storage. */
    public static String getStatusesPath() {
        return Environment.getExternalStorageDirectory() + "/WhatsApp/Media/.Statuses/";
    }

    /** Where statuses are saved, ending with a separator. */
    public static String getSaveDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/WaStatusesSaver");
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    public static String downloadDir() {
        return getSaveDir();
    }

    public static String getSavedStatusesPath() {
        return getSaveDir();
    }

    public static boolean isVideoFile(File file) {
        return file != null && "mp4".equalsIgnoreCase(FileUtils.getExtension(file));
    }

    /** A status that plays in the video screen rather than the photo one. */
    public static boolean isDownloadedFile(File file) {
        return isVideoFile(file);
    }

    public static void scanFile(String path) {
        MediaScannerConnection.scanFile(LockApp.getInstance(), new String[]{path}, null, null);
    }

    /** Adds a status to the gallery. */
    public static void syncStatus(String path) {
        scanFile(path);
    }

    /** Saves a status read through its content URI into the save folder. */
    public static File saveUri(Context context, Uri uri, String fileName, String mimeType) throws IOException {
        File target = new File(getSaveDir(), fileName);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            FileUtils.copy(in, out);
        }
        if (LockApp.getMultiProcessMMKV().decodeBool("status_saver_sync")) {
            syncStatus(target.getAbsolutePath());
        }
        return target;
    }

    /** Saves a status of the granted folder: caption is its name, fileName its MIME type. */
    public static File saveToSaf(Context context, Uri uri, String caption, String fileName) throws IOException {
        return saveUri(context, uri, caption, fileName);
    }

    public static boolean deleteUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath()).delete();
        }
        return context.getContentResolver().delete(uri, null, null) > 0;
    }

    private static Uri toUri(Context context, File file) {
        return FileProvider.getUriForFile(context, AUTHORITY, file);
    }

    public static void shareUris(Context context, ArrayList<Uri> uris) {
        for (int i = 0; i < uris.size(); i++) {
            if (ContentResolver.SCHEME_FILE.equals(uris.get(i).getScheme())) {
                uris.set(i, toUri(context, new File(uris.get(i).getPath())));
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void shareFiles(Context context, List<File> files) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            uris.add(toUri(context, file));
        }
        shareUris(context, uris);
    }

    private static void send(Context context, Uri uri, String type, boolean toMessenger) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (toMessenger) {
            intent.setPackage("com.whatsapp");
            context.startActivity(intent);
        } else {
            context.startActivity(Intent.createChooser(intent, null));
        }
    }

    /** Sends the picture back to the messaging app. */
    public static void sendImageUri(Context context, Uri uri) { send(context, uri, "image/*", true); }
    public static void sendImageFile(Context context, File file) { send(context, toUri(context, file), "image/*", true); }
    public static void shareImageUri(Context context, Uri uri) { send(context, uri, "image/*", false); }
    public static void shareImageFile(Context context, File file) { send(context, toUri(context, file), "image/*", false); }
    public static void sendVideoUri(Context context, Uri uri, boolean chooser) { send(context, uri, "video/*", !chooser); }
    public static void sendVideoFile(Context context, File file, boolean chooser) { send(context, toUri(context, file), "video/*", !chooser); }
    public static void shareVideoUri(Context context, Uri uri, boolean toMessenger) { send(context, uri, "video/*", toMessenger); }
    public static void shareVideoFile(Context context, File file, boolean toMessenger) { send(context, toUri(context, file), "video/*", toMessenger); }
}
