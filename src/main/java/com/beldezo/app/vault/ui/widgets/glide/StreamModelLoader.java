package com.beldezo.app.vault.ui.widgets.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.PhotoSource;

/** Opens a vault file (PhotoSource) as a stream for Glide. */
public class StreamModelLoader implements ModelLoader<PhotoSource, InputStream> {

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull PhotoSource model, int width, int height, @NonNull Options options) {
        return new LoadData<>(new ObjectKey(model), new DataFetcher<InputStream>() {
            private InputStream stream;

            @Override
            public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
                try {
                    stream = new FileInputStream(model.getPath());
                    callback.onDataReady(stream);
                } catch (IOException e) {
                    callback.onLoadFailed(e);
                }
            }

            @Override
            public void cleanup() {
                try {
                    if (stream != null) {
                        stream.close();
                    }
                } catch (IOException ignored) {
                }
            }

            @Override
            public void cancel() {
            }

            @NonNull
            @Override
            public Class<InputStream> getDataClass() {
                return InputStream.class;
            }

            @NonNull
            @Override
            public DataSource getDataSource() {
                return DataSource.LOCAL;
            }
        });
    }

    @Override
    public boolean handles(@NonNull PhotoSource model) {
        return model.getPath() != null;
    }

    public static class Factory implements ModelLoaderFactory<PhotoSource, InputStream> {
        @NonNull
        @Override
        public ModelLoader<PhotoSource, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new StreamModelLoader();
        }

        @Override
        public void teardown() {
        }
    }
}
