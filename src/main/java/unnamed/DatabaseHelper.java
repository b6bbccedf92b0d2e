/*
 * SQLite store of fake call contacts in one table at schema version 1. addContact inserts a row,
 * getAllContacts reads every row back in id order, and deleteContact removes rows that match both
 * name and number. SQLiteOpenHelper opens the database on the first get of a readable or writable
 * handle and runs onCreate then if the file is new.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The fake call contacts. KEY_NAME and KEY_NUMBER also name the intent extras that carry a
 * contact between screens.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "contactsManager";
    public static final String TABLE_CONTACTS = "contacts";
    public static final String KEY_ID = "id";
    public static final String KEY_NAME = "name";
    public static final String KEY_NUMBER = "phone_number";
    public static final String KEY_IMAGE = "image";
    public static final String KEY_VIDEO = "video";

    public DatabaseHelper(Context context) {
        // If this version is raised, the empty onUpgrade runs and changes nothing, so the old
        // table stays as it is.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The INTEGER PRIMARY KEY id is assigned by SQLite on insert. No other column is unique,
        // so the same name and number can be stored twice.
        db.execSQL("CREATE TABLE " + TABLE_CONTACTS + "(" + KEY_ID + " INTEGER PRIMARY KEY, " + KEY_NAME + " TEXT, "
                + KEY_NUMBER + " TEXT, " + KEY_IMAGE + " TEXT, " + KEY_VIDEO + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addContact(Contact contact) {
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, contact.getName());
        values.put(KEY_NUMBER, contact.getNumber());
        values.put(KEY_IMAGE, contact.getImagePath());
        values.put(KEY_VIDEO, contact.getVideoPath());
        getWritableDatabase().insert(TABLE_CONTACTS, null, values);
    }

    /**
     * In the order they were added.
     */
    public List<Contact> getAllContacts() {
        List<Contact> contacts = new ArrayList<>();
        // Only the four data columns are read, in this order, and the getString indices 0 to 3
        // below depend on it; ordering by id gives the order of insertion.
        Cursor cursor = getReadableDatabase().query(TABLE_CONTACTS, new String[]{KEY_NAME, KEY_NUMBER, KEY_IMAGE, KEY_VIDEO},
                null, null, null, null, KEY_ID);
        while (cursor.moveToNext()) {
            contacts.add(new Contact(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
        }
        cursor.close();
        return contacts;
    }

    public void deleteContact(String number, String name) {
        // Every row matching both the number and the name is removed, so two identical entries go
        // at once. The values are bound as arguments, so quotes in a name cannot alter the
        // statement.
        getWritableDatabase().delete(TABLE_CONTACTS, KEY_NUMBER + " = ? AND " + KEY_NAME + " = ?", new String[]{number, name});
    }
}
