/*
 * onCreate silences the music stream, shuffles the shared video list, takes its first entry and
 * shows a non-cancelable loading dialog while the VideoView prepares it. Once prepared, the dialog
 * goes, the end button appears, playback starts and a timer schedules onBackPressed; playback
 * errors, the end button and the back key reach the same exit, which stops playback and finishes.
 * The camera preview runs separately through CameraSurfaceCallback, which opens the front camera
 * on surface creation, starts the preview on each surface change and releases the camera when the
 * surface goes, sharing camera, previewRunning and cameraId across those callbacks.
 */
package com.priratia.videocallrandomcall.Randomcall;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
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
    /**
     * Milliseconds from playback start until the call closes itself, chosen once in onCreate.
     */
    public int displayDuration;
    public Camera camera;
    public AudioManager audioManager;
    public ImageView endButton;
    public MediaController mediaController;
    /**
     * True while the camera is previewing, so surfaceChanged knows to stop it before restarting.
     */
    public boolean previewRunning;
    public SurfaceHolder surfaceHolder;
    public SurfaceView surfaceView;
    public VideoView videoView;
    public String videoUri;
    /**
     * Written by openFrontCamera and read when the preview orientation is set.
     */
    public int cameraId = 0;
    /**
     * 0 shows the mike-on icon, 1 the mike-off icon; the mute button flips it.
     */
    public int muteState = 0;
    /**
     * 0 means the music stream is at volume 0, 1 means the speaker button set it to 100.
     */
    public int speakerState = 0;

    /**
     * Rotates the preview so it stays upright for the current display rotation.
     */
    public static void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // A rotation value none of the branches match leaves degrees at 0.
        int degrees = 0;
        if (rotation != Surface.ROTATION_0) {
            if (rotation == Surface.ROTATION_90) {
                degrees = 90;
            } else if (rotation == Surface.ROTATION_180) {
                degrees = 180;
            } else if (rotation == Surface.ROTATION_270) {
                degrees = 270;
            }
        }
        // Front cameras are mirrored, so their orientation is compensated the other way
        int result = cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? (360 - ((cameraInfo.orientation + degrees) % 360)) % 360 : ((cameraInfo.orientation - degrees) + 360) % 360;
        // For example, a front camera mounted at 270 with the display at 90 gives (270+90)%360=0
        // and then (360-0)%360=0; a back camera at 90 with no rotation gives 90.
        camera.setDisplayOrientation(result);
    }

    /**
     * Returns null when no front-facing camera exists. cameraId ends as the index of
     * the last front camera found and feeds the orientation math.
     */
    public Camera openFrontCamera() {
        Camera camera = null;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                camera = Camera.open(i);
                this.cameraId = i;
            }
        }
        return camera;
    }

    @Override
    public void onBackPressed() {
        // Every exit comes through here: the timer, a playback error, the end button and the back
        // key.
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
        this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The call starts silent until the speaker button turns it up.
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // Shuffling reorders the shared static list in place, so get(0) is a random entry; the
        // list must not be empty, which Makecall_Activity checks before starting this screen.
        Collections.shuffle(CommonClass.videos);
        this.videoUri = CommonClass.videos.get(0);
        this.surfaceView = findViewById(R.id.surfaceView1);
        this.surfaceHolder = this.surfaceView.getHolder();
        this.surfaceHolder.addCallback(new CameraSurfaceCallback());
        // The surface type used for the camera preview.
        this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Puts the camera preview above the VideoView in the same window.
        this.surfaceView.setZOrderOnTop(true);
        this.videoView = findViewById(R.id.video);
        this.endButton = findViewById(R.id.end);
        LoadingDialog.Builder builder = new LoadingDialog.Builder(this);
        builder.setBackgroundColor(R.color.colorPrimary);
        builder.setMessageColor(R.color.white);
        builder.setTitleColor(R.color.white);
        builder.setTitle("Please Wait");
        builder.setMessage("Connecting Call");
        // The user cannot close the dialog; only onPrepared or onError dismiss it.
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setSize(120);
        builder.setGravity(GravityCompat.END);
        final LoadingDialog dialog = builder.build();
        dialog.show();
        this.mediaController = null;
        // The end button appears only once the video is prepared.
        this.endButton.setVisibility(View.GONE);
        // Call ends on its own after 5 to 10 seconds
        this.displayDuration = new Random().nextInt((10000 - 5000) + 1) + 5000;
        this.videoView.setVideoURI(Uri.parse(this.videoUri));
        // A null controller means no on-screen playback controls are shown.
        this.videoView.setMediaController(this.mediaController);
        this.videoView.requestFocus();
        this.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                dialog.dismiss();
                VideoCall_Activity.this.endButton.setVisibility(View.VISIBLE);
                VideoCall_Activity.this.videoView.start();
                // The timer starts only after preparing, so load time does not count toward the
                // call length.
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
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                dialog.dismiss();
                VideoCall_Activity.this.onBackPressed();
                // Returning false leaves the error unhandled here, so VideoView goes on with its
                // own error handling.
                return false;
            }
        });
        this.endButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoCall_Activity.this.onBackPressed();
            }
        });
        final ImageView muteButton = findViewById(R.id.mute_btn);
        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the icon between mike-off and mike-on using muteState.
                if (muteState == 0) {
                    muteState = 1;
                    muteButton.setImageResource(R.drawable.ic_mike_off);
                    return;
                }
                muteState = 0;
                muteButton.setImageResource(R.drawable.ic_mike_on);
            }
        });
        final ImageView speakerButton = findViewById(R.id.voice_btn);
        speakerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap raises the music stream to index 100, and the next returns it to
                // the silent start of 0.
                if (speakerState == 0) {
                    speakerState = 1;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 100, 0);
                    speakerButton.setImageResource(R.drawable.speaker_on);
                    return;
                }
                speakerState = 0;
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                speakerButton.setImageResource(R.drawable.speaker_off);
            }
        });
    }

    /**
     * The holder calls surfaceCreated first, then surfaceChanged one or more times, then
     * surfaceDestroyed, so the camera is opened before any preview starts and released last.
     */
    public final class CameraSurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            // A running preview must stop before it is attached to the changed surface again.
            if (previewRunning) {
                camera.stopPreview();
                previewRunning = false;
            }
            try {
                // With no front camera, camera is null and this call throws, which the catch below
                // absorbs.
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
                previewRunning = true;
                // Orientation is set after the preview starts, using the cameraId recorded by
                // openFrontCamera.
                setCameraDisplayOrientation(VideoCall_Activity.this, cameraId, camera);
            } catch (Exception ignored) {
                // Preview failures are ignored; the call video keeps playing
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            camera = openFrontCamera();
            // Without a front camera there is no preview; the call video still plays.
            if (camera != null) {
                camera.getParameters().getSupportedFocusModes().contains("auto");
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            // Releasing frees the camera; clearing the field and flag lets a later surfaceCreated
            // open it fresh.
            if (camera != null) {
                camera.stopPreview();
                camera.release();
            }
            camera = null;
            previewRunning = false;
        }
    }
}
