/*
 * Walks the fake-call feature end to end against the app's DatabaseHelper store. It covers adding
 * a contact with a photo and a video, listing contacts and handing the tapped one on, and arming a
 * call a number of seconds ahead or at a picked time. It also covers deleting a contact and the
 * incoming-call screen that a fired alarm opens. Contacts travel between screens as the intent
 * extras KEY_NAME, KEY_NUMBER, path and videoPath. chosenAnna builds that intent so a detail
 * screen can be opened as if a list tap had led there. Several assertions rely on each test
 * starting with an empty store.
 */
package com.priratia.videocallrandomcall.Fakecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.jesusm.holocircleseekbar.lib.HoloCircleSeekBar;
import com.priratia.videocallrandomcall.CommonUtils.MyBroadcastReceiver;
import com.priratia.videocallrandomcall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTimePickerDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import unnamed.Contact;
import unnamed.ContactPreferences;
import unnamed.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class FakeCallTest {
    Application app = RuntimeEnvironment.getApplication();

    void addAnna() {
        // Inserts the same contact that chosenAnna describes, so screens opened with that intent
        // find a matching row to delete or call.
        new DatabaseHelper(app).addContact(new Contact("Anna", "555-0100", "content://media/1", "content://media/2"));
    }

    /**
     * Mirrors the extras the list screens put on the intent after a row tap, as checked in
     * bothListsShowTheStoreAndATapHandsTheContactOn.
     */
    Intent chosenAnna(Class<? extends Activity> screen) {
        return new Intent(app, screen).putExtra(DatabaseHelper.KEY_NAME, "Anna").putExtra(DatabaseHelper.KEY_NUMBER, "555-0100")
                .putExtra("path", "content://media/1").putExtra("videoPath", "content://media/2");
    }

    /**
     * A picker result carries the chosen item's URI as the intent's data, which is all the add
     * screen reads from it here.
     */
    static Intent picked(String uri) {
        return new Intent().setData(Uri.parse(uri));
    }

    @Test
    public void addPersonSavesNameNumberPhotoAndVideo() {
        ActivityAdd_Person add = Robolectric.buildActivity(ActivityAdd_Person.class).setup().get();
        add.findViewById(R.id.image).performClick();
        // The photo button starts a document picker for a result; the intent it sent is inspected
        // here instead of a real picker.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // The result is delivered by hand with the screen's own request code, standing in for the
        // system returning from the picker.
        add.onActivityResult(ActivityAdd_Person.PICK_IMAGE, Activity.RESULT_OK, picked("content://media/1"));
        add.findViewById(R.id.video).performClick();
        assertEquals("video/*", shadowOf(add).getNextStartedActivityForResult().intent.getType());
        add.onActivityResult(ActivityAdd_Person.PICK_VIDEO, Activity.RESULT_OK, picked("content://media/2"));
        ((EditText) add.findViewById(R.id.name)).setText("Anna");
        ((EditText) add.findViewById(R.id.number)).setText("555-0100");
        // Saving stores all four fields and closes the screen.
        add.findViewById(R.id.save).performClick();

        // The saved contact is the only row, so index 0 is it.
        Contact saved = new DatabaseHelper(app).getAllContacts().get(0);
        assertEquals("Anna", saved.getName());
        assertEquals("555-0100", saved.getNumber());
        assertEquals("content://media/1", saved.getImagePath());
        assertEquals("content://media/2", saved.getVideoPath());
        assertTrue(add.isFinishing());
    }

    @Test
    public void addPersonRefusesAnEmptyNameOrNumber() {
        ActivityAdd_Person add = Robolectric.buildActivity(ActivityAdd_Person.class).setup().get();
        ((EditText) add.findViewById(R.id.number)).setText("555-0100");
        // The first save has an empty name and the second a number of one space; both are refused,
        // so whitespace counts as empty. Only the second toast is read back.
        add.findViewById(R.id.save).performClick();
        ((EditText) add.findViewById(R.id.name)).setText("Anna");
        ((EditText) add.findViewById(R.id.number)).setText(" ");
        add.findViewById(R.id.save).performClick();
        assertEquals("Enter a name and a number", ShadowToast.getTextOfLatestToast());
        assertTrue(new DatabaseHelper(app).getAllContacts().isEmpty());
        assertFalse(add.isFinishing());
    }

    @Test
    public void bothListsShowTheStoreAndATapHandsTheContactOn() {
        // Each pair is a list screen and the detail screen that a row tap opens.
        Class<?>[][] screens = {{Activity_InstantCall.class, ActivitySeconds.class}, {Activity_ScheduleCall.class, ActivitySet_Schedule.class}};
        for (Class<?>[] screen : screens) {
            org.robolectric.android.controller.ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(screen[0].asSubclass(Activity.class)).setup();
            Activity list = controller.get();
            ListView contacts = list.findViewById(R.id.listView1);
            // With an empty store the "no contacts" text shows and the list is hidden.
            assertEquals(View.VISIBLE, list.findViewById(R.id.txtNoFound).getVisibility());
            assertEquals(View.GONE, contacts.getVisibility());

            addAnna();
            // The contact added after setup appears only once the screen resumes, so the list
            // reloads from the store on return.
            controller.pause().resume();
            assertEquals(View.GONE, list.findViewById(R.id.txtNoFound).getVisibility());
            assertEquals(1, contacts.getAdapter().getCount());
            // getView builds the row outside any layout pass, so its text can be read and the same
            // row passed to performItemClick.
            View row = contacts.getAdapter().getView(0, null, contacts);
            assertEquals("Anna", ((TextView) row.findViewById(R.id.name)).getText().toString());
            contacts.performItemClick(row, 0, 0);
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(screen[1].getName(), next.getComponent().getClassName());
            assertEquals("Anna", next.getStringExtra(DatabaseHelper.KEY_NAME));
            assertEquals("555-0100", next.getStringExtra(DatabaseHelper.KEY_NUMBER));
            assertEquals("content://media/1", next.getStringExtra("path"));
            assertEquals("content://media/2", next.getStringExtra("videoPath"));
            // The row index travels as position; -1 is only the fallback if the extra were
            // missing.
            assertEquals(0, next.getIntExtra("position", -1));
            // A tap also records the chosen name in ContactPreferences.
            assertEquals("Anna", new ContactPreferences(app).getName());

            java.util.ArrayList<View> add = new java.util.ArrayList<>();
            // The add control is found by its visible text rather than an id.
            list.getWindow().getDecorView().findViewsWithText(add, "Add Contact", View.FIND_VIEWS_WITH_TEXT);
            add.get(0).performClick();
            assertEquals(ActivityAdd_Person.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
            // The contact is removed so the second list screen starts empty again; deleteContact
            // takes the number before the name.
            new DatabaseHelper(app).deleteContact("555-0100", "Anna");
        }
    }

    @Test
    public void secondsArmsTheCallValuePlusTwoSecondsAhead() {
        addAnna();
        // Stands in for the choice a list tap would have recorded.
        ContactPreferences chosen = new ContactPreferences(app);
        chosen.setName("Anna");
        chosen.setNumber("555-0100");
        ActivitySeconds seconds = Robolectric.buildActivity(ActivitySeconds.class, chosenAnna(ActivitySeconds.class)).setup().get();
        assertEquals("Anna", seconds.nameView.getText().toString());
        // The bar starts at 0 and the display shows 2; progress 8 shows 10, so the displayed value
        // is progress plus two.
        assertEquals("2", seconds.secondsView.getText().toString());
        HoloCircleSeekBar bar = seconds.findViewById(R.id.seekBar1);
        // The seek bar's listener is called directly with fromUser true, as if the user had
        // dragged it.
        bar.listener.onProgressChanged(bar, 8, true);
        assertEquals("10", seconds.secondsView.getText().toString());

        // Taking the time before the click bounds the trigger from both sides. For example, a
        // click at t = 1000 ms must give a trigger between 11000 and the time read after the click
        // plus 10000.
        long before = System.currentTimeMillis();
        seconds.videoCallButton.performClick();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // RTC_WAKEUP means the trigger is wall-clock time and wakes the device.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(alarm.getTriggerAtMs() >= before + 10000 && alarm.getTriggerAtMs() <= System.currentTimeMillis() + 10000);
        // The alarm's PendingIntent targets MyBroadcastReceiver and carries the contact's extras.
        Intent call = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(MyBroadcastReceiver.class.getName(), call.getComponent().getClassName());
        assertEquals("Anna", call.getStringExtra(DatabaseHelper.KEY_NAME));
        assertEquals("content://media/2", call.getStringExtra("videoPath"));
        assertEquals("Call set in 10 seconds", ShadowToast.getTextOfLatestToast());
        // After arming, the screen sends the user to the home screen and finishes.
        assertTrue(shadowOf(seconds).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(seconds.isFinishing());
    }

    @Test
    public void scheduleArmsTheCallAtThePickedTimeForTheNewContact() {
        // An alarm for Anna is armed first, so the check below can show that the schedule screen's
        // alarm carries Bob, the name from its own intent, even though both share one number.
        Robolectric.buildActivity(ActivitySeconds.class, chosenAnna(ActivitySeconds.class)).setup().get().videoCallButton.performClick();
        Intent bob = chosenAnna(ActivitySet_Schedule.class).putExtra(DatabaseHelper.KEY_NAME, "Bob");
        ActivitySet_Schedule schedule = Robolectric.buildActivity(ActivitySet_Schedule.class, bob).setup().get();
        // The number shown comes from the intent extras.
        assertEquals("555-0100", schedule.numberView.getText().toString());
        schedule.timeButton.performClick();
        ShadowTimePickerDialog picker = shadowOf((android.app.TimePickerDialog) ShadowDialog.getLatestDialog());
        assertTrue(picker.getIs24HourView());
        // The time listener is called directly with 15:30, and the button text then matches
        // scheduledTime formatted with the screen's dateFormat.
        schedule.timeSetListener.onTimeSet(null, 15, 30);
        Calendar at = schedule.scheduledTime;
        assertEquals(schedule.dateFormat.format(at.getTime()), schedule.timeButton.getText().toString());

        schedule.videoCallButton.performClick();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The trigger is read back in local time, and only its hour and minute are compared, not
        // the date.
        Calendar fires = Calendar.getInstance();
        fires.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(15, fires.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, fires.get(Calendar.MINUTE));
        assertEquals(MyBroadcastReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals("Bob", shadowOf(alarm.operation).getSavedIntent().getStringExtra(DatabaseHelper.KEY_NAME));
        assertTrue(schedule.isFinishing());
        // Arming Anna again afterwards yields an alarm that carries Anna, not the earlier Bob.
        Robolectric.buildActivity(ActivitySeconds.class, chosenAnna(ActivitySeconds.class)).setup().get().videoCallButton.performClick();
        alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals("Anna", shadowOf(alarm.operation).getSavedIntent().getStringExtra(DatabaseHelper.KEY_NAME));
    }

    @Test
    public void deleteRemovesTheContactOnBothScreens() {
        for (Class<? extends Activity> screen : List.of(ActivitySeconds.class, ActivitySet_Schedule.class)) {
            // The contact is added on each pass because the previous pass deleted it.
            addAnna();
            Activity activity = Robolectric.buildActivity(screen, chosenAnna(screen)).setup().get();
            activity.findViewById(R.id.delete).performClick();
            assertTrue(new DatabaseHelper(app).getAllContacts().isEmpty());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void theAlarmOpensTheCallScreenForThatContact() throws Exception {
        ActivitySeconds seconds = Robolectric.buildActivity(ActivitySeconds.class, chosenAnna(ActivitySeconds.class)).setup().get();
        seconds.videoCallButton.performClick();
        // Firing the PendingIntent and draining the main looper runs the receiver, which starts
        // the incoming-call screen from the application context.
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Activity_IncomingCall.class.getName(), call.getComponent().getClassName());

        // The screen is built with the very intent the receiver sent, so these checks cover the
        // extras the alarm chain carried.
        Activity_IncomingCall incoming = Robolectric.buildActivity(Activity_IncomingCall.class, call).setup().get();
        assertEquals("Anna", ((TextView) incoming.findViewById(R.id.name)).getText().toString());
        assertEquals("555-0100", ((TextView) incoming.findViewById(R.id.number)).getText().toString());
        VideoView video = incoming.findViewById(R.id.video);
        // The video plays from the contact's videoPath and starts on its own.
        assertEquals("content://media/2", shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
        // When the video completes the screen closes; a fresh instance then checks that the end
        // button also closes it.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertTrue(incoming.isFinishing());
        incoming = Robolectric.buildActivity(Activity_IncomingCall.class, call).setup().get();
        incoming.findViewById(R.id.end).performClick();
        assertTrue(incoming.isFinishing());
    }

    @Test
    public void main2AsksForStorageOpensEachScreenAndSaysWhenRefused() {
        ActivityMain2 main = Robolectric.buildActivity(ActivityMain2.class).setup().get();
        // Storage permission is requested on start with request code 1.
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
        // A result of -1 equals PackageManager.PERMISSION_DENIED, which triggers the refusal
        // toast.
        main.onRequestPermissionsResult(1, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        assertEquals("No Permissions ", ShadowToast.getTextOfLatestToast());
        // Each menu button is found by its label and must start the paired screen.
        String[][] buttons = {{"Add Contact", ActivityAdd_Person.class.getName()}, {"Instant Call", Activity_InstantCall.class.getName()},
                {"Schedule Call", Activity_ScheduleCall.class.getName()}};
        for (String[] button : buttons) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            main.getWindow().getDecorView().findViewsWithText(found, button[0], View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            assertEquals(button[1], shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
