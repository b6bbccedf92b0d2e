/*
 * Stores one contact's name, number and video address in the private "contact" preferences file.
 * Each setter writes a single key with apply, which saves in the background without waiting. The
 * getters return "" for a key never written.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The contact picked last on a fake call list.
 */
public class ContactPreferences {
    public static final String PREFS = "contact";
    public SharedPreferences preferences;

    public ContactPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getName() {
        return preferences.getString("name", "");
    }

    public void setName(String name) {
        preferences.edit().putString("name", name).apply();
    }

    public String getNumber() {
        return preferences.getString("number", "");
    }

    public void setNumber(String number) {
        preferences.edit().putString("number", number).apply();
    }

    public void setVideoPath(String videoPath) {
        preferences.edit().putString("videoPath", videoPath).apply();
    }
}
