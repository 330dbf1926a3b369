package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Opens the resources of an installed theme package for RemoteThemeResources.
 */
public final class ThemeResourceManager {

    private static final ThemeResourceManager INSTANCE = new ThemeResourceManager();

    private ThemeResourceManager() {
    }

    public static ThemeResourceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns false, leaving no remote resources, when the package is not installed.
     */
    public boolean prepareTheme(Context context, String packageName) {
        try {
            Context themeContext = context.createPackageContext(packageName, 0);
            RemoteThemeResources.getInstance().setPackage(themeContext.getResources(), packageName);
            return true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            RemoteThemeResources.getInstance().setPackage(null, null);
            return false;
        }
    }
}
