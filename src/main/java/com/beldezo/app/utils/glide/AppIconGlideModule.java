package com.beldezo.app.utils.glide;

import O00000o0.O00000Oo.O000000o.O0000OoO;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class AppIconGlideModule extends O00000o0.O00000Oo.O000000o.O00000o.O000000o_2 {
    @Override
    public void O000000o(Context context, O00000o0.O00000Oo.O000000o.O00000oO_2 glide, O0000OoO registry) {
        // Hands registry a factory, built with the context, for AppIconModel to Drawable.
        registry.O00000Oo(AppIconModel.class, Drawable.class, new AppIconLoaderFactory(context));
    }
}
