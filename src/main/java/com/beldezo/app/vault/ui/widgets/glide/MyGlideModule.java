package com.beldezo.app.vault.ui.widgets.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.alpha.applock.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import unnamed.BaseGlideModule;
import unnamed.BitmapDecodeFormat;
import unnamed.ComponentRegistry;
import unnamed.DrawableModel;
import unnamed.DrawableModelDecoder;
import unnamed.FileStreamLoader;
import unnamed.ImageLoadOptions;
import unnamed.ImageRequestOptions;
import unnamed.StreamSourceModel;
import unnamed.ViewTagConfig;

/**
 * Glide module that adds loaders for the app's own models and plain files. Manifest module lookup
 * is turned off.
 */
public class MyGlideModule extends BaseGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, ComponentRegistry registry) {
        registry.register(DrawableModel.class, Drawable.class, new DrawableModelDecoder(context));
        registry.append(StreamSourceModel.class, InputStream.class, new StreamModelLoader.Factory());
        // Plain files are read as raw input streams
        registry.append(File.class, InputStream.class, new FileStreamLoader.Factory<>(
                new FileStreamLoader.StreamOpener<InputStream>() {
                    @Override
                    public Class<InputStream> getDataClass() {
                        return InputStream.class;
                    }

                    @Override
                    public void closeStream(InputStream inputStream) throws IOException {
                        inputStream.close();
                    }

                    @Override
                    public InputStream openStream(File file) throws FileNotFoundException {
                        return new FileInputStream(file);
                    }
                }
        ));
    }

    @Override
    public void applyDefaultOptions(Context context, GlideBuilder builder) {
        // Set while default options are built, before any request runs, so every request uses this
        // tag id.
        ViewTagConfig.setTagId(R.id.glide_tag_id);
        builder.setDefaultRequestOptions(new ImageRequestOptions()
                .decodeFormat(BitmapDecodeFormat.PREFER_RGB_565)
                .cacheStrategy(ImageLoadOptions.DEFAULT)
        );
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
