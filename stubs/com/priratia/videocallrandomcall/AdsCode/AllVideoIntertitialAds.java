// Stand-in for the ad network's video interstitials: no ad is loaded or shown, and a screen
// change opens the next screen straight away.
package com.priratia.videocallrandomcall.AdsCode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class AllVideoIntertitialAds {
    public static void LoadVideoInterstitialAd(Context context) {
    }

    public static void ChangeActivityWithAds(Activity activity, Class nextCls, String nextActivityString) {
        activity.startActivity(new Intent(activity, nextCls));
    }

    public static void ShowVideoAdsOnCreate(Context context) {
    }
}
