/*
 * Covers the random-call screens. It checks permission prompts on the start screen, main menu
 * navigation, the advice list and chat room banners. It also checks the room grid with its
 * spacing, and the make-call and video-call screens with their timed steps. Helpers find a control
 * by its visible text, take the class of the next started screen, and lay a view out at 480 × 1600
 * so a RecyclerView creates its rows. CommonClass.videos is a static list of video URLs that
 * decides whether a call can proceed, so it is cleared after every test.
 */
package com.priratia.videocallrandomcall.Randomcall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.priratia.videocallrandomcall.Activity.Main_Activity;
import com.priratia.videocallrandomcall.Activity.Start_Activity;
import com.priratia.videocallrandomcall.Advice.DashboardActivity;
import com.priratia.videocallrandomcall.Fakecall.ActivityMain2;
import com.priratia.videocallrandomcall.LiveVideoCall.utils.CommonClass;
import com.priratia.videocallrandomcall.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import unnamed.RoomSelection;

@RunWith(RobolectricTestRunner.class)
public class RandomCallTest {

    @After
    public void clearVideos() {
        // Any URL left in this static list would let later tests' calls connect.
        CommonClass.videos.clear();
    }

    static void click(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first view whose text matches; the test fails with an index error if none
        // exists.
        views.get(0).performClick();
    }

    static String next(Activity activity) {
        // The intent is removed once read, so successive calls see successive screens.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static void layOut(View view) {
        // A RecyclerView creates no child views until measured and laid out, so tests that read
        // getChildAt call this first.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
    }

