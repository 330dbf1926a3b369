package unnamed;

import android.content.Context;
import android.net.Uri;

import com.beldezo.app.LockApp;

import java.io.File;

/** The vault folder in the app's own storage. Each vault item gets a sub folder named by its UUID. */
public class VaultDirs {

    public static String getVaultDir() {
        File dir = new File(LockApp.getInstance().getFilesDir(), "vault");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static boolean copyFileToUri(Context context, Uri uri, String filePath) {
        return FileUtils.copyToUri(filePath, context, uri);
    }
}
