/*
 * Routes every interstitial load and show call by the state of the shared static videoAds list.
 * When the list is non-null and empty, calls go to the priority-0 or beta interstitial classes;
 * otherwise, a null list included, they go to AllVideoIntertitialAds. The public static fields are
 * process-wide state that any class can read or change between calls.
 */
package com.priratia.videocallrandomcall.AdsCode;

import android.app.Activity;
import android.content.Context;

import com.priratia.videocallrandomcall.sdkData.VideoAd;

import java.util.ArrayList;

public class AllAdsKeyPlace {
    public static String TestDeviceFB="";
    public static String TestDeviceID = "YOUR_TEST_DEVICE_ID";
    public static int AdsCounter=0;
    /**
     * Whether this list is empty decides every routing choice below, so filling it moves all calls
     * to the video path.
     */
    static public ArrayList<VideoAd> videoAds = new ArrayList<>();
    public static int videoAdsPos = 0;
    public static int NativeAddLoaded2;
    public static int NativeAddLoaded1;
    public static boolean closeFlag=false;
    public static int NativeAddLoaded;
    static public void LoadInterstitialAds(Context con) {
        if (videoAds!=null&&videoAds.size()==0){
            AllInterstitialAdPriority0.LoadInterstitialAd(con, "Fail");
        }else {
            AllVideoIntertitialAds.LoadVideoInterstitialAd(con);
        }
    }

    /**
     * Same routing as LoadInterstitialAds, except that the empty-list case goes to the beta class.
     */
    public static void LoadInterstitialBetaAds(Context context) {
        if (videoAds!=null&&videoAds.size()==0){
            AllInterstitialAdPriorityBeta.LoadInterstitialAd(context, "Fail");
        }else {
            AllVideoIntertitialAds.LoadVideoInterstitialAd(context);
        }
    }

    /**
     * The next activity class and string pass unchanged to whichever class handles the switch to
     * the next screen.
     */
    public static void ShowInterstitialAds(Activity mActivity, Class nextCls, String nextActivityString) {
        if (videoAds!=null&&videoAds.size()==0){
            AllInterstitialAdPriority0.ChangeActivityWithAds(mActivity,nextCls,nextActivityString);
        }else {
            AllVideoIntertitialAds.ChangeActivityWithAds(mActivity,nextCls,nextActivityString);
        }
    }

    public static void ShowInterstitialBetaAds(Activity mActivity, Class nextCls, String nextActivityString) {
        if (videoAds!=null&&videoAds.size()==0){
            AllInterstitialAdPriorityBeta.ChangeActivityWithAds(mActivity,nextCls,nextActivityString );
        }else {
            AllVideoIntertitialAds.ChangeActivityWithAds(mActivity,nextCls,nextActivityString );
        }
    }

    /**
     * Unlike the other show methods, this one does nothing on an empty or null list and has no
     * fallback. It sets closeFlag to false just before the video show call.
     */
    public static void ShowVideoInterstitialAdsOnCreate(Context context) {
       if (videoAds!=null&&videoAds.size()!=0){
           closeFlag=false;
           AllVideoIntertitialAds.ShowVideoAdsOnCreate(context);
       }
    }

    public static void ShowInterstitialAdsOnCreate(Context context) {
        if (videoAds!=null&&videoAds.size()==0){
            AllInterstitialAdPriority0.ShowAdsOnCreate(context);
        }else {
            AllVideoIntertitialAds.ShowVideoAdsOnCreate(context);
        }
    }

    /**
     * Shows on create with the beta class on the empty-list path, but with the same video call as
     * ShowInterstitialAdsOnCreate otherwise.
     */
    public static void ShowBetaInterstitialAdsOnCreate(Context context) {
        if (videoAds!=null&&videoAds.size()==0){
            AllInterstitialAdPriorityBeta.ShowAdsOnCreate(context);
        }else {
            AllVideoIntertitialAds.ShowVideoAdsOnCreate(context);
        }

    }
}
