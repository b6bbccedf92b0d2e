package com.priratia.videocallrandomcall.sdkData;

/**
 * One video ad of AllAdsKeyPlace.videoAds.
 */
public class VideoAd {
}
