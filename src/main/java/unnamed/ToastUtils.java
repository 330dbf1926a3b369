package unnamed;

import android.content.Context;

/** The same toasts as {@link ToastUtil}, under the name some screens use. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, String text) {
        ToastUtil.show(context, text);
    }

    public static void show(Context context, int resId) {
        ToastUtil.show(context, resId);
    }

    public static void showToast(Context context, int resId) {
        ToastUtil.show(context, resId);
    }
}
