/*
 * Shows an exit screen that loads and shows an interstitial ad, then fills a three-column grid
 * with app tiles built from the shared AppLists lists. onCreate rebuilds AppLists.displayApps and
 * hands that same list to ExitAdapter. The adapter binds each thumbnail and name and sends every
 * tile tap back to openPlayStore on the activity. The back key does nothing, so the screen is left
 * only through its two text buttons.
 */
package com.priratia.videocallrandomcall.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priratia.videocallrandomcall.AdsCode.AllAdsKeyPlace;
import com.priratia.videocallrandomcall.R;

import java.util.Collections;
import java.util.List;

import com.priratia.videocallrandomcall.sdkData.AppModel;
import unnamed.AppLists;
import com.bumptech.glide.request.RequestOptions;
import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;

public class Exit_Activity extends AppCompatActivity {

    public ExitAdapter exitAdapter;
    public RecyclerView list;

    /**
     * Builds the store page from this application's own package name, so every tile tap in
     * ExitAdapter opens the same listing whichever app the tile shows.
     */
    public void openPlayStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        AllAdsKeyPlace.LoadInterstitialBetaAds(this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(this);


        list = findViewById(R.id.list);
        // displayApps is shared with Skip_Activity, which also clears and refills it. The adapter
        // keeps this list itself rather than a copy, so a refill elsewhere changes what this grid
        // shows. Clearing first keeps entries from piling up on each visit.
        AppLists.displayApps.clear();
        AppLists.displayApps.addAll(AppLists.featuredApps);
        AppLists.displayApps.addAll(AppLists.moreApps);
        // Shuffles randomApps in place, so the shared list's own order changes and the random
        // entries follow the featured and more entries in a new order each time.
        Collections.shuffle(AppLists.randomApps);
        AppLists.displayApps.addAll(AppLists.randomApps);

        exitAdapter = new ExitAdapter(Exit_Activity.this, R.layout.skiplistrow, AppLists.displayApps);

        GridLayoutManager layoutManager = new GridLayoutManager(Exit_Activity.this, 3);
        list.setLayoutManager(layoutManager);
        list.setAdapter(exitAdapter);


        findViewById(R.id.txt_exit).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Unlike the tile taps, this button leaves through Thank_Activity; it does not
                // finish this screen, so it stays on the back stack.
                Intent in = new Intent(Exit_Activity.this, Thank_Activity.class);
                startActivity(in);
            }
        });
        findViewById(R.id.txt_rate_us).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent in = new Intent(Exit_Activity.this, Start_Activity.class);
                startActivity(in);
            }
        });


    }

    /**
     * Left empty so the back key is swallowed, and only txt_exit or txt_rate_us lead away from
     * this screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Static, so it holds the activity explicitly. onItemClick casts that activity to
     * Exit_Activity, and passing any other Activity would throw ClassCastException on the first
     * tap.
     */
    public static class ExitAdapter extends RecyclerView.Adapter<ExitAdapter.ExitViewHolder> {

        public Activity activity;
        public int itemLayout;
        public List<AppModel> items;

        public ExitAdapter(Activity activity, int itemLayout, List<AppModel> items) {
            this.activity = activity;
            this.itemLayout = itemLayout;
            this.items = items;
        }


        @Override
        public void onBindViewHolder(ExitViewHolder holder, int position) {
            AppModel item = items.get(position);

            // The logo shows while the thumbnail loads and stays in place if the load fails.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_logo).error(R.drawable.ic_logo);
            Glide.with(activity).load(item.getThumbnailUrl()).apply(options).into(holder.thumbnail);

            // Selecting the view lets a TextView set to marquee ellipsizing scroll a long app
            // name.
            holder.appName.setSelected(true);
            holder.appName.setText(item.getAppname());
            holder.itemView.setOnClickListener(this::onItemClick);

        }

        @Override
        public ExitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
            return new ExitViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
        private void onItemClick(View view) {
            ((Exit_Activity) activity).openPlayStore();
        }
        public static class ExitViewHolder extends RecyclerView.ViewHolder {

            public ImageView thumbnail;
            public TextView appName;

            public ExitViewHolder(View itemView) {
                super(itemView);


                // Both views come from the row layout passed in as itemLayout; a layout without
                // these ids leaves the fields null and binding then throws.
                thumbnail = itemView.findViewById(R.id.thumbnail);
                appName = itemView.findViewById(R.id.appname);

            }
        }
    }
}
