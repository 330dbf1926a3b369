package unnamed;

import android.content.Context;

/** The side of a square cell in the three-column statuses grid. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static int getItemSize(Context context) {
        return (DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 16)) / 3;
    }
}
