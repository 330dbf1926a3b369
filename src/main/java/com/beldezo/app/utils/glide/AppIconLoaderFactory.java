package com.beldezo.app.utils.glide;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

/** Loads an app's icon from the package manager. */
public class AppIconLoaderFactory implements ModelLoaderFactory<AppIconModel, Drawable> {

    private final Context context;

    public AppIconLoaderFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    @NonNull
    @Override
    public ModelLoader<AppIconModel, Drawable> build(@NonNull MultiModelLoaderFactory multiFactory) {
        return new ModelLoader<AppIconModel, Drawable>() {
            @Override
            public LoadData<Drawable> buildLoadData(@NonNull AppIconModel model, int width, int height, @NonNull Options options) {
                return new LoadData<>(new ObjectKey(model), new DataFetcher<Drawable>() {
                    @Override
                    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Drawable> callback) {
                        try {
                            callback.onDataReady(context.getPackageManager().getApplicationIcon(model.packageName));
                        } catch (PackageManager.NameNotFoundException e) {
                            callback.onLoadFailed(e);
                        }
                    }

                    @Override
                    public void cleanup() {
                    }

                    @Override
                    public void cancel() {
                    }

                    @NonNull
                    @Override
                    public Class<Drawable> getDataClass() {
                        return Drawable.class;
                    }

                    @NonNull
                    @Override
                    public DataSource getDataSource() {
                        return DataSource.LOCAL;
                    }
                });
            }

            @Override
            public boolean handles(@NonNull AppIconModel model) {
                return true;
            }
        };
    }

    @Override
    public void teardown() {
    }
}
