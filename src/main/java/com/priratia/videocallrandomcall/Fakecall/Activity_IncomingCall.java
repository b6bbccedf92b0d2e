/*
 * Fills the name and number from the intent extras keyed by DatabaseHelper's column names. It
 * plays the video at the URI in the "videoPath" extra when one is present. The screen closes when
 * playback completes or when the end button is pressed, and the button stops playback first.
 * Without a video nothing plays, so only the end button closes it.
 */
package com.priratia.videocallrandomcall.Fakecall;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.priratia.videocallrandomcall.R;

import unnamed.BaseActivity;
import unnamed.DatabaseHelper;

/**
 * The fake call as it arrives: the contact's name and number over the contact's video. The end
 * button, or the video's end, closes it.
 */
public class Activity_IncomingCall extends BaseActivity {
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incomingcall);
        ((TextView) findViewById(R.id.name)).setText(getIntent().getStringExtra(DatabaseHelper.KEY_NAME));
        ((TextView) findViewById(R.id.number)).setText(getIntent().getStringExtra(DatabaseHelper.KEY_NUMBER));
        videoView = findViewById(R.id.video);
        // This key is the literal "videoPath", not a DatabaseHelper constant like the name and
        // number keys.
        String videoPath = getIntent().getStringExtra("videoPath");
        if (videoPath != null) {
            videoView.setVideoURI(Uri.parse(videoPath));
            videoView.start();
        }
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                finish();
            }
        });
        findViewById(R.id.end).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stopping before finish ends playback at once instead of leaving the player
                // running until the view is torn down.
                videoView.stopPlayback();
                finish();
            }
        });
    }
}
