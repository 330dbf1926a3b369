/*
 * Configures Glide for the whole app. registerComponents adds model loaders so PhotoSource and
 * File models decode from InputStreams, and lets AppIconGlideModule register its own loaders.
 * applyOptions sets the view tag key and the default request options before any request runs.
 */
package com.beldezo.app.vault.ui.widgets.glide;

import android.content.Context;

import com.alpha.applock.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.beldezo.app.utils.glide.AppIconGlideModule;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import unnamed.PhotoSource;

/**
 * The app's one Glide module: loaders for the app's own models (app icons too) and plain files.
 * With no annotation processor it is found through its manifest meta-data (value "GlideModule").
 */
public class MyGlideModule extends AppGlideModule implements GlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // The icon module registers into this same registry before the two loaders below. Appended
        // loaders are tried after Glide's built-in ones for the same model and data types.
        new AppIconGlideModule().registerComponents(context, glide, registry);
        // The grid and pager adapters wrap paths in PhotoSource to reach this loader.
        registry.append(PhotoSource.class, InputStream.class, new StreamModelLoader.Factory());
        // Plain files are read as raw input streams
        registry.append(File.class, InputStream.class, new FileLoader.Factory<>(
                new FileLoader.FileOpener<InputStream>() {
                    @Override
                    public Class<InputStream> getDataClass() {
                        return InputStream.class;
                    }

                    @Override
                    public void close(InputStream inputStream) throws IOException {
                        inputStream.close();
                    }

                    @Override
                    public InputStream open(File file) throws FileNotFoundException {
                        // A missing file throws FileNotFoundException here, and Glide reports that
                        // as a failed load.
                        return new FileInputStream(file);
                    }
                }
        ));
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // ViewTarget stores its request under this id instead of the view's plain tag, which
        // leaves setTag free for adapter code. Glide expects this to be set before any ViewTarget
        // is created.
        ViewTarget.setTagId(R.id.glide_tag_id);
        // RGB_565 uses 2 bytes per pixel instead of 4, halving bitmap memory but dropping alpha.
        // AUTOMATIC lets Glide choose what to cache based on the data source.
        builder.setDefaultRequestOptions(new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        );
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Stops Glide from also reading legacy GlideModule entries from the manifest.
        return false;
    }
}
