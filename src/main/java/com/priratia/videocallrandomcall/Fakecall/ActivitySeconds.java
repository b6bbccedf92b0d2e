/*
 * Sets a fake call with one contact to arrive after a delay of a few seconds. onCreate reads the
 * contact's name, number, image path, list position and video path from the launching intent, and
 * shows the picture with Glide. The circular seek bar writes the delay into secondsView. Pressing
 * the call button runs scheduleCallAlarm, which reads that text back and sets a one-shot wake-up
 * alarm that broadcasts the contact data to MyBroadcastReceiver. It then sends the user to the
 * home screen and finishes. The delete button removes the contact from the database instead.
 */
package com.priratia.videocallrandomcall.Fakecall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jesusm.holocircleseekbar.lib.HoloCircleSeekBar;
import com.priratia.videocallrandomcall.AdsCode.AllAdsKeyPlace;
import com.priratia.videocallrandomcall.AdsCode.CommonAds;
import com.priratia.videocallrandomcall.CommonUtils.MyBroadcastReceiver;
import com.priratia.videocallrandomcall.R;

import unnamed.ContactPreferences;
import unnamed.DatabaseHelper;
import com.bumptech.glide.Glide;

public class ActivitySeconds extends Activity {

    /**
     * Name and number come from the intent extras; they go into the alarm and pick the row to
     * delete.
     */
    public String contactName;
    public String contactNumber;
    /**
     * Supplies the name and number shown on screen, which the list screen writes just before it
     * launches this one.
     */
    public ContactPreferences contactStore;
    public ImageView deleteButton;

    public String imagePath;
    public String videoPath;


    /**
     * Row index of the contact in the list screen; it is passed on to the receiver as the
     * "position" extra.
     */
    public int position;

    public ImageView userImage, videoCallButton;
    public TextView nameView,numberView, secondsView;


    /**
     * Starts true and is not changed in this class; it travels with the alarm as the "call" extra.
     */
    public boolean callEnabled = true;

    @SuppressLint("WrongConstant")
    public void scheduleCallAlarm() {
        // The delay is parsed from the label text, so that text must be a plain integer, or
        // parseInt throws NumberFormatException.
        int sec = Integer.parseInt(secondsView.getText().toString());
        Intent callIntent = new Intent(this, MyBroadcastReceiver.class);
        callIntent.putExtra(DatabaseHelper.KEY_NAME, contactName);

            callIntent.putExtra(DatabaseHelper.KEY_NUMBER, contactNumber);

        callIntent.putExtra("call", callEnabled);
        callIntent.putExtra("position", position);
        callIntent.putExtra("videoPath", videoPath);


        // A fixed request code. With the same receiver intent and FLAG_UPDATE_CURRENT, every call
        // reuses one PendingIntent and updates its extras, so a new alarm replaces a pending one.
        // This holds across both schedule screens, which use the same code.
        int unique = 234324243;

        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis()+(sec *1000), PendingIntent.getBroadcast(getApplicationContext(), unique, callIntent, PendingIntent.FLAG_UPDATE_CURRENT));

        // Show Toast message
        Toast.makeText(this, "Call set in " + sec + " seconds", Toast.LENGTH_SHORT).show();


         // The home intent with NEW_TASK puts the app in the background, so the call arrives while
         // the user is elsewhere.
         Intent already=new Intent(Intent.ACTION_MAIN);
        already.addCategory(Intent.CATEGORY_HOME);
        already.addFlags(Intent. FLAG_ACTIVITY_NEW_TASK);
        startActivity(already);


        // Finishing removes this screen, so returning to the app does not show it again.
        finish();

    }


    public DatabaseHelper databaseHelper;


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seconds_activity);

        AllAdsKeyPlace.LoadInterstitialAds(ActivitySeconds.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(ActivitySeconds.this);

        RelativeLayout nativeAdsContainer = findViewById(R.id.adsContainer);
        RelativeLayout bannerLayout = findViewById(R.id.bannerLayout);
        CommonAds.NativeBannerAds(ActivitySeconds.this, nativeAdsContainer, bannerLayout);

        RelativeLayout banner_container = findViewById(R.id.bannerContainer);
        CommonAds.BannerAds(ActivitySeconds.this, banner_container);


        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The preferences and the database helper are both created here and used later by the
        // delete button.
        this.contactStore = new ContactPreferences(this);
        this.databaseHelper = new DatabaseHelper(this);
        this.databaseHelper.getWritableDatabase();

        contactName = getIntent().getStringExtra(DatabaseHelper.KEY_NAME);
        contactNumber = getIntent().getStringExtra(DatabaseHelper.KEY_NUMBER);
        imagePath = getIntent().getStringExtra("path");
        // Defaults to 0 when the extra is absent.
        position = getIntent().getIntExtra("position", 0);
        videoPath = getIntent().getStringExtra("videoPath");


        userImage = findViewById(R.id.user);
        videoCallButton = findViewById(R.id.videoCall);
        nameView = findViewById(R.id.sname);
        numberView = findViewById(R.id.snumber);

        secondsView = findViewById(R.id.sec);
        deleteButton = findViewById(R.id.delete);

        deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Deletes by number and name, then closes the screen without setting any alarm.
                databaseHelper.deleteContact(contactNumber, contactName);
                finish();

            }
        });
		videoCallButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

                scheduleCallAlarm();

            }
        });
        HoloCircleSeekBar seekBar = findViewById(R.id.seekBar1);
        Glide.with(this).load(this.imagePath).into(this.userImage);
        // Unlike the image, the name and number are shown from the preferences, not from the
        // extras.
        nameView.setText(this.contactStore.getName());
        numberView.setText(this.contactStore.getNumber());
        // The seek bar value is offset by 2 so the shortest delay is two seconds
        seekBar.setOnSeekBarChangeListener(new HoloCircleSeekBar.OnCircleSeekBarChangeListener() {
            @Override
            public void onProgressChanged(HoloCircleSeekBar holoCircleSeekBar, int value, boolean fromUser) {
                // Seek bar value 0 shows "2" and value 10 shows "12"; scheduleCallAlarm parses
                // this same text.
                secondsView.setText(String.valueOf(value + 2));
            }

            @Override
            public void onStartTrackingTouch(HoloCircleSeekBar holoCircleSeekBar) {

            }

            @Override
            public void onStopTrackingTouch(HoloCircleSeekBar holoCircleSeekBar) {

            }
        });

    }



    /**
     * Adds nothing beyond the platform's own resume handling.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
