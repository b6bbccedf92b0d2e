/*
 * Wraps the app's private SharedPreferences file "USER PREFS" as string-valued ad settings, with
 * one getter and one setter per setting. Each setting's storage key is held in a public instance
 * field whose value is the key text. Getters read with that key, and setters write with it through
 * one shared editor, committing each change at once. Construct it with a Context before any call,
 * because both the preferences and the editor are obtained there.
 */
package com.priratia.videocallrandomcall.sdkData;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefrence {
    public static final String USER_PREFS = "USER PREFS";
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;
    /**
     * The key text is "ads_show_flag", not the field's own name, unlike every other key field in
     * this class.
     */
    public String Ads_On_Off = "ads_show_flag";

    public String getAM_AppID() {
        // Unlike the other getters, this one falls back to a fixed non-empty default instead of ""
        // when nothing has been stored.
        return appSharedPref.getString(AM_AppID, "ca-app-pub-0000000000000000~0000000000");
    }

    public void setAM_AppID(String AM_AppID) {
        // this.AM_AppID is the key field, while the bare AM_AppID is the parameter being stored;
        // without this. the value would be written with its own text as the key. commit() writes
        // synchronously, and its boolean result is ignored.
        prefEditor.putString(this.AM_AppID, AM_AppID).commit();
    }

    public String getAds_On_Off() {
        // This returns "" when the flag is unset, so callers cannot tell an unset flag from one
        // explicitly stored as empty.
        return appSharedPref.getString(Ads_On_Off, "");
    }

    public void setAds_On_Off(String Ads_On_Off) {
        prefEditor.putString(this.Ads_On_Off, Ads_On_Off).commit();
    }


    public String getAM_FB_Priority() {
        return appSharedPref.getString(AM_FB_Priority, "");
    }

    public void setAM_FB_Priority(String AM_FB_Priority) {
        prefEditor.putString(this.AM_FB_Priority, AM_FB_Priority).commit();
    }


    /**
     * Key fields are declared after the methods that use them, but Java runs all instance
     * initializers before the constructor body, so every key is set before any method can be
     * called.
     */
    public String AM_FB_Priority = "AM_FB_Priority";

    public String getAM_BETA() {
        return appSharedPref.getString(AM_BETA, "");
    }

    public String getAM_NATIVE_BIG_HOME() {
        return appSharedPref.getString(AM_NATIVE_BIG_HOME, "");
    }

    public String getAM_RECT_BIG_HOME() {
        return appSharedPref.getString(AM_RECT_BIG_HOME, "");
    }

    public String getAM_Adaptive_Banner() {
        return appSharedPref.getString(AM_Adaptive_Banner, "");
    }
    public String getAM_Rewarded_Video() {
        return appSharedPref.getString(AM_Rewarded_Video, "");
    }

    public String getFB_AppID() {
        return appSharedPref.getString(FB_AppID, "");
    }

    public String getFB_INTERTITIAL() {
        return appSharedPref.getString(FB_INTERTITIAL, "");
    }

    public String getFB_Native_Banner_HOME() {
        return appSharedPref.getString(FB_Native_Banner_HOME, "");
    }

    public String getFB_NATIVE_BIG_HOME() {
        return appSharedPref.getString(FB_NATIVE_BIG_HOME, "");
    }

    public String getFB_RECT_BIG_HOME() {
        return appSharedPref.getString(FB_RECT_BIG_HOME, "");
    }

    public String getFB_BANNER_HOME() {
        return appSharedPref.getString(FB_BANNER_HOME, "");
    }

    public String getFB_Rewarded_Video() {
        return appSharedPref.getString(FB_Rewarded_Video, "");
    }
    public String AM_AppID = "AM_AppID";

    public String AM_INTERTITIAL = "AM_INTERTITIAL";
    public void setAM_INTERTITIAL(String AM_INTERTITIAL) {
        prefEditor.putString(this.AM_INTERTITIAL, AM_INTERTITIAL).commit();
    }


    public String getAM_INTERTITIAL() {
        return appSharedPref.getString(AM_INTERTITIAL, "");
    }

    public String AM_BETA = "AM_BETA";


    public void setAM_BETA(String AM_BETA) {
        prefEditor.putString(this.AM_BETA, AM_BETA).commit();
    }

    public String AM_NATIVE_BIG_HOME = "AM_NATIVE_BIG_HOME";
    public void setAM_NATIVE_BIG_HOME(String AM_NATIVE_BIG_HOME) {
        prefEditor.putString(this.AM_NATIVE_BIG_HOME, AM_NATIVE_BIG_HOME).commit();
    }

    public String AM_RECT_BIG_HOME = "AM_RECT_BIG_HOME";
    public void setAM_RECT_BIG_HOME(String AM_RECT_BIG_HOME) {
        prefEditor.putString(this.AM_RECT_BIG_HOME, AM_RECT_BIG_HOME).commit();
    }

    public String AM_Adaptive_Banner = "AM_Adaptive_Banner";
    public void setAM_Adaptive_Banner(String AM_Adaptive_Banner) {
        prefEditor.putString(this.AM_Adaptive_Banner, AM_Adaptive_Banner).commit();
    }
    public String AM_Rewarded_Video = "AM_Rewarded_Video";
    /**
     * setAM_Rewarded_Video1 writes the AM_Rewarded_Video setting, and there is no plain
     * setAM_Rewarded_Video.
     */
    public void setAM_Rewarded_Video1(String AM_Rewarded_Video) {
        prefEditor.putString(this.AM_Rewarded_Video, AM_Rewarded_Video).commit();
    }

    public String FB_AppID = "FB_AppID";
    public void setFB_AppID(String FB_AppID) {
        prefEditor.putString(this.FB_AppID, FB_AppID).commit();
    }

    public String FB_INTERTITIAL = "FB_INTERTITIAL";
    public void setFB_INTERTITIAL(String FB_INTERTITIAL) {
        prefEditor.putString(this.FB_INTERTITIAL, FB_INTERTITIAL).commit();
    }

    public String FB_Native_Banner_HOME = "FB_Native_Banner_HOME";
    public void setFB_Native_Banner_HOME(String FB_Native_Banner_HOME) {
        prefEditor.putString(this.FB_Native_Banner_HOME, FB_Native_Banner_HOME).commit();
    }

    public String FB_NATIVE_BIG_HOME = "FB_NATIVE_BIG_HOME";
    public void setFB_NATIVE_BIG_HOME(String FB_NATIVE_BIG_HOME) {
        prefEditor.putString(this.FB_NATIVE_BIG_HOME, FB_NATIVE_BIG_HOME).commit();
    }

    public String FB_RECT_BIG_HOME = "FB_RECT_BIG_HOME";
    public void setFB_RECT_BIG_HOME(String FB_RECT_BIG_HOME) {
        prefEditor.putString(this.FB_RECT_BIG_HOME, FB_RECT_BIG_HOME).commit();
    }

    public String FB_BANNER_HOME = "FB_BANNER_HOME";
    public void setFB_BANNER_HOME(String FB_BANNER_HOME) {
        prefEditor.putString(this.FB_BANNER_HOME, FB_BANNER_HOME).commit();
    }

    public String FB_Rewarded_Video = "FB_Rewarded_Video";
    public void setFB_Rewarded_Video(String FB_Rewarded_Video) {
        prefEditor.putString(this.FB_Rewarded_Video, FB_Rewarded_Video).commit();
    }



    /**
     * getSharedPreferences returns the same file for every instance in the process, so separate
     * AppPrefrence objects see each other's committed values; the editor is created once here and
     * reused by every setter.
     */
    public AppPrefrence(Context pContext) {
        appSharedPref = pContext
                .getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        prefEditor = appSharedPref.edit();
    }




    /**
     * Key fields are public and non-final, so reassigning one points its getter and setter at a
     * different stored entry.
     */
    public String StartAppAds = "StartAppAds";
    public void setStartAppAds(String StartAppAds) {
        prefEditor.putString(this.StartAppAds, StartAppAds).commit();
    }

    public String getStartAppAds() {
        return appSharedPref.getString(StartAppAds, "");
    }

}
