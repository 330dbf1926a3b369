/*
 * Plain data holder for an app listing: name, package, icon and gallery image URLs, install count,
 * rating, an id and three flags. It has ten private fields, each read and written through its own
 * getter and setter with no checks or conversion. Unset fields keep Java's defaults of 0, false or
 * null.
 */
package com.beldezo.app.bean;

public class InnerAdApp {
    private String galleryImageUrl;
    private boolean hotFlag;
    private String iconUrl;
    /**
     * Defaults to 0 until setId runs, so 0 cannot tell an unset entry from one whose id is 0.
     */
    private int id;
    /**
     * Kept as text, so an install count is stored exactly as set and never parsed or checked as a
     * number.
     */
    private String installCount;
    private String name;
    private boolean newFlag;
    private String packageName;
    /**
     * Also text; whatever format the setter receives is kept as is.
     */
    private String rating;
    private boolean showInGallery;

    public String getGalleryImageUrl() {
        return galleryImageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public String getInstallCount() {
        return installCount;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getRating() {
        return rating;
    }

    public boolean isHotFlag() {
        return hotFlag;
    }

    public boolean isNewFlag() {
        return newFlag;
    }

    public boolean isShowInGallery() {
        return showInGallery;
    }

    public void setGalleryImageUrl(String galleryImageUrl) {
        this.galleryImageUrl = galleryImageUrl;
    }

    public void setHotFlag(boolean hotFlag) {
        this.hotFlag = hotFlag;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstallCount(String installCount) {
        this.installCount = installCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewFlag(boolean newFlag) {
        this.newFlag = newFlag;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setShowInGallery(boolean showInGallery) {
        this.showInGallery = showInGallery;
    }
}
