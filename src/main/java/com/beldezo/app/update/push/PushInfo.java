/*
 * Holds one app update prompt: version numbers, target package, display counts, a force flag,
 * image and download URLs, image size and a show time. Instances move between components as a
 * Parcelable, where writeToParcel and the Parcel constructor must handle the fields in the same
 * order and with the same types. Two static helpers store one PushInfo as JSON under the key
 * "PUSH_CACHE" in the app's multi-process MMKV store and read it back. Reading gives null when
 * nothing is stored or the text cannot be parsed.
 */
package com.beldezo.app.update.push;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.beldezo.app.LockApp;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

//app是否要更新
public class PushInfo implements Parcelable {
    private int version;//版本号
    private String packageName;//apk包名
    private int count;
    private int showCount;// 最大显示次数
    private boolean force;// 是否是强升app
    private String imageUrl;// 升级图片
    private String downloadUrl;// 升级下载链接
    private int width;
    private int height;
    private int upgradeVersion;
    private long showTime;

    /**
     * Gson can create instances through this no-argument constructor when reading the cache.
     */
    public PushInfo() {
    }

    public int getCount() {
        return count;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getHeight() {
        return height;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getShowCount() {
        return showCount;
    }

    public int getVersion() {
        return version;
    }

    public int getWidth() {
        return width;
    }

    public boolean isForce() {
        return force;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getUpgradeVersion() {
        return upgradeVersion;
    }

    public void setUpgradeVersion(int upgradeVersion) {
        this.upgradeVersion = upgradeVersion;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format; a new field must be added at the same position here
        // and in the Parcel constructor.
        dest.writeInt(this.version);
        dest.writeString(this.packageName);
        dest.writeInt(this.count);
        dest.writeInt(this.showCount);
        // The boolean goes out as byte 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.force ? (byte) 1 : (byte) 0);
        dest.writeString(this.imageUrl);
        dest.writeString(this.downloadUrl);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.upgradeVersion);
        dest.writeLong(this.showTime);
    }

    /**
     * Reads must follow writeToParcel exactly, or later fields pick up the wrong bytes.
     */
    public PushInfo(Parcel in) {
        this.version = in.readInt();
        this.packageName = in.readString();
        this.count = in.readInt();
        this.showCount = in.readInt();
        this.force = in.readByte() != 0;
        this.imageUrl = in.readString();
        this.downloadUrl = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.upgradeVersion = in.readInt();
        this.showTime = in.readLong();
    }

    /**
     * Android locates the Parcelable factory through a static field with this exact name.
     */
    public static final Parcelable.Creator<PushInfo> CREATOR = new Parcelable.Creator<PushInfo>() {
        public PushInfo createFromParcel(Parcel source) {
            return new PushInfo(source);
        }

        public PushInfo[] newArray(int size) {
            return new PushInfo[size];
        }
    };

    public static void cachePushInfo(PushInfo pushInfo) {
        // For a non-generic class this TypeToken resolves to the same type as PushInfo.class.
        Type type = new TypeToken<PushInfo>() {
        }.getType();
        String jsonString = new Gson().toJson(pushInfo, type);
        if (!TextUtils.isEmpty(jsonString)) {
            // Writing under the same key replaces any previously cached prompt, so only one is
            // kept.
            LockApp.getMultiProcessMMKV().encode("PUSH_CACHE", jsonString);
        }
    }

    public static PushInfo getPushInfoFromCache() {
        // A parse failure is caught and printed, so corrupted cache text gives null instead of an
        // exception.
        try {
            String jsonString = LockApp.getMultiProcessMMKV().decodeString("PUSH_CACHE");
            // A missing or empty entry skips parsing and falls through to null.
            if (!TextUtils.isEmpty(jsonString)) {
                return new Gson().fromJson(jsonString, new TypeToken<PushInfo>() {
                }.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
