package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alpha.applock.R;
import com.beldezo.app.update.push.PushInfo;
import com.bumptech.glide.Glide;

/**
 * Shows a pushed promotion or upgrade: its image; a tap opens its download link, or the store
 * page of its package when it has none.
 */
public class PushDialog {
    private final Dialog mDialog;

    public PushDialog(Activity activity, PushInfo pushInfo) {
        mDialog = new Dialog(activity);
        mDialog.setContentView(R.layout.layout_window_push);
        ImageView imageView = mDialog.findViewById(R.id.imageView);
        if (!TextUtils.isEmpty(pushInfo.getImageUrl())) {
            Glide.with(activity).load(pushInfo.getImageUrl()).into(imageView);
        }
        imageView.setOnClickListener(v -> {
            mDialog.dismiss();
            if (!TextUtils.isEmpty(pushInfo.getDownloadUrl())) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pushInfo.getDownloadUrl())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Analytics2.openStorePage(activity, pushInfo.getPackageName());
            }
        });
        mDialog.findViewById(R.id.iv_close).setOnClickListener(v -> mDialog.dismiss());
    }

    public void show() {
        mDialog.show();
    }
}
