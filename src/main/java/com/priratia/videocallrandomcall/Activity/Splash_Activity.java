/*
 * Fetches the SDK server's list response on create and, whether the call answers or fails, opens
 * Skip_Activity and finishes. On a non-null body it clears four of the shared AppLists lists and
 * CommonClass.videos, then refills them. Each AccountwiseApp becomes one AppModel placed in both
 * featuredApps and exitApps, AllHotlink entries go to moreApps, CrossPlatformDatum entries go to
 * randomApps, and the call video addresses go to videos. No layout is set, so the screen stays
 * blank until the call ends.
 */
package com.priratia.videocallrandomcall.Activity;

import android.content.Intent;
import android.os.Bundle;

import com.priratia.videocallrandomcall.LiveVideoCall.utils.CommonClass;
import com.priratia.videocallrandomcall.sdkData.APIClient;
import com.priratia.videocallrandomcall.sdkData.APIInterface;
import com.priratia.videocallrandomcall.sdkData.AccountwiseApp;
import com.priratia.videocallrandomcall.sdkData.AllHotlink;
import com.priratia.videocallrandomcall.sdkData.AppModel;
import com.priratia.videocallrandomcall.sdkData.CrossPlatformDatum;
import com.priratia.videocallrandomcall.sdkData.SdkMainModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.AppLists;
import unnamed.BaseActivity;

/**
 * Launch screen: loads the promoted apps and the call videos from the SDK server, then opens
 * Skip_Activity, with empty lists when the server can't be reached.
 */
public class Splash_Activity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        APIClient.getClient().create(APIInterface.class).doGetListResources().enqueue(new Callback<SdkMainModel>() {
            @Override
            public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {
                // Retrofit gives a null body for an error status, and that leaves the lists as
                // they were, so entries from an earlier load in the same process stay.
                SdkMainModel body = response.body();
                if (body != null) {
                    // Clearing first makes a second load replace the lists instead of appending to
                    // them; displayApps and exitFlag are not touched here.
                    AppLists.featuredApps.clear();
                    AppLists.exitApps.clear();
                    AppLists.moreApps.clear();
                    AppLists.randomApps.clear();
                    CommonClass.videos.clear();
                    for (AccountwiseApp app : body.getAccountwiseApp()) {
                        AppModel model = new AppModel(app.getAppName(), app.getIcon(), app.getPackageName(), app.getPromoBanner());
                        // One model object is shared by both lists, so a change to an entry's
                        // fields shows in both.
                        AppLists.featuredApps.add(model);
                        AppLists.exitApps.add(model);
                    }
                    for (AllHotlink app : body.getAllHotlink()) {
                        AppLists.moreApps.add(new AppModel(app.getAppName(), app.getIcon(), app.getPackageName(), app.getPromoBanner()));
                    }
                    for (CrossPlatformDatum app : body.getCrossPlatformData()) {
                        AppLists.randomApps.add(new AppModel(app.getAppName(), app.getIcon(), app.getPackageName(), app.getPromoBanner()));
                    }
                    CommonClass.videos.addAll(body.getCallVideos());
                }
                // openSkip runs on a usable body, a null body and a failure alike, so the launch
                // never stops on this screen.
                openSkip();
            }

            @Override
            public void onFailure(Call<SdkMainModel> call, Throwable t) {
                openSkip();
            }
        });
    }

    /**
     * Finishing takes the splash off the back stack, so Back from Skip does not come back here.
     */
    public void openSkip() {
        startActivity(new Intent(this, Skip_Activity.class));
        finish();
    }
}
