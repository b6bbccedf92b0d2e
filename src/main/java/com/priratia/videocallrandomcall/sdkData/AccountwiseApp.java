package com.priratia.videocallrandomcall.sdkData;

import unnamed.xt4;
import unnamed.zt4;

/**
 * One app record from the response. Each annotation holds the exact key read into that field,
 * spelling included.
 */
public class AccountwiseApp {

    /**
     * The keys differ in case: "ssbanner" is all lower case while the others are capitalised. Keep
     * each as written.
     */
    @zt4("AId")
    @xt4
    private String aId;
    @zt4("AppName")
    @xt4
    private String appName;
    @zt4("DAId")
    @xt4
    private String dAId;
    /**
     * Counts such as Downloads and Views are held as String, so nothing is parsed here and any
     * text is kept.
     */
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
    /**
     * "ShortDiscription" is the key text. The annotation value, not the field name, carries it.
     */
    @zt4("ShortDiscription")
    @xt4
    private String shortDiscription;
    @zt4("ssbanner")
    @xt4
    private String ssbanner;
    @zt4("TId")
    @xt4
    private String tId;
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
