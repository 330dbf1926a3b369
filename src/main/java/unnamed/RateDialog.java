package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.RatingBar;

import com.alpha.applock.R;

/**
 * Asks for a star rating: four or five stars go to the app's store page, fewer to the feedback
 * mail.
 */
public class RateDialog {
    private final Dialog mDialog;

    public RateDialog(Activity activity) {
        mDialog = new Dialog(activity);
        mDialog.setContentView(R.layout.window_rate);
        RatingBar ratingBar = mDialog.findViewById(R.id.ratingBar);
        mDialog.findViewById(R.id.iv_close).setOnClickListener(v -> mDialog.dismiss());
        mDialog.findViewById(R.id.tv_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (ratingBar.getRating() >= 4) {
                    Analytics2.openStorePage(activity, activity.getPackageName());
                } else {
                    Analytics2.openFeedback(activity);
                }
            }
        });
    }

    public void show() {
        mDialog.show();
    }
}
