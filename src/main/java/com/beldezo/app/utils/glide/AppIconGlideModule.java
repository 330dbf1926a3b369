/*
 * Registers a Glide loader that turns AppIconModel requests into Drawable results, built from the
 * given Context.
 */
package com.beldezo.app.utils.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.LibraryGlideModule;

public class AppIconGlideModule extends LibraryGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Appending places this loader after any already registered for these model and resource
        // types.
        registry.append(AppIconModel.class, Drawable.class, new AppIconLoaderFactory(context));
    }
}
