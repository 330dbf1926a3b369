/*
 * Binds a lock-PIN layout that is inflated straight into a caller's container, giving typed
 * references to a delete button, four dot images, ten digit buttons and a dot row. inflate adds
 * the layout's children to the given parent and then hands that same parent to bind, so the parent
 * becomes the binding's root. bind resolves every child by id before the constructor runs. An
 * instance therefore exists only when all sixteen children were found; otherwise bind throws
 * before any field is set.
 */
package com.beldezo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alpha.applock.R;

public final class LayoutLockPinBinding implements ViewBinding {
    /**
     * Root of the binding. After inflate this is the caller's parent container, not a view created
     * from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageButton ivDel;

    @NonNull
    public final ImageView ivDot0;

    @NonNull
    public final ImageView ivDot1;

    @NonNull
    public final ImageView ivDot2;

    @NonNull
    public final ImageView ivDot3;

    @NonNull
    public final ImageButton ivNum0;

    @NonNull
    public final ImageButton ivNum1;

    @NonNull
    public final ImageButton ivNum2;

    @NonNull
    public final ImageButton ivNum3;

    @NonNull
    public final ImageButton ivNum4;

    @NonNull
    public final ImageButton ivNum5;

    @NonNull
    public final ImageButton ivNum6;

    @NonNull
    public final ImageButton ivNum7;

    @NonNull
    public final ImageButton ivNum8;

    @NonNull
    public final ImageButton ivNum9;

    @NonNull
    public final LinearLayout llPinDots;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private LayoutLockPinBinding(@NonNull View rootView, @NonNull ImageButton ivDel,
            @NonNull ImageView ivDot0, @NonNull ImageView ivDot1, @NonNull ImageView ivDot2,
            @NonNull ImageView ivDot3, @NonNull ImageButton ivNum0, @NonNull ImageButton ivNum1,
            @NonNull ImageButton ivNum2, @NonNull ImageButton ivNum3,
            @NonNull ImageButton ivNum4, @NonNull ImageButton ivNum5,
            @NonNull ImageButton ivNum6, @NonNull ImageButton ivNum7,
            @NonNull ImageButton ivNum8, @NonNull ImageButton ivNum9,
            @NonNull LinearLayout llPinDots) {
        this.rootView = rootView;
        this.ivDel = ivDel;
        this.ivDot0 = ivDot0;
        this.ivDot1 = ivDot1;
        this.ivDot2 = ivDot2;
        this.ivDot3 = ivDot3;
        this.ivNum0 = ivNum0;
        this.ivNum1 = ivNum1;
        this.ivNum2 = ivNum2;
        this.ivNum3 = ivNum3;
        this.ivNum4 = ivNum4;
        this.ivNum5 = ivNum5;
        this.ivNum6 = ivNum6;
        this.ivNum7 = ivNum7;
        this.ivNum8 = ivNum8;
        this.ivNum9 = ivNum9;
        this.llPinDots = llPinDots;
    }

    /**
     * Returns the container the children were found in, which after inflate is the caller's
     * parent.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLockPinBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The check runs despite the annotation because parent is both the inflation target and
        // the view bind searches. A null parent fails here with the message parent instead of
        // later.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the layout's views to parent, so
        // the lookups in bind find them as children of parent.
        inflater.inflate(R.layout.layout_lock_pin, parent);
        // The parent itself is bound, so the lookups search the children just added to it.
        return bind(parent);
    }

    @NonNull
    public static LayoutLockPinBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // The labeled block acts as a shared failure exit. Each null check breaks out to the code
        // after the block, while success returns from inside it, so the throw is reached only when
        // a view is missing.
        missingId: {
            // id is overwritten before each lookup, so it always holds the id being tried. For
            // example, if iv_dot_2 is absent, the first four lookups succeed, id is left at
            // R.id.iv_dot_2, and the break reports that name.
            id = R.id.iv_del;
            ImageButton ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_dot_0;
            ImageView ivDot0 = ViewBindings.findChildViewById(rootView, id);
            if (ivDot0 == null) {
                break missingId;
            }

            id = R.id.iv_dot_1;
            ImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
            if (ivDot1 == null) {
                break missingId;
            }

            id = R.id.iv_dot_2;
            ImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
            if (ivDot2 == null) {
                break missingId;
            }

            id = R.id.iv_dot_3;
            ImageView ivDot3 = ViewBindings.findChildViewById(rootView, id);
            if (ivDot3 == null) {
                break missingId;
            }

            id = R.id.iv_num_0;
            ImageButton ivNum0 = ViewBindings.findChildViewById(rootView, id);
            if (ivNum0 == null) {
                break missingId;
            }

            id = R.id.iv_num_1;
            ImageButton ivNum1 = ViewBindings.findChildViewById(rootView, id);
            if (ivNum1 == null) {
                break missingId;
            }

            id = R.id.iv_num_2;
            ImageButton ivNum2 = ViewBindings.findChildViewById(rootView, id);
            if (ivNum2 == null) {
                break missingId;
            }

            id = R.id.iv_num_3;
            ImageButton ivNum3 = ViewBindings.findChildViewById(rootView, id);
            if (ivNum3 == null) {
                break missingId;
            }

            id = R.id.iv_num_4;
            ImageButton ivNum4 = ViewBindings.findChildViewById(rootView, id);
            if (ivNum4 == null) {
                break missingId;
            }

            id = R.id.iv_num_5;
            ImageButton ivNum5 = ViewBindings.findChildViewById(rootView, id);
            if (ivNum5 == null) {
                break missingId;
            }

            id = R.id.iv_num_6;
            ImageButton ivNum6 = ViewBindings.findChildViewById(rootView, id);
            if (ivNum6 == null) {
                break missingId;
            }

            id = R.id.iv_num_7;
            ImageButton ivNum7 = ViewBindings.findChildViewById(rootView, id);
            if (ivNum7 == null) {
                break missingId;
            }

            id = R.id.iv_num_8;
            ImageButton ivNum8 = ViewBindings.findChildViewById(rootView, id);
            if (ivNum8 == null) {
                break missingId;
            }

            id = R.id.iv_num_9;
            ImageButton ivNum9 = ViewBindings.findChildViewById(rootView, id);
            if (ivNum9 == null) {
                break missingId;
            }

            id = R.id.ll_pin_dots;
            LinearLayout llPinDots = ViewBindings.findChildViewById(rootView, id);
            if (llPinDots == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups returned non-null.
            return new LayoutLockPinBinding(rootView, ivDel, ivDot0, ivDot1, ivDot2, ivDot3, ivNum0,
                    ivNum1, ivNum2, ivNum3, ivNum4, ivNum5, ivNum6, ivNum7, ivNum8, ivNum9,
                    llPinDots);
        }
        // getResourceName turns the numeric id into its full resource name of the form
        // package:type/entry, so the message names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required view fails here at bind time, instead of leaving a null in a
        // field annotated as non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
