// Stand-in for the ad network's interstitials: no ad is loaded or shown, and a screen change
// opens the next screen straight away.
package com.priratia.videocallrandomcall.AdsCode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class AllInterstitialAdPriorityBeta {
    public static void LoadInterstitialAd(Context context, String status) {
    }

    public static void ChangeActivityWithAds(Activity activity, Class nextCls, String nextActivityString) {
        activity.startActivity(new Intent(activity, nextCls));
    }

    public static void ShowAdsOnCreate(Context context) {
    }
}
