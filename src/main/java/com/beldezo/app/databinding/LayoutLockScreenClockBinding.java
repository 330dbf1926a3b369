/*
 * Binds a layout holding date, time and week text views that is inflated directly into a caller's
 * container. inflate adds the layout's children to the given parent and passes that parent to
 * bind, so the parent becomes the binding root. bind finds all three text views by id or throws,
 * so a constructed binding never holds a missing view.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class LayoutLockScreenClockBinding implements ViewBinding {
    /**
     * Root is the parent passed to inflate, not a view created from this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWeek;

    private LayoutLockScreenClockBinding(@NonNull View rootView, @NonNull TextView tvDate,
            @NonNull TextView tvTime, @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLockScreenClockBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent must be non-null because it is both the inflation target and the view that bind
        // searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root this overload attaches the inflated children to parent.
        inflater.inflate(R.layout.layout_lock_screen_clock, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutLockScreenClockBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // If tv_date is present but tv_time is not, id is left at R.id.tv_time when the break
            // fires, and the exception names tv_time.
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_week;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            return new LayoutLockScreenClockBinding(rootView, tvDate, tvTime, tvWeek);
        }
        // Converts the last id tried into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
