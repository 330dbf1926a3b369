package unnamed;

import android.content.Context;

/** Size of a square cell in the three-column album grid. */
public class DisplayUtils2 {

    public static int getGridItemSize(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels / 3;
    }
}
