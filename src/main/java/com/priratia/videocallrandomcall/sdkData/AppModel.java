/*
 * A lightweight app entry of name, thumbnail URL, package name and banner URL. It is built either
 * all at once through the four-argument constructor or empty and then filled through the setters.
 */
package com.priratia.videocallrandomcall.sdkData;

public class AppModel {

    private String Appname,thumbnailUrl,PackageName,bannerurl;

    public String getAppname() {
        return Appname;
    }

    public String getBannerurl() {
        return bannerurl;
    }

    public String getPackageName() {
        return PackageName;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setAppname(String appname) {
        Appname = appname;
    }

    public void setBannerurl(String bannerurl) {
        this.bannerurl = bannerurl;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * The argument order is name, thumbnail, package, banner, and since all four are Strings,
     * swapping the two URL arguments still compiles.
     */
    public AppModel(String appname, String thumbnailUrl, String packageName, String bannerurl) {
        this.Appname = appname;
        this.thumbnailUrl = thumbnailUrl;
        this.PackageName = packageName;
        this.bannerurl = bannerurl;
    }

    /**
     * Every field stays null until a setter runs.
     */
    public AppModel() {
    }
}
