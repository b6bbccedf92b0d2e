/*
 * Hub screen that loads and shows an interstitial on create and fills adsContainer with a native
 * ad. Three public methods that take a View start the random-call, advice and fake-call screens;
 * their signature fits a layout's onClick attribute. The back arrow and the back key both just
 * finish this activity.
 */
package com.priratia.videocallrandomcall.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.priratia.videocallrandomcall.AdsCode.AllAdsKeyPlace;
import com.priratia.videocallrandomcall.AdsCode.CommonAds;
import com.priratia.videocallrandomcall.Advice.DashboardActivity;
import com.priratia.videocallrandomcall.Fakecall.ActivityMain2;
import com.priratia.videocallrandomcall.R;
import com.priratia.videocallrandomcall.Randomcall.Room_Activity;

import androidx.appcompat.app.AppCompatActivity;

public class Main_Activity extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        // Finishes only this activity instead of running the default back handling.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        CommonAds.NativeAdd(this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Routes the arrow through onBackPressed so both exits behave the same.
                onBackPressed();

            }
        });
    }

    public void random(View view) {

        // Adds a boolean extra "Name" set to true for Room_Activity to read.
        Intent intent = new Intent(Main_Activity.this, Room_Activity.class).putExtra("Name", true);
        startActivity(intent);
    }

    public void advice(View v) {
        startActivity(new Intent(this, DashboardActivity.class));
    }

    public void fakecall(View v) {
        startActivity(new Intent(this, ActivityMain2.class));
    }


}
