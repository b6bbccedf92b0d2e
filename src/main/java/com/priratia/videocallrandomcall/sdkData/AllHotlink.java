/*
 * Represents one app record read from JSON, with the same keys as AccountwiseApp and
 * CrossPlatformDatum. Gson fills each private field from its @SerializedName key, and the
 * accessors pass values through. All thirteen attributes are Strings, numbers and image addresses
 * alike.
 */
package com.priratia.videocallrandomcall.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllHotlink {

    @SerializedName("AId")
    @Expose
    private String aId;
    @SerializedName("AppName")
    @Expose
    private String appName;
    @SerializedName("DAId")
    @Expose
    private String dAId;
    /**
     * Downloads and Views arrive as text, so a value such as "1,000" is kept exactly as sent, and
     * this class does no numeric conversion.
     */
    @SerializedName("Downloads")
    @Expose
    private String downloads;
    @SerializedName("Icon")
    @Expose
    private String icon;
    @SerializedName("Logo")
    @Expose
    private String logo;
    /**
     * The package name is stored exactly as received and is null when the key is absent, so
     * comparisons should call equals on a known non-null string.
     */
    @SerializedName("PackageName")
    @Expose
    private String packageName;
    @SerializedName("PrimaryLogos")
    @Expose
    private String primaryLogos;
    @SerializedName("PromoBanner")
    @Expose
    private String promoBanner;
    @SerializedName("ShortDiscription")
    @Expose
    private String shortDiscription;
    /**
     * This is the only lower-case key in the record, and Gson's match is case-sensitive, so
     * "SSBanner" in the JSON would leave this field null.
     */
    @SerializedName("ssbanner")
    @Expose
    private String ssbanner;
    @SerializedName("TId")
    @Expose
    private String tId;
    @SerializedName("Views")
    @Expose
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

    /**
     * Setters only assign and do not validate, trim or copy, so an empty string is stored as
     * empty, which is distinct from null.
     */
    public void setViews(String views) {
        this.views = views;
    }

}
