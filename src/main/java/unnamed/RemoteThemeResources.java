package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Resources of the installed theme package that ThemeResourceManager last prepared (res type
 * 2000), looked up by the same names as the local ones. Before a package is prepared, or for a
 * name the package lacks, lookups give 0 or null.
 */
public final class RemoteThemeResources {

    private static final RemoteThemeResources INSTANCE = new RemoteThemeResources();

    private Resources resources;
    private String packageName;

    private RemoteThemeResources() {
    }

    public static RemoteThemeResources getInstance() {
        return INSTANCE;
    }

    synchronized void setPackage(Resources resources, String packageName) {
        this.resources = resources;
        this.packageName = packageName;
    }

    private synchronized int id(String name, String type) {
        return resources == null ? 0 : resources.getIdentifier(name, type, packageName);
    }

    public Drawable getDrawable(String name) {
        int id = id(name, "drawable");
        return id == 0 ? null : resources.getDrawable(id, null);
    }

    public Bitmap getBitmap(String name) {
        Drawable drawable = getDrawable(name);
        return drawable == null ? null : DisplayUtils.drawableToBitmap(drawable);
    }

    public int getColor(String name) {
        int id = id(name, "color");
        return id == 0 ? 0 : resources.getColor(id, null);
    }

    public float getDimension(String name) {
        int id = id(name, "dimen");
        return id == 0 ? 0 : resources.getDimension(id);
    }

    public AssetFileDescriptor openAsset(String name) throws IOException {
        if (resources == null) {
            throw new FileNotFoundException(name);
        }
        return resources.getAssets().openFd(name);
    }
}
