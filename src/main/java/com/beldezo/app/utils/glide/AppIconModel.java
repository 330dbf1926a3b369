package com.beldezo.app.utils.glide;

import androidx.annotation.NonNull;

/** Glide model for an installed app's icon, keyed by package name. */
public class AppIconModel {

    final String packageName;

    public AppIconModel(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppIconModel && packageName.equals(((AppIconModel) o).packageName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return packageName;
    }
}
