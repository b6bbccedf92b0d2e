/*
 * Waiting screen for one room: it names the room chosen in Room_Activity, and a tap on the call
 * button shows a connecting state, waits two seconds and opens VideoCall_Activity. The room index
 * comes from the static RoomSelection.selectedRoom and the video list from CommonClass, so both
 * must be filled before the call button is used. onResume puts the idle state back whenever the
 * screen is shown again.
 */
package com.priratia.videocallrandomcall.Randomcall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.priratia.videocallrandomcall.AdsCode.AllAdsKeyPlace;
import com.priratia.videocallrandomcall.AdsCode.CommonAds;
import com.priratia.videocallrandomcall.R;
import com.skyfishjy.library.RippleBackground;

import unnamed.BaseActivity;
import unnamed.RoomSelection;
import com.priratia.videocallrandomcall.LiveVideoCall.utils.CommonClass;

public class Makecall_Activity extends BaseActivity {
    public ImageView centerImage;
    public TextView connectText;
    public TextView makeCallButton;
    public TextView roomTypeText;
    /**
     * Indexed by RoomSelection.selectedRoom, so order and length must match
     * Room_Activity.roomNames; an index outside 0 to 14 throws.
     */
    public String[] roomTypes = {"18+ Friends", "Family And Home", "Adult", "Regional", "Rommance", "Girls Only", "Conference", "Business", "Desi Chats", "Stranger", "1M+ Girls", "BollyWood", "Dance", "Trance", "Hollywood"};

    /**
     * Takes a View so it fits a click-handler signature; it only closes the screen.
     */
    public void back(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_makecall);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        CommonAds.NativeAdd(this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        this.roomTypeText = findViewById(R.id.txtRoomType);
        // For example, selectedRoom 2 gives "You Are in Adult Room".
        this.roomTypeText.setText("You Are in " + this.roomTypes[RoomSelection.selectedRoom] + " Room");
        ((RippleBackground) findViewById(R.id.content1)).startRippleAnimation();
        this.centerImage = findViewById(R.id.centerImage);
        this.makeCallButton = findViewById(R.id.imgBtnMakeCall);
        this.connectText = findViewById(R.id.txtConnect);
        this.makeCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // VideoCall_Activity reads the first user entry, so an empty list is stopped here
                // with a short toast.
                if (CommonClass.videos.isEmpty()) {
                    Toast.makeText(Makecall_Activity.this, "No User Available", Toast.LENGTH_SHORT).show();
                    return;
                }
                Makecall_Activity.this.makeCallButton.setText("Connecting...");
                // Hidden, not gone, so the hint keeps its space and the layout does not shift.
                Makecall_Activity.this.connectText.setVisibility(View.INVISIBLE);
                // The connecting look (button text, hidden hint and the video_mute image) stays on
                // screen for the delay below.
                Makecall_Activity.this.centerImage.setImageResource(R.drawable.video_mute);
                // After 2000 ms the call screen is opened; the values set after that are replaced
                // by onResume when the user comes back.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(Makecall_Activity.this, VideoCall_Activity.class));
                        Makecall_Activity.this.makeCallButton.setText("Connecting...");
                        Makecall_Activity.this.centerImage.setImageResource(R.drawable.calllllll);
                        Makecall_Activity.this.connectText.setVisibility(View.INVISIBLE);
                    }
                }, 2000L);
            }
        });
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate, so the first Make Call label and image come
        // from here too.
        super.onResume();
        // Puts the idle state back every time this screen returns to the front.
        this.makeCallButton.setText("Make Call");
        this.centerImage.setImageResource(R.drawable.calllllll);
        this.connectText.setVisibility(View.VISIBLE);
    }
}
