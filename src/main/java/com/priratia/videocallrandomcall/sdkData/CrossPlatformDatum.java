package com.priratia.videocallrandomcall.sdkData;

import unnamed.xt4;
import unnamed.zt4;

/**
 * Response record with the same keys and accessors as AccountwiseApp and AllHotlink. Common keeps
 * lists of this type.
 */
public class CrossPlatformDatum {
    /**
     * The annotation values repeat the response keys character for character, including lower-case
     * "ssbanner" and the "ShortDiscription" spelling.
     */
    @zt4("AId")
    @xt4
    private String aId;
    @zt4("AppName")
    @xt4
    private String appName;
    /**
     * DAId arrives as text, even though the request path writes it as digits.
     */
    @zt4("DAId")
    @xt4
    private String dAId;
    @zt4("Downloads")
    @xt4
    private String downloads;
    @zt4("Icon")
    @xt4
    private String icon;
    @zt4("Logo")
    @xt4
    private String logo;
    @zt4("PackageName")
    @xt4
    private String packageName;
    @zt4("PrimaryLogos")
    @xt4
    private String primaryLogos;
    @zt4("PromoBanner")
    @xt4
    private String promoBanner;
    @zt4("ShortDiscription")
    @xt4
    private String shortDiscription;
    @zt4("ssbanner")
    @xt4
    private String ssbanner;
    @zt4("TId")
    @xt4
    private String tId;
    /**
     * All fields are Strings and null until filled. Callers reading Views or Downloads need both a
     * null check and parsing before numeric use.
     */
    @zt4("Views")
    @xt4
    private String views;

    public String getAId() {
        return aId;
    }

    public void setAId(String aId) {
        this.aId = aId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getDAId() {
        return dAId;
    }

    public void setDAId(String dAId) {
        this.dAId = dAId;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPrimaryLogos() {
        return primaryLogos;
    }

    public void setPrimaryLogos(String primaryLogos) {
        this.primaryLogos = primaryLogos;
    }

    public String getPromoBanner() {
        return promoBanner;
    }

    public void setPromoBanner(String promoBanner) {
        this.promoBanner = promoBanner;
    }

    public String getShortDiscription() {
        return shortDiscription;
    }

    public void setShortDiscription(String shortDiscription) {
        this.shortDiscription = shortDiscription;
    }

    public String getSsbanner() {
        return ssbanner;
    }

    public void setSsbanner(String ssbanner) {
        this.ssbanner = ssbanner;
    }

    public String getTId() {
        return tId;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

}
