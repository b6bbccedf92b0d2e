package com.priratia.videocallrandomcall.sdkData;

import unnamed.xt4;
import unnamed.zt4;

/**
 * Ad configuration record. Several keys contain spaces, so the annotation carries the real key and
 * the field name is only a Java-legal form of it.
 */
public class AdModel {


    @zt4("AM APP ID")
    @xt4
    private String aMAPPID;
    /**
     * Priority values are kept as raw strings. Nothing here checks or converts them.
     */
    @zt4("AM_FB_Priority")
    @xt4
    private String aMFBPriority;
    @zt4("AM INTERSTITIAL")
    @xt4
    private String aMINTERSTITIAL;
    @zt4("AM NATIVE")
    @xt4
    private String aMNATIVE;
    @zt4("AM RECTANGLE")
    @xt4
    private String aMRECTANGLE;
    /**
     * This is the only non-String field. As a boxed Integer it stays null when not set, and
     * unboxing it then throws NullPointerException.
     */
    @zt4("CNT_INTERSTITIAL")
    @xt4
    private Integer cNTINTERSTITIAL;
    /**
     * Key spelling differs between groups: "FB AppID" mixes case, unlike "AM APP ID". Copy keys
     * exactly.
     */
    @zt4("FB AppID")
    @xt4
    private String fBAppID;
    @zt4("FB INTERSTITIAL")
    @xt4
    private String fBINTERSTITIAL;
    @zt4("FB NATIVE")
    @xt4
    private String fBNATIVE;
    @zt4("FB NATIVE BANNER")
    @xt4
    private String fBNATIVEBANNER;
    @zt4("FB Reward Video")
    @xt4
    private String fBRewardVideo;
    @zt4("NATIVE_RECTANGLE_Priority")
    @xt4
    private String nATIVERECTANGLEPriority;
    @zt4("STARTAPP")
    @xt4
    private String sTARTAPP;

    public String getAMAPPID() {
        return aMAPPID;
    }

    public void setAMAPPID(String aMAPPID) {
        this.aMAPPID = aMAPPID;
    }

    public String getAMFBPriority() {
        return aMFBPriority;
    }

    public void setAMFBPriority(String aMFBPriority) {
        this.aMFBPriority = aMFBPriority;
    }

    public String getAMINTERSTITIAL() {
        return aMINTERSTITIAL;
    }

    public void setAMINTERSTITIAL(String aMINTERSTITIAL) {
        this.aMINTERSTITIAL = aMINTERSTITIAL;
    }

    public String getAMNATIVE() {
        return aMNATIVE;
    }

    public void setAMNATIVE(String aMNATIVE) {
        this.aMNATIVE = aMNATIVE;
    }

    public String getAMRECTANGLE() {
        return aMRECTANGLE;
    }

    public void setAMRECTANGLE(String aMRECTANGLE) {
        this.aMRECTANGLE = aMRECTANGLE;
    }

    /**
     * May return null, so check it before comparing it or using it in arithmetic.
     */
    public Integer getCNTINTERSTITIAL() {
        return cNTINTERSTITIAL;
    }

    public void setCNTINTERSTITIAL(Integer cNTINTERSTITIAL) {
        this.cNTINTERSTITIAL = cNTINTERSTITIAL;
    }

    public String getFBAppID() {
        return fBAppID;
    }

    public void setFBAppID(String fBAppID) {
        this.fBAppID = fBAppID;
    }

    public String getFBINTERSTITIAL() {
        return fBINTERSTITIAL;
    }

    public void setFBINTERSTITIAL(String fBINTERSTITIAL) {
        this.fBINTERSTITIAL = fBINTERSTITIAL;
    }

    public String getFBNATIVE() {
        return fBNATIVE;
    }

    public void setFBNATIVE(String fBNATIVE) {
        this.fBNATIVE = fBNATIVE;
    }

    public String getFBNATIVEBANNER() {
        return fBNATIVEBANNER;
    }

    public void setFBNATIVEBANNER(String fBNATIVEBANNER) {
        this.fBNATIVEBANNER = fBNATIVEBANNER;
    }

    public String getFBRewardVideo() {
        return fBRewardVideo;
    }

    public void setFBRewardVideo(String fBRewardVideo) {
        this.fBRewardVideo = fBRewardVideo;
    }

    public String getNATIVERECTANGLEPriority() {
        return nATIVERECTANGLEPriority;
    }

    public void setNATIVERECTANGLEPriority(String nATIVERECTANGLEPriority) {
        this.nATIVERECTANGLEPriority = nATIVERECTANGLEPriority;
    }

    public String getSTARTAPP() {
        return sTARTAPP;
    }

    public void setSTARTAPP(String sTARTAPP) {
        this.sTARTAPP = sTARTAPP;
    }
}
