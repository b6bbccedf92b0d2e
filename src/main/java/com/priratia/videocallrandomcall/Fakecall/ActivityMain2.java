/*
 * Main screen of the fake-call section. On each creation it loads and shows the interstitial ad,
 * fills the native ad area and asks for storage write permission. Its click handlers open the
 * contact-entry, instant-call and scheduled-call screens, or close this one. The only result it
 * handles itself is the permission answer, which gets a toast when denied.
 */
package com.priratia.videocallrandomcall.Fakecall;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.priratia.videocallrandomcall.AdsCode.AllAdsKeyPlace;
import com.priratia.videocallrandomcall.AdsCode.CommonAds;
import com.priratia.videocallrandomcall.R;

import unnamed.BaseActivity;

public class ActivityMain2 extends BaseActivity
{


    @SuppressLint("WrongConstant")
    public final void requestStoragePermission() {
        // Runtime permission requests exist only from API 23 (M); on older releases the manifest
        // permission is granted at install, so this branch does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            //Do not need to check the permission


        } else {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED &&
                    (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED )) {

                // Request code 1 links this request to the check in onRequestPermissionsResult,
                // where the user's answer arrives later and asynchronously.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);

            }
        }
    }



    /**
     * Takes the clicked View, the signature Android uses for click handlers; this screen stays on
     * the back stack beneath the new one.
     */
    public void Add_Contact(View view) {
        startActivity(new Intent(this, ActivityAdd_Person.class));
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Reacts only to request code 1, the one requestStoragePermission uses; an empty result
        // array, as when the dialog is cancelled, counts as a denial just like an explicit refusal.
        if (requestCode == 1 && (grantResults.length <= 0  || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(this, "No Permissions ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the list used to pick a contact for a call after a delay in seconds.
     */
    public void Instant_Call(View view) {
        startActivity(new Intent(this, Activity_InstantCall.class));
    }

    /**
     * Opens the list used to pick a contact for a call at a chosen clock time.
     */
    public void Schedule_Call(View view) {
        startActivity(new Intent(this, Activity_ScheduleCall.class));
    }

    /**
     * Both this handler and the system back key close the screen the same way.
     */
    public void back(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main2activity);

        // Loading is requested before showing, and both run on every creation of the screen.
        AllAdsKeyPlace.LoadInterstitialAds(ActivityMain2.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(ActivityMain2.this);

        RelativeLayout nativeAdsContainer = findViewById(R.id.adsContainer);
        RelativeLayout bannerLayout = findViewById(R.id.rlBanner);
        // The native ad is placed into adsContainer, with the rlBanner layout passed along with
        // it.
        CommonAds.NativeAdd(ActivityMain2.this, nativeAdsContainer, bannerLayout);

        // Runs on every creation; when the permission is already granted, no dialog is shown.
        requestStoragePermission();

        // The header back icon goes through onBackPressed so it behaves like the system back key.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
