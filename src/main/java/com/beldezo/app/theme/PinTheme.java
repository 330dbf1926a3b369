/*
 * Describes a PIN keypad theme whose assets are looked up by names of the form "pin_<id>_<name>".
 * Lookups go to LocalThemeResources when resType is 1000 and otherwise to the RemoteThemeResources
 * singleton. Each dimension getter loads its value on first use, falls back to a built-in size
 * when the theme gives none, and keeps the result in a field, so later calls skip the lookup.
 * Those cached fields are also written into the Parcel, so a copy rebuilt from a Parcel keeps any
 * values already loaded.
 */
package com.beldezo.app.theme;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import com.alpha.applock.R;
import com.beldezo.app.LockApp;

import unnamed.DisplayUtils;
import unnamed.LocalThemeResources;
import unnamed.RemoteThemeResources;

public class PinTheme extends Theme {

    public static final Parcelable.Creator<PinTheme> CREATOR = new Parcelable.Creator<PinTheme>() {

        public PinTheme createFromParcel(Parcel in) {
            return new PinTheme(in);
        }

        public PinTheme[] newArray(int size) {
            return new PinTheme[size];
        }
    };

    /**
     * Fallback sizes in dp, passed to DisplayUtils.dpToPx when the theme gives no positive value
     * for that size.
     */
    private static final int DEFAULT_DOT_MARGIN = 6;
    private static final int DEFAULT_DOT_SIZE = 10;
    private static final int DEFAULT_KEY_SIZE = 62;
    private static final int DEFAULT_H_KEY_MARGIN = 28;
    private static final int DEFAULT_V_KEY_MARGIN = 12;
    private static final int DEFAULT_KEY_DOT_MARGIN = 12;

    /**
     * Cached sizes in pixels. A value of 0 means not loaded yet, since any value of 0 or less
     * makes the getter look it up again.
     */
    private float hKeyMargin;
    private float vKeyMargin;
    private float keyDotMargin;
    private float keySize;
    private float dotSize;
    private float dotMargin;

    public PinTheme() {
        super();
    }

    /**
     * For id 3 and "dot_size" this gives "pin_3_dot_size".
     */
    private String buildDimenResName(String resName) {
        return "pin_" + id + "_" + resName;
    }

    /**
     * Key drawables are selectors: id 3 and "one" give "pin_3_one_selector".
     */
    private String buildResName(String resName) {
        return "pin_" + id + "_" + resName + "_selector";
    }

    @Override
    protected String buildBackgroundName() {
        return "pin_" + id + "_bg";
    }

    @Override
    protected String buildPreviewResName() {
        return "pin_" + id + "_preview";
    }

