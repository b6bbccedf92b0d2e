/*
 * Shows a start screen with a native ad, loads an interstitial and then shows one as soon as it is
 * created, and asks at runtime for six permissions if any is missing. Two methods that take a View
 * open Main_Activity or Room_Activity, and the back image closes the screen. The permissions field
 * feeds both the first request in onCreate and the repeat requests in onRequestPermissionsResult,
 * all under request code 100.
 */
package com.priratia.videocallrandomcall.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.priratia.videocallrandomcall.AdsCode.AllAdsKeyPlace;
import com.priratia.videocallrandomcall.AdsCode.CommonAds;
import com.priratia.videocallrandomcall.R;
import com.priratia.videocallrandomcall.Randomcall.Room_Activity;

import unnamed.PermissionUtils;
import unnamed.BaseActivity;

public class Start_Activity extends BaseActivity {

    /**
     * Order matters: onRequestPermissionsResult reads results by position, so indices 0 and 1 must
     * stay the two storage entries.
     */
    public String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CALL_PHONE};

    /**
     * The View parameter lets this serve as a click handler; the view itself is not read.
     */
    public void Go_The_App(View view) {
        startActivity(new Intent(this, Main_Activity.class));
    }

    public void Video_Call_Dating(View view) {
        startActivity(new Intent(this, Room_Activity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // Loading comes before the on-create show call, and both go through AllAdsKeyPlace, which
        // picks a path by whether its video list is empty.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(this);

        CommonAds.NativeAdd(this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Runtime requests exist only from API 23 (M); below that, nothing is asked here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // One missing permission is enough to pass the whole array, including ones already
            // granted; with only CAMERA denied, all six still go to requestPermissions.
            if (PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || PermissionUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || PermissionUtils.checkPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || PermissionUtils.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || PermissionUtils.checkPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED || PermissionUtils.checkPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, 100);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // an interrupted request delivers empty results
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && grantResults.length >= 2) {
            // Only the two storage results are checked. Denying either asks again for the full
            // set, while the other four may stay denied. A refusal the system will not prompt for
            // again (never ask again, or never granted) is not asked again, so it cannot loop.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED && shouldShowRequestPermissionRationale(permissions[0])) {
                // This is the field, not the parameter of the same name, so the repeat always asks
                // for all six.
                requestPermissions(this.permissions, 100);
            } else if (grantResults[1] != PackageManager.PERMISSION_GRANTED && shouldShowRequestPermissionRationale(permissions[1])) {
                requestPermissions(this.permissions, 100);
            }
        }
    }
}
