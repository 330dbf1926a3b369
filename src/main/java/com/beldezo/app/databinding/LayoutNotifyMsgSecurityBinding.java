/*
 * Binds a layout with a LinearLayout root and three text views named content, renew and title.
 * inflate creates the view detached, adds it to the parent only when asked, then passes it to
 * bind. bind finds the three text views by id in that order and throws if any is missing. The root
 * is kept by its concrete type, so getRoot returns a LinearLayout.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class LayoutNotifyMsgSecurityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvRenew;

    @NonNull
    public final TextView tvTitle;

    private LayoutNotifyMsgSecurityBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvContent, @NonNull TextView tvRenew, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvRenew = tvRenew;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNotifyMsgSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view stays unattached and its layout params are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNotifyMsgSecurityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the root, while attachToRoot false keeps the return
        // value the inflated view that bind must receive.
        View view = inflater.inflate(R.layout.layout_notify_msg_security, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutNotifyMsgSecurityBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // If tv_content is found but tv_renew is not, id holds R.id.tv_renew at the break and
            // the message names tv_renew.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_renew;
            TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
            if (tvRenew == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout, even
            // when all three children were found.
            return new LayoutNotifyMsgSecurityBinding((LinearLayout) rootView, tvContent, tvRenew, tvTitle);
        }
        // getResourceName gives the full resource name of the id that failed, for the message
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
