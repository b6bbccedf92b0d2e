/*
 * Sets a fake call with one contact to arrive at a clock time the user picks. onCreate reads the
 * contact's name, number, image path, list position and video path from the launching intent, and
 * shows them. The time button opens a 24-hour TimePickerDialog. Its listener writes the chosen
 * hour and minute into scheduledTime and shows the result on the button. The call button then sets
 * a wake-up alarm for that moment, with the contact data as extras for MyBroadcastReceiver. After
 * that it shows the home screen and finishes. The delete button removes the contact from the
 * database instead.
 */
package com.priratia.videocallrandomcall.Fakecall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.priratia.videocallrandomcall.AdsCode.AllAdsKeyPlace;
import com.priratia.videocallrandomcall.AdsCode.CommonAds;
import com.priratia.videocallrandomcall.CommonUtils.MyBroadcastReceiver;
import com.priratia.videocallrandomcall.R;

import java.text.DateFormat;
import java.util.Calendar;

import unnamed.DatabaseHelper;
import com.bumptech.glide.Glide;

public class ActivitySet_Schedule extends Activity {
    public ImageView deleteButton;
    /**
     * Starts at the moment the screen was created. Picking a time sets the hour and minute and
     * clears the seconds and milliseconds; the date stays from creation. For example, opened at
     * 14:05:37 with 15:00 picked, the alarm fires at 15:00:00 the same day.
     */
    public Calendar scheduledTime = Calendar.getInstance();
    public String contactName;
    public String contactNumber;

    public String imagePath;
    public String videoPath;
    public int position;

    public ImageView userImage, videoCallButton;
    /**
     * timeButton is a TextView that serves as the button and shows the picked date and time.
     */
    public TextView nameView,numberView, timeButton;
    /**
     * Starts true and is not changed in this class; it is sent as the "call" extra.
     */
    public boolean callEnabled = true;
    /**
     * Set in onCreate before any time can be picked, so the time listener can always format with
     * it.
     */
    public DateFormat dateFormat;

    public DatabaseHelper databaseHelper;



    /**
     * Uses the same extras as the seconds screen, but the trigger time is scheduledTime. If no
     * time was picked, that is the moment the screen was created, which is already in the past.
     */
    @SuppressLint("WrongConstant")
    public void scheduleCallAlarm() {


        Intent callIntent = new Intent(this, MyBroadcastReceiver.class);
        callIntent.putExtra(DatabaseHelper.KEY_NAME, contactName);

            callIntent.putExtra(DatabaseHelper.KEY_NUMBER, contactNumber);

        callIntent.putExtra("call", callEnabled);
        callIntent.putExtra("position", position);
        callIntent.putExtra("videoPath", videoPath);


        // Same fixed request code as the seconds screen: with FLAG_UPDATE_CURRENT the one
        // PendingIntent is reused, so a new alarm replaces any pending one.
        int unique = 234324243;

        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP,
                scheduledTime.getTimeInMillis(), PendingIntent.getBroadcast(getApplicationContext(), unique, callIntent, PendingIntent.FLAG_UPDATE_CURRENT));

        // Shows the home screen, then finish removes this screen from the back stack.
        Intent already=new Intent(Intent.ACTION_MAIN);
        already.addCategory(Intent.CATEGORY_HOME);
        startActivity(already);

        finish();

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setschedule);

        AllAdsKeyPlace.LoadInterstitialAds(ActivitySet_Schedule.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(ActivitySet_Schedule.this);

        RelativeLayout nativeAdsContainer = findViewById(R.id.adsContainer);
        RelativeLayout bannerLayout = findViewById(R.id.bannerLayout);
        CommonAds.NativeBannerAds(ActivitySet_Schedule.this, nativeAdsContainer, bannerLayout);

        RelativeLayout banner_container = findViewById(R.id.bannerContainer);
        CommonAds.BannerAds(ActivitySet_Schedule.this, banner_container);


        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });



        // The helper is kept for the delete button.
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

        timeButton = findViewById(R.id.timeBtn);

        deleteButton = findViewById(R.id.delete);

        deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Deletes the contact by number and name, then closes the screen without setting
                // an alarm.
                databaseHelper.deleteContact(contactNumber, contactName);
                finish();

            }
        });

		videoCallButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

                scheduleCallAlarm();


            }
        });



        // Locale default date and time style; the time listener uses it for the button label.
        dateFormat = DateFormat.getDateTimeInstance();

        Glide.with(this).load(this.imagePath).into(this.userImage);
        // Name and number here come from the intent extras.
        nameView.setText(contactName);
        numberView.setText(contactNumber);

        timeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens at scheduledTime's hour and minute: the creation time at first,
                // and the last picked time after that. true selects the 24-hour view.
                new TimePickerDialog(ActivitySet_Schedule.this,
                        timeSetListener,
                        scheduledTime.get(Calendar.HOUR_OF_DAY),
                        scheduledTime.get(Calendar.MINUTE),
                        true).show();
            }
        });


    }

    /**
     * Created with the activity and passed to every TimePickerDialog opened from the time button.
     */
    public TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
            // Only the time of day changes. A time earlier than now stays on today's date, so the
            // trigger is already past, and AlarmManager delivers past-due alarms right away.
            scheduledTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
            scheduledTime.set(Calendar.MINUTE, minute);
            scheduledTime.set(Calendar.SECOND, 0);
            scheduledTime.set(Calendar.MILLISECOND, 0);

            // The label shows the full date and time, so the user can see which day the call falls
            // on.
            timeButton.setText(dateFormat.format(scheduledTime.getTime()));
        }
    };

    /**
     * Adds nothing beyond the platform's own resume handling.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
