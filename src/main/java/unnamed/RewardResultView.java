package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alpha.applock.R;
import com.beldezo.app.LockApp;

/**
 * Tells the user, once, that watching the reward ad unlocked VIP: laid over the screen's content
 * until OK is tapped. Showing it clears the "showRewardResult" flag.
 */
public class RewardResultView {

    public RewardResultView(ViewGroup parent, Activity activity) {
        LockApp.getMultiProcessMMKV().encode("showRewardResult", false);
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_rewarded_result, parent, false);
        view.setClickable(true);
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> parent.removeView(view));
        parent.addView(view);
    }
}
