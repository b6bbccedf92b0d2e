// Stand-in for the ad network's banner and native ads: no ad is loaded, the containers stay empty.
package com.priratia.videocallrandomcall.AdsCode;

import android.app.Activity;
import android.widget.RelativeLayout;

public class CommonAds {
    public static void NativeAdd(Activity activity, RelativeLayout adsContainer, RelativeLayout banner) {
    }

    public static void NativeBannerAds(Activity activity, RelativeLayout adsContainer, RelativeLayout banner) {
    }

    public static void BannerAds(Activity activity, RelativeLayout bannerContainer) {
    }
}
