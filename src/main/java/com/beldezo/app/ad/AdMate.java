/*
 * Plain data holder with one getter and one setter per private field; nothing here checks or
 * converts values, so a null id or name, or any time value, is stored exactly as given.
 */
package com.beldezo.app.ad;

public class AdMate {
    private String id;
    private String name;
    private String admobId;
    private String fbId;
    /**
     * Both long times stay at zero until their setters run, because the class declares no
     * constructor that sets them.
     */
    private long impressionTime;
    private long cacheTime;

    public String getAdmobId() {
        return admobId;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public String getFbId() {
        return fbId;
    }

    public String getId() {
        return id;
    }

    public long getImpressionTime() {
        return impressionTime;
    }

    public String getName() {
        return name;
    }

    public void setAdmobId(String admobId) {
        this.admobId = admobId;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImpressionTime(long impressionTime) {
        this.impressionTime = impressionTime;
    }

    public void setName(String name) {
        this.name = name;
    }
}
