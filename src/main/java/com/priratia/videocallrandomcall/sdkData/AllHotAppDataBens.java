/*
 * A plain holder for one app's text attributes, with public fields plus matching getters and
 * setters that read and write them unchanged. It has no Gson annotations, so if Gson decodes it,
 * the JSON keys must equal the field names exactly, such as AId or ssbanner.
 */
package com.priratia.videocallrandomcall.sdkData;

public class AllHotAppDataBens {


    /**
     * The fields are public, so callers can bypass the setters, and each one starts null.
     * CatArrayName is the one attribute here that the annotated JSON models lack.
     */
    public String AId,AppName,CatArrayName,DAId,Downloads,Icon,Logo,PackageName,PrimaryLogos,PromoBanner,ShortDiscription,ssbanner,TId,Views;

    public String getAId() {
        return AId;
    }

    public void setAId(String AId) {
        this.AId = AId;
    }

    public String getAppName() {
        return AppName;
    }

    /**
     * The parameter appName differs from the field AppName only by case, so the plain assignment
     * reaches the field without this.
     */
    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getCatArrayName() {
        return CatArrayName;
    }

    public void setCatArrayName(String catArrayName) {
        CatArrayName = catArrayName;
    }

    public String getDAId() {
        return DAId;
    }

    /**
     * Here the parameter has the field's exact name, so this. is required; without it the
     * parameter would be assigned to itself and the field left unchanged.
     */
    public void setDAId(String DAId) {
        this.DAId = DAId;
    }

    public String getDownloads() {
        return Downloads;
    }

    public void setDownloads(String downloads) {
        Downloads = downloads;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public String getPrimaryLogos() {
        return PrimaryLogos;
    }

    public void setPrimaryLogos(String primaryLogos) {
        PrimaryLogos = primaryLogos;
    }

    public String getPromoBanner() {
        return PromoBanner;
    }

    public void setPromoBanner(String promoBanner) {
        PromoBanner = promoBanner;
    }

    public String getShortDiscription() {
        return ShortDiscription;
    }

    public void setShortDiscription(String shortDiscription) {
        ShortDiscription = shortDiscription;
    }

    public String getSsbanner() {
        return ssbanner;
    }

    public void setSsbanner(String ssbanner) {
        this.ssbanner = ssbanner;
    }

    public String getTId() {
        return TId;
    }

    public void setTId(String TId) {
        this.TId = TId;
    }

    public String getViews() {
        return Views;
    }

    public void setViews(String views) {
        Views = views;
    }
}
