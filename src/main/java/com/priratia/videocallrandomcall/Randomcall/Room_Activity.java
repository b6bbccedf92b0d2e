/*
 * Lists the fifteen chat rooms in a two-column grid, each cell showing an image and a name from
 * two parallel arrays. A tap on a cell's image stores its position in the static
 * RoomSelection.selectedRoom and opens Makecall_Activity, which reads that index to name the room.
 * The toolbar title depends on the boolean Name extra of the starting intent, and
 * GridSpacingDecoration spaces the cells evenly.
 */
package com.priratia.videocallrandomcall.Randomcall;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priratia.videocallrandomcall.AdsCode.AllAdsKeyPlace;
import com.priratia.videocallrandomcall.AdsCode.CommonAds;
import com.priratia.videocallrandomcall.R;

import unnamed.BaseActivity;
import unnamed.RoomSelection;

public class Room_Activity extends BaseActivity {
    public RecyclerView roomList;
    public TextView nameText;
    /**
     * Parallel to roomNames: entry i pictures room i, and the adapter counts items from roomNames,
     * so this array must be at least as long.
     */
    public int[] roomImages = {R.drawable.room1, R.drawable.room2, R.drawable.room3, R.drawable.room4, R.drawable.room5, R.drawable.room6, R.drawable.room7, R.drawable.room8, R.drawable.room9, R.drawable.room10, R.drawable.room11, R.drawable.room12, R.drawable.room13, R.drawable.room14, R.drawable.room15};
    /**
     * Same order as Makecall_Activity.roomTypes, because both are indexed by the same stored
     * position.
     */
    public String[] roomNames = {"18+ Friends", "Family And Home", "Adult", "Regional", "Rommance", "Girls Only", "Conference", "Business", "Desi Chats", "Stranger", "1M+ Girls", "BollyWood", "Dance", "Trance", "Hollywood"};


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_room);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        CommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer), findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(this, findViewById(R.id.bannerContainer));
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Room_Activity.this.finish();
            }
        });
        this.nameText = findViewById(R.id.txtname);
        // A missing extra reads as false, so only a caller passing Name=true gets the Random Video
        // Call title.
        if (getIntent().getBooleanExtra("Name", false)) {
            this.nameText.setText("Random Video Call");
        } else {
            this.nameText.setText(getResources().getString(R.string.app_name));
        }
        this.roomList = findViewById(R.id.roomList);
        // Two columns, vertical, not reversed.
        this.roomList.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        // Fixed size is declared since the item count never changes after the adapter is set.
        this.roomList.setHasFixedSize(true);
        this.roomList.addItemDecoration(new GridSpacingDecoration());
        this.roomList.setAdapter(new RoomAdapter(this.roomImages, this.roomNames));
    }

    /**
     * Gives each cell outer and inner gaps: spacing splits the horizontal gutter among columns,
     * and hspacing sets the vertical gap.
     */
    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        public int spacing = 10;
        public int hspacing = 10;

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            super.getItemOffsets(rect, view, recyclerView, state);
            int position = recyclerView.getChildAdapterPosition(view);
            // Offsets are only computed for a grid layout; any other manager keeps what super set.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int spanCount = 1;
                if (position != itemCount || position % 2 != 0) {
                    spanCount = gridLayoutManager.getSpanCount();
                    int column = position % spanCount;
                    int space = this.spacing;
                    // Worked for span 2 and spacing 10: column 0 gets left 10 and right 5, column
                    // 1 gets left 5 and right 10, so outer edges are 10 and the two inner halves
                    // add up to 10.
                    rect.left = ((spanCount - column) * space) / spanCount;
                    rect.right = ((column + 1) * space) / spanCount;
                } else {
                    rect.left = this.spacing;
                    rect.right = recyclerView.getWidth() - this.spacing;
                }
                // Only the first row gets a top gap; with two columns that is positions 0 and 1.
                if (position < spanCount) {
                    rect.top = this.hspacing;
                }
                // Every cell gets a bottom gap, so rows are 10 apart, the same as the first row's
                // top gap.
                rect.bottom = this.hspacing;
            }
        }
    }

    /**
     * Binds one image and name per position and makes the image open the room's call screen.
     */
    public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.RoomViewHolder> {
        public int[] images;
        public String[] names;

        public RoomAdapter(int[] images, String[] names) {
            this.images = images;
            this.names = names;
        }

        @Override
        public RoomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new RoomViewHolder(LayoutInflater.from(Room_Activity.this).inflate(R.layout.room_row, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RoomViewHolder roomViewHolder, final int position) {
            RoomSelection.selectedRoom = position;
            roomViewHolder.roomImage.setImageResource(this.images[position]);
            roomViewHolder.roomName.setText(this.names[position]);
            roomViewHolder.roomImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured as final at bind time, so the click stores the index of
                    // the cell that was tapped.
                    RoomSelection.selectedRoom = position;
                    Room_Activity.this.startActivity(new Intent(Room_Activity.this, Makecall_Activity.class));
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.names.length;
        }

        /**
         * Holds the row's image and name views, looked up once from room_row when the holder is
         * made.
         */
        public class RoomViewHolder extends RecyclerView.ViewHolder {
            public ImageView roomImage;
            public TextView roomName;

            public RoomViewHolder(View view) {
                super(view);
                this.roomImage = view.findViewById(R.id.imgRoom);
                this.roomName = view.findViewById(R.id.txtname);
            }
        }
    }
}