    @Override
    protected String buildTextColorName() {
        return "pin_" + id + "_text_color";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A theme value of 0 or less is replaced by DEFAULT_DOT_MARGIN through dpToPx, and the result
     * stays cached for later calls.
     */
    public float getDotMargin() {
        if (dotMargin <= 0) {
            if (resType == 1000) {
                dotMargin = LocalThemeResources.getDimension(buildDimenResName("dot_margin"));
            } else {
                dotMargin = RemoteThemeResources.getInstance().getDimension(buildDimenResName("dot_margin"));
            }
            if (dotMargin <= 0) {
                dotMargin = DisplayUtils.dpToPx(LockApp.getInstance(), DEFAULT_DOT_MARGIN);
            }
        }
        return dotMargin;
    }

    public float getDotSize() {
        if (dotSize <= 0) {
            if (resType == 1000) {
                dotSize = LocalThemeResources.getDimension(buildDimenResName("dot_size"));
            } else {
                dotSize = RemoteThemeResources.getInstance().getDimension(buildDimenResName("dot_size"));
            }
            if (dotSize <= 0) {
                dotSize = DisplayUtils.dpToPx(LockApp.getInstance(), DEFAULT_DOT_SIZE);
            }
        }
        return dotSize;
    }

    /**
     * Only the returned value is scaled by 0.9; the field and the Parcel keep the unscaled size.
     * If 24 px is stored, 21.6 is returned.
     */
    public float getKeyDotMargin() {
        if (keyDotMargin <= 0) {
            if (resType == 1000) {
                keyDotMargin = LocalThemeResources.getDimension(buildDimenResName("key_dot_margin"));
            } else {
                keyDotMargin = RemoteThemeResources.getInstance().getDimension(buildDimenResName("key_dot_margin"));
            }
            if (keyDotMargin <= 0) {
                keyDotMargin = DisplayUtils.dpToPx(LockApp.getInstance(), DEFAULT_KEY_DOT_MARGIN);
            }
        }
        return keyDotMargin * 0.9f;
    }

    /**
     * Unlike the other getters, this one catches a lookup that throws. keySize then stays 0, and
     * the app's own R.dimen.default_key_size is used instead of a dp constant.
     */
    public float getKeySize() {
        if (keySize <= 0) {
            try {
                if (resType == 1000) {
                    keySize = LocalThemeResources.getDimension(buildDimenResName("key_size"));
                } else {
                    keySize = RemoteThemeResources.getInstance().getDimension(buildDimenResName("key_size"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (keySize <= 0) {
                keySize = LockApp.getInstance().getResources().getDimension(R.dimen.default_key_size);
            }
        }
        return keySize;
    }

    /**
     * Returns 1.2 times the stored value, so 56 px stored gives 67.2; the field itself is not
     * scaled.
     */
    public float gethKeyMargin() {
        if (hKeyMargin <= 0) {
            if (resType == 1000) {
                hKeyMargin = LocalThemeResources.getDimension(buildDimenResName("h_key_margin"));
            } else {
                hKeyMargin = RemoteThemeResources.getInstance().getDimension(buildDimenResName("h_key_margin"));
            }
            if (hKeyMargin <= 0) {
                hKeyMargin = DisplayUtils.dpToPx(LockApp.getInstance(), DEFAULT_H_KEY_MARGIN);
            }
        }
        return hKeyMargin * 1.2f;
    }

    public float getvKeyMargin() {
        if (vKeyMargin <= 0) {
            if (resType == 1000) {
                vKeyMargin = LocalThemeResources.getDimension(buildDimenResName("v_key_margin"));
            } else {
                vKeyMargin = RemoteThemeResources.getInstance().getDimension(buildDimenResName("v_key_margin"));
            }
            if (vKeyMargin <= 0) {
                vKeyMargin = DisplayUtils.dpToPx(LockApp.getInstance(), DEFAULT_V_KEY_MARGIN);
            }
        }
        return vKeyMargin;
    }

    /**
     * Sets the key's selector drawable on the given view each time it is called; drawables are not
     * cached.
     */
    public void setDrawable(ImageView imageView, String keyResName) {
        if (resType == 1000) {
            imageView.setImageDrawable(LocalThemeResources.getDrawable(buildResName(keyResName)));
        } else {
            imageView.setImageDrawable(RemoteThemeResources.getInstance().getDrawable(buildResName(keyResName)));
        }
    }

    /**
     * Writes the base fields in the same order as PatternTheme, then the six cached sizes. Sizes
     * not yet loaded go out as 0, so the receiving copy loads them on first use. The Parcel
     * constructor must read in this same order.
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

        dest.writeFloat(hKeyMargin);
        dest.writeFloat(vKeyMargin);
        dest.writeFloat(keyDotMargin);
        dest.writeFloat(keySize);
        dest.writeFloat(dotSize);
        dest.writeFloat(dotMargin);
    }

    /**
     * Copies only the base fields from a generic Theme. All cached sizes start at 0 and are loaded
     * by the getters.
     */
    public PinTheme(Theme theme) {
        super();
        this.id = theme.getId();
        this.name = theme.getName();
        this.packageName = theme.getPackageName();
        this.themeType = theme.getThemeType();
        this.resType = theme.getResType();
        this.previewUrl = theme.getPreviewUrl();
        this.isNew = theme.isNew();
    }

    public PinTheme(Parcel dest) {
        this.id = dest.readInt();
        this.name = dest.readString();
        this.packageName = dest.readString();
        this.themeType = dest.readInt();
        this.resType = dest.readInt();
        this.isNew = dest.readByte() != 0;
        this.previewUrl = dest.readString();

        this.hKeyMargin = dest.readFloat();
        this.vKeyMargin = dest.readFloat();
        this.keyDotMargin = dest.readFloat();
        this.keySize = dest.readFloat();
        this.dotSize = dest.readFloat();
        this.dotMargin = dest.readFloat();
    }
}
