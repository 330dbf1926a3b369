package com.beldezo.app.vault.db.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * A vault album. The cover is the thumbnail of one of its photos (coverId is that photo's UUID).
 */
@Entity(tableName = "album")
public class Album implements Parcelable {

    private String name;
    private int type;
    private int sort;
    private Date createDate;
    private Date modifyDate;
    private String coverPath;
    @PrimaryKey
    @NonNull
    private String uuid;
    private String coverId;

    public Album(String name, int type, int sort, Date createDate, Date modifyDate, String coverPath, @NonNull String uuid, String coverId) {
        this.name = name;
        this.type = type;
        this.sort = sort;
        this.createDate = createDate;
        this.modifyDate = modifyDate;
        this.coverPath = coverPath;
        this.uuid = uuid;
        this.coverId = coverId;
    }

    @Ignore
    protected Album(Parcel in) {
        this(in.readString(), in.readInt(), in.readInt(), new Date(in.readLong()), new Date(in.readLong()),
                in.readString(), in.readString(), in.readString());
    }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel in) {
            return new Album(in);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeInt(sort);
        dest.writeLong(createDate.getTime());
        dest.writeLong(modifyDate.getTime());
        dest.writeString(coverPath);
        dest.writeString(uuid);
        dest.writeString(coverId);
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getSort() {
        return sort;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    @NonNull
    public String getUuid() {
        return uuid;
    }

    public String getCoverId() {
        return coverId;
    }

    public void setCoverId(String coverId) {
        this.coverId = coverId;
    }
}
