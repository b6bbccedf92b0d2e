/*
 * Entry screen of the random-call section: it sets up its ads, lets the back arrow close it, and
 * sends taps on any of three banner images to Room_Activity.
 */
package com.priratia.videocallrandomcall.Randomcall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.priratia.videocallrandomcall.AdsCode.AllAdsKeyPlace;
import com.priratia.videocallrandomcall.AdsCode.CommonAds;
import com.priratia.videocallrandomcall.R;

import unnamed.BaseActivity;

public class Chatroom_Activity extends BaseActivity {
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_chatroom);
        // Ad loading is started before the on-create show call, the same order Makecall_Activity
        // and Room_Activity use.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        CommonAds.NativeAdd(this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));
        // The back arrow goes through onBackPressed, so both ways out just finish this screen.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        final ImageView imageView = findViewById(R.id.imgBannerTwo);
        final ImageView imageView2 = findViewById(R.id.imgBannerEight);
        // No extras are put on these intents, so Room_Activity reads its Name flag as false and
        // titles itself with app_name.
        findViewById(R.id.imgBannerFour).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Chatroom_Activity.this, Room_Activity.class));
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Chatroom_Activity.this, Room_Activity.class));
            }
        });
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Chatroom_Activity.this, Room_Activity.class));
            }
        });
    }
}
