package com.beldezo.app.vault.db.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A photo or video kept in the vault. Its files live in their own folder under the vault dir, so
 * deleting the photo deletes that folder. isSelect is the choose-mode state and is not stored.
 */
@Entity(tableName = "photo")
public class Photo implements Parcelable {

    @PrimaryKey
    @NonNull
    private String uuid;
    private String albumUUID;
    private String name;
    private String filePath;
    private String thumbnailPath;
    private String previewPath;
    private String mimeType;
    private long createTime;
    @Ignore
    private boolean select;

    public Photo(@NonNull String uuid, String albumUUID, String name, String filePath, String thumbnailPath,
                 String previewPath, String mimeType, long createTime) {
        this.uuid = uuid;
        this.albumUUID = albumUUID;
        this.name = name;
        this.filePath = filePath;
        this.thumbnailPath = thumbnailPath;
        this.previewPath = previewPath;
        this.mimeType = mimeType;
        this.createTime = createTime;
    }

    @Ignore
    protected Photo(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readLong());
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(albumUUID);
        dest.writeString(name);
        dest.writeString(filePath);
        dest.writeString(thumbnailPath);
        dest.writeString(previewPath);
        dest.writeString(mimeType);
        dest.writeLong(createTime);
    }

    @NonNull
    public String getUuid() {
        return uuid;
    }

    public String getAlbumUUID() {
        return albumUUID;
    }

    public void setAlbumUUID(String albumUUID) {
        this.albumUUID = albumUUID;
    }

    public String getName() {
        return name;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
