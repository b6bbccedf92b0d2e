/*
 * Shows a grid of apps between screens: it loads and shows an interstitial, rebuilds the shared
 * AppLists.displayApps from featured, more and shuffled random apps, and binds them through
 * SkipAdapter in three columns. Tiles are tinted in a repeating three-style cycle, and each tile
 * opens the store page of the app it shows. The skip image moves on to Start_Activity and closes
 * this screen. The back key branches to Exit_Activity or Thank_Activity depending on whether
 * exitApps has entries.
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

import androidx.cardview.widget.CardView;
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

public class Skip_Activity extends AppCompatActivity {

    public SkipAdapter adapter;
    public RecyclerView list;

    @Override
    public void onBackPressed() {

        // Both branches start a new screen without finishing this one, so it stays on the back
        // stack. exitFlag is set to "yes" only on the Exit_Activity path.
        if (!AppLists.exitApps.isEmpty()) {
            Intent intent = new Intent(Skip_Activity.this, Exit_Activity.class);
            AppLists.exitFlag = "yes";
            startActivity(intent);
        } else {
            startActivity(new Intent(Skip_Activity.this, Thank_Activity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        findViewById(R.id.img_skip).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent in = new Intent(Skip_Activity.this, Start_Activity.class);
                startActivity(in);
                // Finishing here means back from Start_Activity does not return to this grid.
                finish();
            }
        });

        // Same shared list that Exit_Activity fills; clearing before refilling keeps repeat visits
        // from duplicating entries.
        AppLists.displayApps.clear();

        list = findViewById(R.id.list);
        AppLists.displayApps.addAll(AppLists.featuredApps);
        AppLists.displayApps.addAll(AppLists.moreApps);
        Collections.shuffle(AppLists.randomApps);
        AppLists.displayApps.addAll(AppLists.randomApps);

        adapter = new SkipAdapter(Skip_Activity.this, R.layout.skiplistrow, AppLists.displayApps);

        GridLayoutManager layoutManager = new GridLayoutManager(Skip_Activity.this, 3);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
    }

    /**
     * Inner rather than static, so getResources() in onBindViewHolder resolves against the
     * enclosing Skip_Activity.
     */
    public class SkipAdapter extends RecyclerView.Adapter<SkipAdapter.SkipViewHolder> {

        /**
         * Bind counter for the color cycle, always 0, 1 or 2; it advances on every bind regardless
         * of position.
         */
        public int x = 0;
        public Activity activity;
        public int itemLayout;
        public List<AppModel> items;

        public SkipAdapter(Activity activity, int itemLayout, List<AppModel> items) {
            this.activity = activity;
            this.itemLayout = itemLayout;
            this.items = items;
        }


        @Override
        public void onBindViewHolder(SkipViewHolder holder, int position) {

            // Cycles through three color styles in bind order
            if (x == 0) {
                x++;
                holder.appName.setTextColor(getResources().getColor(R.color.text1));
                holder.installButton.setTextColor(getResources().getColor(R.color.text1));
                holder.installButton.setBackgroundResource(R.drawable.radius1);
                holder.cardView.setCardBackgroundColor(getResources().getColor(R.color.card1));
            } else if (x == 1) {
                x++;
                holder.appName.setTextColor(getResources().getColor(R.color.text2));
                holder.installButton.setTextColor(getResources().getColor(R.color.text2));
                holder.installButton.setBackgroundResource(R.drawable.radius2);
                holder.cardView.setCardBackgroundColor(getResources().getColor(R.color.card2));
            } else if (x == 2) {
                x = 0;
                holder.appName.setTextColor(getResources().getColor(R.color.text3));
                holder.installButton.setTextColor(getResources().getColor(R.color.text3));
                holder.installButton.setBackgroundResource(R.drawable.radius3);
                holder.cardView.setCardBackgroundColor(getResources().getColor(R.color.card3));
            }

            AppModel item = items.get(position);

            RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_logo).error(R.drawable.ic_logo);
            Glide.with(activity).load(item.getThumbnailUrl()).apply(options).into(holder.thumbnail);

            holder.appName.setSelected(true);
            holder.appName.setText(item.getAppname());
            // The listener captures this row's item, so a tap opens the store page for that app's
            // own package rather than a fixed page.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + item.getPackageName())));
                }
            });


        }

        @Override
        public SkipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
            return new SkipViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        public class SkipViewHolder extends RecyclerView.ViewHolder {

            public ImageView thumbnail;
            public TextView appName, installButton;
            public CardView cardView;

            public SkipViewHolder(View itemView) {
                super(itemView);


                thumbnail = itemView.findViewById(R.id.thumbnail);
                appName = itemView.findViewById(R.id.appname);

                // Only tinted here; it has no listener of its own, so a tap on it is handled by
                // the row's click listener.
                installButton = itemView.findViewById(R.id.txt_install);
                cardView = itemView.findViewById(R.id.cardview);

            }
        }
    }

}
