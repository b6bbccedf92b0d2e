/*
 * Lists the saved contacts for a call that comes after a delay in seconds. The list is rebuilt
 * from DatabaseHelper.getAllContacts in onCreate and again in onResume, so contacts added or
 * deleted on other screens show up on return. Tapping a row writes the contact's name, number and
 * video path to ContactPreferences. It then opens ActivitySeconds with the contact's fields and
 * row position as extras. When the database holds no contacts, the empty view replaces the list.
 */
package com.priratia.videocallrandomcall.Fakecall;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.priratia.videocallrandomcall.AdsCode.AllAdsKeyPlace;
import com.priratia.videocallrandomcall.AdsCode.CommonAds;
import com.priratia.videocallrandomcall.R;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.Contact;
import unnamed.ContactAdapter;
import unnamed.ContactPreferences;
import unnamed.DatabaseHelper;

public class Activity_InstantCall extends BaseActivity {
    /**
     * Static, so it is shared across instances; it is written on each tap and not read in this
     * class.
     */
    public static int selectedPosition;
    /**
     * The adapter is built from this same list, so a tapped row's position indexes straight into
     * it.
     */
    public ArrayList<Contact> contacts;
    public DatabaseHelper databaseHelper;
    public LinearLayout emptyView;
    public ContactPreferences contactStore;

    public ListView listView;

    /**
     * Opens the contact-entry screen; onResume shows the new contact on return.
     */
    public void addcontact(View view) {
        startActivity(new Intent(this, ActivityAdd_Person.class));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instantcall);

        AllAdsKeyPlace.LoadInterstitialAds(Activity_InstantCall.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(Activity_InstantCall.this);

        RelativeLayout nativeAdsContainer = findViewById(R.id.adsContainer);
        RelativeLayout bannerLayout = findViewById(R.id.bannerLayout);
        CommonAds.NativeBannerAds(Activity_InstantCall.this, nativeAdsContainer, bannerLayout);

        RelativeLayout banner_container = findViewById(R.id.bannerContainer);
        CommonAds.BannerAds(Activity_InstantCall.this, banner_container);


        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The preferences are written on each tap, before the next screen starts.
        contactStore = new ContactPreferences(this);
        this.listView = findViewById(R.id.listView1);
        this.emptyView = findViewById(R.id.txtNoFound);
        this.databaseHelper = new DatabaseHelper(this);
        this.databaseHelper.getWritableDatabase();
        this.contacts = new ArrayList<>();
        // Each contact is logged at both error and debug level while it is copied into the list.
        for (Contact cn : this.databaseHelper.getAllContacts()) {
            String log = " Name: " + cn.getName() + ",Image: " + cn.getImagePath() + ",Number: " + cn.getNumber() + " ,Video: " + cn.getVideoPath();
            Log.e("dsdsdsdd", "wwwwwwwwwwwwww" + log);
            Log.d("Result: ", log);
            this.contacts.add(cn);
        }
        // With zero contacts, the empty view is shown and the list is hidden.
        if (this.contacts.size() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.listView.setVisibility(View.GONE);
        } else {
            this.emptyView.setVisibility(View.GONE);
            this.listView.setVisibility(View.VISIBLE);
            this.listView.setAdapter(new ContactAdapter(this, this.contacts));
        }
        // Registered even when the list is hidden; onResume swaps in a new contacts list and
        // adapter together, so positions stay in step with the rows.
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
                try {
                    Activity_InstantCall.selectedPosition = position;
                    Intent intent = new Intent(Activity_InstantCall.this, ActivitySeconds.class);
                    // The preferences must be written before startActivity, because
                    // ActivitySeconds shows the name and number from them.
                    Activity_InstantCall.this.contactStore.setName(contacts.get(position).getName());
                    Activity_InstantCall.this.contactStore.setNumber(contacts.get(position).getNumber());
                    Activity_InstantCall.this.contactStore.setVideoPath(contacts.get(position).getVideoPath());
                    intent.putExtra(DatabaseHelper.KEY_NAME, Activity_InstantCall.this.contacts.get(position).getName());
                    intent.putExtra(DatabaseHelper.KEY_NUMBER, Activity_InstantCall.this.contacts.get(position).getNumber());
                    intent.putExtra("path", Activity_InstantCall.this.contacts.get(position).getImagePath());
                    intent.putExtra("videoPath", Activity_InstantCall.this.contacts.get(position).getVideoPath());
                    // The position is passed on and later travels with the alarm as an extra.
                    intent.putExtra("position", position);
                    Activity_InstantCall.this.startActivity(intent);
                } catch (Exception e ) {
                    Toast.makeText(getApplicationContext(),"Please Select Medium Size Video and Image...", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * On first start this runs right after onCreate, so the list is built twice; later it reloads
     * after other screens change the database.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.contacts = new ArrayList<>();
        for (Contact cn : this.databaseHelper.getAllContacts()) {
            this.contacts.add(cn);
        }
        if (this.contacts.size() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.listView.setVisibility(View.GONE);
        } else {
            this.emptyView.setVisibility(View.GONE);
            this.listView.setVisibility(View.VISIBLE);
            this.listView.setAdapter(new ContactAdapter(this, this.contacts));
        }
    }
}
