package com.priratia.videocallrandomcall.Randomcall;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.core.view.GravityCompat;

import com.priratia.videocallrandomcall.R;

import java.util.Collections;
import java.util.Random;

import unnamed.BaseActivity;
import unnamed.LoadingDialog;
import com.priratia.videocallrandomcall.LiveVideoCall.utils.CommonClass;

/**
 * Plays one randomly picked entry from CommonClass.videos while the front camera preview is drawn on
 * top. The screen closes itself 5 to 10 s after the video starts.
 */
public class VideoCall_Activity extends BaseActivity {
    public int displayDuration;
    public Camera camera;
    public AudioManager audioManager;
    public ImageView endButton;
    public MediaController mediaController;
    public boolean previewRunning;
    public SurfaceHolder surfaceHolder;
    public SurfaceView surfaceView;
    public VideoView videoView;
    public String videoUri;
    public int cameraId = 0;
    public int muteState = 0;
    public int speakerState = 0;

    /**
     * Rotates the preview so it stays upright for the current display rotation (0..3 maps to 0,
     * 90, 180, 270 degrees).
     */
    public static void setCameraDisplayOrientation(Activity activity, int i, Camera camera) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(i, cameraInfo);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        if (rotation != 0) {
            if (rotation == 1) {
                degrees = 90;
            } else if (rotation == 2) {
                degrees = 180;
            } else if (rotation == 3) {
                degrees = 270;
            }
        }
        // Front cameras are mirrored, so their orientation is compensated the other way
        int result = cameraInfo.facing == 1 ? (360 - ((cameraInfo.orientation + degrees) % 360)) % 360 : ((cameraInfo.orientation - degrees) + 360) % 360;
        // A back camera at 90 on a display rotated 90 gives (90 - 90 + 360) % 360 = 0. A front
        // camera at 270 with rotation 0 gives (360 - 270) % 360 = 90.
        camera.setDisplayOrientation(result);
    }

    /**
     * Returns null when no front-facing camera (facing 1) exists. cameraId ends as the index of
     * the last front camera found and feeds the orientation math.
     */
    public Camera openFrontCamera() {
        Camera camera = null;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == 1) {
                camera = Camera.open(i);
                this.cameraId = i;
            }
        }
        return camera;
    }

    @Override
    public void onBackPressed() {
        // Playback is stopped before finishing so its audio does not continue while the activity
        // closes.
        if (this.videoView.isPlaying()) {
            this.videoView.pause();
            this.videoView.stopPlayback();
        }
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_camera);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        this.audioManager = audioManager;
        // Stream 3 is STREAM_MUSIC. The call starts silent until the speaker button turns it up.
        audioManager.setStreamVolume(3, 0, 0);
        // Shuffling and then taking index 0 picks a random entry. This reorders the shared list in
        // place, and get(0) throws on an empty list.
        Collections.shuffle(CommonClass.videos);
        this.videoUri = CommonClass.videos.get(0);
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.surfaceView1);
        this.surfaceView = surfaceView;
        this.surfaceHolder = surfaceView.getHolder();
        this.surfaceHolder.addCallback(new CameraSurfaceCallback());
        // 3 is SURFACE_TYPE_PUSH_BUFFERS, the surface type used for the camera preview.
        this.surfaceHolder.setType(3);
        // Puts the camera preview above the VideoView's surface, which would otherwise cover it.
        this.surfaceView.setZOrderOnTop(true);
        this.videoView = (VideoView) findViewById(R.id.video);
        this.endButton = (ImageView) findViewById(R.id.end);
        LoadingDialog.Builder builder = new LoadingDialog.Builder(this);
        builder.setBackgroundColor(R.color.colorPrimary);
        builder.setMessageColor(R.color.white);
        builder.setTitleColor(R.color.white);
        builder.setTitle("Please Wait");
        builder.setMessage("Connecting Call");
        // The user cannot dismiss the dialog; onPrepared closes it.
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setSize(120);
        builder.setGravity(GravityCompat.END);
        final LoadingDialog dialog = builder.build();
        dialog.show();
        // A null controller means no playback controls are shown.
        this.mediaController = null;
        // 8 is View.GONE. The end button appears only once the video is prepared.
        this.endButton.setVisibility(8);
        // Call ends on its own after 5 to 10 seconds
        this.displayDuration = new Random().nextInt((10000 - 5000) + 1) + 5000;
        this.videoView.setVideoURI(Uri.parse(this.videoUri));
        this.videoView.setMediaController(this.mediaController);
        this.videoView.requestFocus();
        this.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                dialog.dismiss();
                VideoCall_Activity.this.endButton.setVisibility(0);
                VideoCall_Activity.this.videoView.start();
                // The timer starts only after preparation, so buffering time does not count toward
                // the call length.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        VideoCall_Activity.this.onBackPressed();
                    }
                }, VideoCall_Activity.this.displayDuration);
            }
        });
        this.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
                dialog.dismiss();
                VideoCall_Activity.this.onBackPressed();
                return false;
            }
        });
        this.endButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoCall_Activity.this.onBackPressed();
            }
        });
        final ImageView imageView = (ImageView) findViewById(R.id.mute_btn);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoCall_Activity videoCall_Activity = VideoCall_Activity.this;
                // muteState only switches the icon; no audio setting changes.
                int i = videoCall_Activity.muteState;
                if (i == 0) {
                    videoCall_Activity.muteState = 1;
                    imageView.setImageResource(R.drawable.ic_mike_off);
                    return;
                }
                videoCall_Activity.muteState = 0;
                imageView.setImageResource(R.drawable.ic_mike_on);
            }
        });
        final ImageView imageView2 = (ImageView) findViewById(R.id.voice_btn);
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoCall_Activity videoCall_Activity = VideoCall_Activity.this;
                int i = videoCall_Activity.speakerState;
                // The speaker toggle moves STREAM_MUSIC between the requested 100 and 0, matching
                // the silent start.
                if (i == 0) {
                    videoCall_Activity.speakerState = 1;
                    videoCall_Activity.audioManager.setStreamVolume(3, 100, 0);
                    imageView2.setImageResource(R.drawable.speaker_on);
                    return;
                }
                videoCall_Activity.speakerState = 0;
                videoCall_Activity.audioManager.setStreamVolume(3, 0, 0);
                imageView2.setImageResource(R.drawable.speaker_off);
            }
        });
    }

    public final class CameraSurfaceCallback implements SurfaceHolder.Callback {
        public CameraSurfaceCallback() {
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
            VideoCall_Activity videoCall_Activity = VideoCall_Activity.this;
            // A running preview is stopped before being attached to the changed surface and
            // restarted.
            if (videoCall_Activity.previewRunning) {
                videoCall_Activity.camera.stopPreview();
                VideoCall_Activity.this.previewRunning = false;
            }
            try {
                VideoCall_Activity.this.camera.setPreviewDisplay(surfaceHolder);
                VideoCall_Activity.this.camera.startPreview();
                VideoCall_Activity activity = VideoCall_Activity.this;
                activity.previewRunning = true;
                VideoCall_Activity.setCameraDisplayOrientation(activity, activity.cameraId, activity.camera);
            } catch (Exception ignored) {
                // Preview failures are ignored; the call video keeps playing
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            VideoCall_Activity videoCall_Activity = VideoCall_Activity.this;
            // The camera is opened each time the surface is created and released in
            // surfaceDestroyed.
            videoCall_Activity.camera = videoCall_Activity.openFrontCamera();
            // Without a front camera there is no preview; the call video still plays.
            if (VideoCall_Activity.this.camera != null) {
                VideoCall_Activity.this.camera.getParameters().getSupportedFocusModes().contains("auto");
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            // Releasing here frees the camera whenever the surface goes away. surfaceCreated opens
            // it again when the surface returns.
            if (VideoCall_Activity.this.camera != null) {
                VideoCall_Activity.this.camera.stopPreview();
                VideoCall_Activity.this.camera.release();
            }
            VideoCall_Activity videoCall_Activity = VideoCall_Activity.this;
            videoCall_Activity.camera = null;
            videoCall_Activity.previewRunning = false;
        }
    }
}
