package com.beldezo.app.theme;

import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.beldezo.app.LockApp;

import java.io.IOException;

import unnamed.LocalThemeResources;
import unnamed.RemoteThemeResources;

/**
 * A lock theme. Theme type 100 is a PIN theme, 200 a pattern theme. Res type 1000 means the
 * resources ship inside this app (looked up by name in LocalThemeResources), 2000 means they live
 * in a separately installed theme package (RemoteThemeResources). Resource names derive from the
 * id, e.g. PIN theme 0 draws its background from "pin_0_bg".
 */
public class Theme implements Parcelable {

    public static final Parcelable.Creator<Theme> CREATOR = new Parcelable.Creator<Theme>() {

        public Theme createFromParcel(Parcel in) {
            return new Theme(in);
        }

        public Theme[] newArray(int size) {
            return new Theme[size];
        }
    };

    protected int id;
    protected String name;
    protected String packageName;
    protected int themeType;
    protected int resType;
    protected boolean isNew;
    protected String previewUrl;
    protected boolean isVideo;
    protected boolean isLocked;

    public Theme() {
    }

    protected Theme(Parcel in) {
        id = in.readInt();
        name = in.readString();
        packageName = in.readString();
        themeType = in.readInt();
        resType = in.readInt();
        isNew = in.readByte() != 0;
        previewUrl = in.readString();
        isVideo = in.readByte() != 0;
        isLocked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(packageName);
        dest.writeInt(themeType);
        dest.writeInt(resType);
        dest.writeByte((byte) (isNew ? 1 : 0));
        dest.writeString(previewUrl);
        dest.writeByte((byte) (isVideo ? 1 : 0));
        dest.writeByte((byte) (isLocked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private String prefix() {
        return (themeType == 200 ? "pattern_" : "pin_") + id + "_";
    }

    protected String buildBackgroundName() {
        return prefix() + "bg";
    }

    protected String buildPreviewResName() {
        return prefix() + "preview";
    }

    protected String buildTextColorName() {
        return prefix() + "text_color";
    }

    /**
     * The looping background video of a video theme: asset "<background name>.mp4" of the theme
     * package (res type 2000) or of this app.
     */
    public AssetFileDescriptor getVideFileDesc() throws IOException {
        String asset = buildBackgroundName() + ".mp4";
        if (resType == 1000) {
            return LockApp.getInstance().getAssets().openFd(asset);
        }
        return RemoteThemeResources.getInstance().openAsset(asset);
    }

    /**
     * The background stays as it is when the theme has no background drawable.
     */
    public void setThemeBackground(View view) {
        Drawable background = resType == 1000 ? LocalThemeResources.getDrawable(buildBackgroundName())
                : RemoteThemeResources.getInstance().getDrawable(buildBackgroundName());
        if (view != null && background != null) {
            view.setBackground(background);
        }
    }

    /**
     * White when the theme defines no text color.
     */
    public int getTextColor() {
        int color = resType == 1000 ? LocalThemeResources.getColor(buildTextColorName())
                : RemoteThemeResources.getInstance().getColor(buildTextColorName());
        return color == 0 ? Color.WHITE : color;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getThemeType() {
        return themeType;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    public int getResType() {
        return resType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public boolean isNew() {
        return isNew;
    }

    /**
     * A local theme without a preview url shows its own preview drawable.
     */
    public String getPreviewUrl() {
        if (previewUrl == null && resType == 1000) {
            return "android.resource://" + LockApp.getInstance().getPackageName() + "/drawable/" + buildPreviewResName();
        }
        return previewUrl;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public boolean isLocked() {
        return isLocked;
    }
}
