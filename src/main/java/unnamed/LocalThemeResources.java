package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.beldezo.app.LockApp;

/**
 * Resources of the themes that ship inside the app (res type 1000), looked up by the names the
 * themes build, e.g. "pin_0_key_size". A name the app does not have gives 0 or null.
 */
public final class LocalThemeResources {

    private LocalThemeResources() {
    }

    private static int id(String name, String type) {
        LockApp app = LockApp.getInstance();
        return app.getResources().getIdentifier(name, type, app.getPackageName());
    }

    public static Drawable getDrawable(String name) {
        int id = id(name, "drawable");
        return id == 0 ? null : LockApp.getInstance().getResources().getDrawable(id, null);
    }

    public static Bitmap getBitmap(String name) {
        Drawable drawable = getDrawable(name);
        return drawable == null ? null : DisplayUtils.drawableToBitmap(drawable);
    }

    public static int getColor(String name) {
        int id = id(name, "color");
        return id == 0 ? 0 : LockApp.getInstance().getResources().getColor(id, null);
    }

    public static float getDimension(String name) {
        int id = id(name, "dimen");
        Resources res = LockApp.getInstance().getResources();
        return id == 0 ? 0 : res.getDimension(id);
    }
}
