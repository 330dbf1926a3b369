package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.applock.R;
import com.bumptech.glide.Glide;
import com.brilano.sdk.nativead.api.ATNativeMaterial;
import com.brilano.sdk.nativead.api.ATNativePrepareExInfo;

import java.util.ArrayList;
import java.util.List;

/** Binds a native ad's texts and icon into at_native_layout and names its clickable views. */
public final class NativeAdBinder {
    private NativeAdBinder() {
    }

    public static void bind(Context context, ATNativeMaterial material, View view, ATNativePrepareExInfo info) {
        List<View> clickViews = new ArrayList<>();
        TextView title = view.findViewById(R.id.native_ad_title);
        if (title != null) {
            title.setText(material.getTitle());
            clickViews.add(title);
        }
        TextView body = view.findViewById(R.id.native_ad_body);
        if (body != null) {
            body.setText(material.getDescriptionText());
        }
        TextView action = view.findViewById(R.id.native_ad_call_to_action);
        if (action != null) {
            action.setText(material.getCallToActionText());
            clickViews.add(action);
        }
        View icon = view.findViewById(R.id.native_ad_icon);
        if (icon instanceof android.view.ViewGroup) {
            ImageView iconView = new ImageView(context);
            ((android.view.ViewGroup) icon).addView(iconView);
            Glide.with(context).load(material.getIconImageUrl()).into(iconView);
            clickViews.add(icon);
        }
        info.setClickViewList(clickViews);
    }
}
