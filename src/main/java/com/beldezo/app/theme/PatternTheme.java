/*
 * Describes a pattern-lock theme whose assets are looked up by names of the form
 * "pattern_<id>_<suffix>". Each getter fetches from LocalThemeResources when resType is 1000,
 * otherwise from the RemoteThemeResources singleton. Nothing is cached, so every call repeats the
 * lookup. Instances travel between components as Parcelables, so writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.beldezo.app.theme;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.LocalThemeResources;
import unnamed.RemoteThemeResources;

public class PatternTheme extends Theme {

    /**
     * Lets Android rebuild PatternTheme objects from a Parcel by delegating to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PatternTheme> CREATOR = new Parcelable.Creator<PatternTheme>() {

        public PatternTheme createFromParcel(Parcel in) {
            return new PatternTheme(in);
        }

        public PatternTheme[] newArray(int size) {
            return new PatternTheme[size];
        }
    };

    public PatternTheme() {
        super();
    }

    /**
     * For id 7 this gives "pattern_7_dot"; the other name builders differ only in the suffix.
     */
    private String buildDotBitmapName() {
        return "pattern_" + id + "_dot";
    }

    private String buildDotColorResName() {
        return "pattern_" + id + "_dot_color";
    }

    private String buildPathColorResName() {
        return "pattern_" + id + "_path_color";
    }

    private String buildSelectedBitmapName() {
        return "pattern_" + id + "_selected";
    }

    @Override
    protected String buildBackgroundName() {
        return "pattern_" + id + "_bg";
    }

    @Override
    protected String buildPreviewResName() {
        return "pattern_" + id + "_preview";
    }

    @Override
    protected String buildTextColorName() {
        return "pattern_" + id + "_text_color";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Bitmap getDotBitmap() {
        if (resType == 1000) {
            return LocalThemeResources.getBitmap(buildDotBitmapName());
        } else {
            return RemoteThemeResources.getInstance().getBitmap(buildDotBitmapName());
        }
    }

    public int getDotColor() {
        if (resType == 1000) {
            return LocalThemeResources.getColor(buildDotColorResName());
        } else {
            return RemoteThemeResources.getInstance().getColor(buildDotColorResName());
        }
    }

    public int getPathColor() {
        if (resType == 1000) {
            return LocalThemeResources.getColor(buildPathColorResName());
        } else {
            return RemoteThemeResources.getInstance().getColor(buildPathColorResName());
        }
    }

    public Bitmap getSelectedBitmap() {
        if (resType == 1000) {
            return LocalThemeResources.getBitmap(buildSelectedBitmapName());
        } else {
            return RemoteThemeResources.getInstance().getBitmap(buildSelectedBitmapName());
        }
    }

    /**
     * Writes the seven base fields in a fixed order, with isNew as one byte (1 for true, 0 for
     * false). The Parcel constructor reads them back in exactly this order, so adding or moving a
     * field means changing both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(packageName);
        dest.writeInt(themeType);
        dest.writeInt(resType);
        dest.writeByte((byte) (isNew ? 1 : 0));
        dest.writeString(previewUrl);
    }

    /**
     * Turns a generic Theme into a PatternTheme by copying its base fields, so the pattern getters
     * can be used on it.
     */
    public PatternTheme(Theme theme) {
        super();
        this.id = theme.getId();
        this.name = theme.getName();
        this.packageName = theme.getPackageName();
        this.themeType = theme.getThemeType();
        this.resType = theme.getResType();
        this.previewUrl = theme.getPreviewUrl();
        this.isNew = theme.isNew();
    }

    /**
     * Reads fields in writeToParcel's order; any non-zero byte makes isNew true.
     */
    public PatternTheme(Parcel dest) {
        this.id = dest.readInt();
        this.name = dest.readString();
        this.packageName = dest.readString();
        this.themeType = dest.readInt();
        this.resType = dest.readInt();
        this.isNew = dest.readByte() != 0;
        this.previewUrl = dest.readString();
    }
}
