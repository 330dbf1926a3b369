package unnamed;

import android.app.Activity;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewDatabase;

import com.alpha.applock.R;

import java.io.File;

/**
 * Clears what the private browser keeps: history, cache (with the app cache folder), cookies and
 * web storage.
 */
public class BrowserDataCleaner {
    public static void clear(Activity activity) {
        WebView webView = new WebView(activity);
        webView.clearHistory();
        webView.clearCache(true);
        webView.clearFormData();
        webView.destroy();
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        WebStorage.getInstance().deleteAllData();
        WebViewDatabase.getInstance(activity).clearHttpAuthUsernamePassword();
        deleteDir(new File(activity.getCacheDir(), "browser"));
        ToastUtils.showToast(activity, R.string.browser_data_cleared);
    }

    private static void deleteDir(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        file.delete();
    }
}