    @Test
    public void startAsksForAllPermissionsAndAgainWhenStorageIsRefusedOnlyWhileItMayPrompt() {
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(start).getLastRequestedPermission();
        // The start screen requests its whole permissions array at once under request code 100.
        assertEquals(100, asked.requestCode);
        assertArrayEquals(start.permissions, asked.requestedPermissions);

        int granted = PackageManager.PERMISSION_GRANTED, denied = PackageManager.PERMISSION_DENIED;
        // Result arrays follow the order of start.permissions. The later calls show that the first
        // two entries are the storage permissions: denying only the others, or denying storage
        // while no rationale would be shown, asks nothing new.
        start.onRequestPermissionsResult(100, start.permissions, new int[]{granted, granted, denied, denied, denied, denied});
        assertSame(asked, shadowOf(start).getLastRequestedPermission());
        start.onRequestPermissionsResult(100, start.permissions, new int[]{denied, denied, granted, granted, granted, granted});
        assertSame(asked, shadowOf(start).getLastRequestedPermission());
        // A rationale of true stands for a refusal where the system may still prompt, the only
        // case that triggers a second request.
        shadowOf(start.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        shadowOf(start.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        start.onRequestPermissionsResult(100, start.permissions, new int[]{granted, denied, granted, granted, granted, granted});
        // Java evaluates the left argument first, so the old request is compared with the new one
        // and asked then holds the new one.
        assertNotSame(asked, asked = shadowOf(start).getLastRequestedPermission());
        assertArrayEquals(start.permissions, asked.requestedPermissions);
        start.onRequestPermissionsResult(100, start.permissions, new int[]{denied, granted, granted, granted, granted, granted});
        // Denying the other storage entry also triggers a fresh request.
        assertNotSame(asked, shadowOf(start).getLastRequestedPermission());

        // Each menu button is found by its label and must open its screen; the back arrow finishes
        // the start screen.
        click(start, "Start");
        assertEquals(Main_Activity.class.getName(), next(start));
        click(start, "Video Call Dating");
        assertEquals(Room_Activity.class.getName(), next(start));
        start.findViewById(R.id.img_back).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void startAsksNothingWhenAllIsGranted() {
        // With all six permissions granted in advance, no request is made on start.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE);
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        assertNull(shadowOf(start).getLastRequestedPermission());
    }

    @Test
    public void mainOpensRandomCallAdviceAndFakeCall() {
        Main_Activity main = Robolectric.buildActivity(Main_Activity.class).setup().get();
        click(main, "Random Video Call");
        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(Room_Activity.class.getName(), room.getComponent().getClassName());
        Room_Activity rooms = Robolectric.buildActivity(Room_Activity.class, room).setup().get();
        // The room list's title shows the label of the menu entry that opened it.
        assertEquals("Random Video Call", ((TextView) rooms.findViewById(R.id.txtname)).getText().toString());
        click(main, "Advice");
        assertEquals(DashboardActivity.class.getName(), next(main));
        click(main, "Fake Call");
        assertEquals(ActivityMain2.class.getName(), next(main));
    }

    @Test
    public void adviceListsEachEntry() {
        DashboardActivity advice = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ListView list = advice.findViewById(R.id.list);
        assertEquals(advice.getResources().getStringArray(R.array.advice).length, list.getAdapter().getCount());
        advice.findViewById(R.id.img_back).performClick();
        assertTrue(advice.isFinishing());
    }

    @Test
    public void chatroomBannersOpenRoomsUnderTheAppName() {
        Chatroom_Activity chatroom = Robolectric.buildActivity(Chatroom_Activity.class).setup().get();
        // Each of these banners opens the room list under the app's own name.
        for (int id : new int[]{R.id.imgBannerTwo, R.id.imgBannerFour, R.id.imgBannerEight}) {
            chatroom.findViewById(id).performClick();
            Intent room = shadowOf(chatroom).getNextStartedActivity();
            Room_Activity rooms = Robolectric.buildActivity(Room_Activity.class, room).setup().get();
            assertEquals(rooms.getString(R.string.app_name), ((TextView) rooms.findViewById(R.id.txtname)).getText().toString());
        }
    }

    @Test
    public void aRoomTapOpensMakecallInThatRoom() {
        Room_Activity rooms = Robolectric.buildActivity(Room_Activity.class).setup().get();
        RecyclerView list = rooms.findViewById(R.id.roomList);
        layOut(list);
        // The grid holds 15 rooms. Tapping the fourth row's image records index 3 and opens the
        // make-call screen, which then names the regional room.
        assertEquals(15, list.getAdapter().getItemCount());
        list.getChildAt(3).findViewById(R.id.imgRoom).performClick();
        assertEquals(3, RoomSelection.selectedRoom);
        Intent call = shadowOf(rooms).getNextStartedActivity();
        assertEquals(Makecall_Activity.class.getName(), call.getComponent().getClassName());
        Makecall_Activity makecall = Robolectric.buildActivity(Makecall_Activity.class, call).setup().get();
        assertEquals("You Are in Regional Room", ((TextView) makecall.findViewById(R.id.txtRoomType)).getText().toString());
    }

    @Test
    public void roomSpacingSplitsTheGapBetweenBothColumns() {
        Room_Activity rooms = Robolectric.buildActivity(Room_Activity.class).setup().get();
        RecyclerView list = rooms.findViewById(R.id.roomList);
        layOut(list);
        Rect first = new Rect(), second = new Rect(), third = new Rect();
        RecyclerView.ItemDecoration spacing = list.getItemDecorationAt(0);
        spacing.getItemOffsets(first, list.getChildAt(0), list, new RecyclerView.State());
        spacing.getItemOffsets(second, list.getChildAt(1), list, new RecyclerView.State());
        spacing.getItemOffsets(third, list.getChildAt(2), list, new RecyclerView.State());
        // A gap of 10 is split between neighbours: the left column gets 10 left and 5 right, the
        // right column 5 left and 10 right, so the space between columns also totals 10. Only the
        // first row gets a top offset, so the third child, first in row two, has top 0.
        assertEquals(new Rect(10, 10, 5, 10), first);
        assertEquals(new Rect(5, 10, 10, 10), second);
        assertEquals(new Rect(10, 0, 5, 10), third);
    }

    @Test
    public void makeCallWithoutVideosSaysNoUser() {
        // With no videos a tap only shows a toast and the button keeps its label.
        Makecall_Activity makecall = Robolectric.buildActivity(Makecall_Activity.class).setup().get();
        makecall.findViewById(R.id.imgBtnMakeCall).performClick();
        assertEquals("No User Available", ShadowToast.getTextOfLatestToast());
        assertEquals("Make Call", makecall.makeCallButton.getText().toString());
    }

    @Test
    public void makeCallConnectsThenOpensTheCallAndResetsOnReturn() {
        CommonClass.videos.add("http://sdk.example/v.mp4");
        org.robolectric.android.controller.ActivityController<Makecall_Activity> controller = Robolectric.buildActivity(Makecall_Activity.class).setup();
        Makecall_Activity makecall = controller.get();
        makecall.findViewById(R.id.imgBtnMakeCall).performClick();
        assertEquals("Connecting...", makecall.makeCallButton.getText().toString());
        // No screen starts at 1900 ms but one has started by 2100 ms, so the connect delay lies
        // between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(makecall).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(VideoCall_Activity.class.getName(), next(makecall));
        // Coming back to the screen resets the button label for another call.
        controller.pause().resume();
        assertEquals("Make Call", makecall.makeCallButton.getText().toString());
    }

    @Test
    public void videoCallEndsItselfAfterItsDelayAndTogglesTheSpeaker() {
        CommonClass.videos.add("http://sdk.example/v.mp4");
        VideoCall_Activity call = Robolectric.buildActivity(VideoCall_Activity.class).setup().get();
        VideoView video = call.findViewById(R.id.video);
        assertEquals("http://sdk.example/v.mp4", shadowOf(video).getVideoURIString());
        // The end button stays hidden until the video is prepared.
        assertEquals(View.GONE, call.endButton.getVisibility());

        AudioManager audio = (AudioManager) call.getSystemService(Context.AUDIO_SERVICE);
        ImageView speaker = call.findViewById(R.id.voice_btn);
        // The first tap raises music volume above zero and shows the speaker-on icon; the second
        // sets it to zero and shows speaker-off.
        speaker.performClick();
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0);
        assertEquals(R.drawable.speaker_on, shadowOf(speaker.getDrawable()).getCreatedFromResId());
        speaker.performClick();
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.speaker_off, shadowOf(speaker.getDrawable()).getCreatedFromResId());
        ImageView mute = call.findViewById(R.id.mute_btn);
        mute.performClick();
        assertEquals(R.drawable.ic_mike_off, shadowOf(mute.getDrawable()).getCreatedFromResId());

        // The device has no front camera: the preview surface comes and goes and the call goes on.
        SurfaceHolder.Callback preview = shadowOf(call.surfaceView).getFakeSurfaceHolder().getCallbacks().iterator().next();
        // Creating and changing the preview surface without a front camera must not end the call.
        preview.surfaceCreated(call.surfaceHolder);
        preview.surfaceChanged(call.surfaceHolder, 0, 480, 640);
        // Preparing the video reveals the end button and starts playback.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertEquals(View.VISIBLE, call.endButton.getVisibility());
        assertTrue(video.isPlaying());
        // The call is still open after 4900 ms and closed by 10100 ms of looper time, with
        // playback stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(call.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5200));
        assertTrue(call.isFinishing());
        assertFalse(video.isPlaying());
        // Destroying the surface after the screen has finished must not throw.
        preview.surfaceDestroyed(call.surfaceHolder);
    }

    @Test
    public void videoCallClosesOnAPlaybackErrorOrTheEndButton() {
        CommonClass.videos.add("http://sdk.example/v.mp4");
        VideoCall_Activity call = Robolectric.buildActivity(VideoCall_Activity.class).setup().get();
        // A playback error closes the screen; a fresh instance then checks the end button.
        shadowOf((VideoView) call.findViewById(R.id.video)).getOnErrorListener().onError(null, 1, 0);
        assertTrue(call.isFinishing());
        call = Robolectric.buildActivity(VideoCall_Activity.class).setup().get();
        call.endButton.performClick();
        assertTrue(call.isFinishing());
    }
}
