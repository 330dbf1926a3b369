package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.alpha.applock.R;
import com.beldezo.app.ui.MainActivity;
import com.beldezo.app.ui.view.PermitIndicatorLayout;
import com.beldezo.app.ui.view.PermitLinearLayout;

/**
 * The home screen's permission prompt: one row per grant (usage access, drawing over apps, and
 * ignoring battery optimisation while it is not granted). A row opens the system setting for it;
 * each check re-reads the grants, so a granted row shows as done.
 */
public class PermitDialog implements View.OnClickListener {
    private static PermitDialog sShowing;

    private final Activity mActivity;
    private final Dialog mDialog;
    private final PermitLinearLayout mPermitLayout;
    private boolean mOverlayChecked;

    public PermitDialog(Activity activity) {
        mActivity = activity;
        mDialog = new Dialog(activity);
        mDialog.setContentView(R.layout.dialog_permit);
        mDialog.setCancelable(false);
        mPermitLayout = mDialog.findViewById(R.id.permitLayout);
        mDialog.findViewById(R.id.ll_usage).setOnClickListener(this);
        mDialog.findViewById(R.id.ll_overdraw).setOnClickListener(this);
        mDialog.findViewById(R.id.ll_ignore_battery).setOnClickListener(this);
        if (PermissionChecker.isIgnoringBattery(activity)) {
            mDialog.findViewById(R.id.ll_ignore_battery).setVisibility(View.GONE);
        }
        refresh();
    }

    /** Brings the prompt's screen back to the front once the overlay grant has changed. */
    public static void onOverlayPermissionChanged() {
        PermitDialog dialog = sShowing;
        if (dialog != null && PermissionChecker.hasOverlay(dialog.mActivity)) {
            Intent intent = new Intent(dialog.mActivity, dialog.mActivity.getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            dialog.mActivity.startActivity(intent);
        }
    }

    private void refresh() {
        setRow(R.id.ll_usage, R.id.sc_app_usage, PermissionChecker.hasUsageAccess(mActivity));
        setOverlayChecked(PermissionChecker.hasOverlay(mActivity));
        setRow(R.id.ll_ignore_battery, R.id.sc_ignore_battery, PermissionChecker.isIgnoringBattery(mActivity));
    }

    private void setRow(int rowId, int switchId, boolean granted) {
        ((PermitIndicatorLayout) mDialog.findViewById(rowId)).setChecked(granted);
        ((SwitchCompat) mDialog.findViewById(switchId)).setChecked(granted);
    }

    public void show() {
        mDialog.show();
        sShowing = this;
        if (!PermissionChecker.hasUsageAccess(mActivity)) {
            mPermitLayout.animateToSwitch(R.id.sc_app_usage);
        } else if (!mOverlayChecked) {
            mPermitLayout.animateToSwitch(R.id.sc_overdraw);
        }
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        mDialog.dismiss();
        release();
    }

    public void release() {
        if (sShowing == this) {
            sShowing = null;
        }
    }

    /** Re-reads the grants into the rows; true once the required ones are all given. */
    public boolean isPermitted() {
        refresh();
        return PermissionChecker.hasPermission(mActivity);
    }

    public boolean isOverlayChecked() {
        return mOverlayChecked;
    }

    /** Also called from the app-ops watcher's thread, so the row is updated on the UI thread. */
    public void setOverlayChecked(boolean checked) {
        mOverlayChecked = checked;
        mActivity.runOnUiThread(() -> setRow(R.id.ll_overdraw, R.id.sc_overdraw, checked));
    }

    @Override
    public void onClick(View v) {
        Uri pkg = Uri.parse("package:" + mActivity.getPackageName());
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_usage:
                intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                break;
            case R.id.ll_overdraw:
                intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, pkg);
                if (mActivity instanceof MainActivity) {
                    ((MainActivity) mActivity).startWatchOps();
                }
                break;
            default:
                intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, pkg);
                break;
        }
        try {
            mActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
