/*
 * Gson target for the SDK server's JSON, with each list bound to the top-level key in its
 * SerializedName annotation. Every list starts empty, so a key missing from the JSON leaves an
 * empty list rather than null. That lets Splash_Activity loop over all four with no null checks.
 * CallVideos holds plain address strings, not objects.
 */
package com.priratia.videocallrandomcall.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK server's answer: the promoted apps and the random call videos.
 */
public class SdkMainModel {

    @SerializedName("AccountwiseApp")
    @Expose
    private List<AccountwiseApp> accountwiseApp = new ArrayList<>();
    @SerializedName("AllHotlink")
    @Expose
    private List<AllHotlink> allHotlink = new ArrayList<>();
    @SerializedName("CrossPlatformData")
    @Expose
    private List<CrossPlatformDatum> crossPlatformData = new ArrayList<>();
    @SerializedName("CallVideos")
    @Expose
    private List<String> callVideos = new ArrayList<>();

    public List<AccountwiseApp> getAccountwiseApp() {
        return accountwiseApp;
    }

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public List<CrossPlatformDatum> getCrossPlatformData() {
        return crossPlatformData;
    }

    public List<String> getCallVideos() {
        return callVideos;
    }
}
