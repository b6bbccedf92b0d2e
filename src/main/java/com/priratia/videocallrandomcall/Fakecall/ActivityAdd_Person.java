/*
 * Creates a fake caller. Tapping the photo or the video view opens the system document picker, and
 * onActivityResult keeps the returned content URI as a string, showing the photo in the image
 * view. save writes the name, the number and both addresses through DatabaseHelper, then closes.
 * Photo and video are optional and stay null if never picked. The lasting read grant taken on each
 * pick is what lets the incoming call screen open the video long after this screen is gone.
 */
package com.priratia.videocallrandomcall.Fakecall;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.priratia.videocallrandomcall.R;

import unnamed.BaseActivity;
import unnamed.Contact;
import unnamed.DatabaseHelper;

/**
 * Adds a fake caller: name, number, and a photo and a video picked from the device.
 */
public class ActivityAdd_Person extends BaseActivity {
    /**
     * The two request codes tell onActivityResult which field a returned URI fills; a result with
     * any other code is ignored.
     */
    public static final int PICK_IMAGE = 1;
    public static final int PICK_VIDEO = 2;

    public EditText nameEdit;
    public EditText numberEdit;
    public ImageView imageView;
    public String imagePath;
    public String videoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_person);
        nameEdit = findViewById(R.id.name);
        numberEdit = findViewById(R.id.number);
        imageView = findViewById(R.id.image);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pick("image/*", PICK_IMAGE);
            }
        });
        findViewById(R.id.video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pick("video/*", PICK_VIDEO);
            }
        });
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    public void pick(String type, int requestCode) {
        // ACTION_OPEN_DOCUMENT returns a document URI that can take a persistable read grant, and
        // CATEGORY_OPENABLE limits the picker to items that can be opened as a stream.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result with no URI, keeps any earlier pick in place.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The call plays later, from an alarm, so the read grant has to outlive this screen.
        try {
            getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (SecurityException ignored) {
            // not every provider offers a lasting grant
        }
        // Picking again overwrites the stored address; the grant on the earlier URI is kept.
        if (requestCode == PICK_IMAGE) {
            imagePath = uri.toString();
            Glide.with(this).load(uri).into(imageView);
        } else if (requestCode == PICK_VIDEO) {
            videoPath = uri.toString();
        }
    }

    /**
     * The lists show name and number, so neither may be empty.
     */
    public void save() {
        // Trimming makes a name or number of only spaces count as empty, so it is refused.
        String name = nameEdit.getText().toString().trim();
        String number = numberEdit.getText().toString().trim();
        if (name.isEmpty() || number.isEmpty()) {
            Toast.makeText(this, "Enter a name and a number", Toast.LENGTH_SHORT).show();
            return;
        }
        // Saving the same name and number twice adds two rows, because only the id is unique in
        // the table.
        new DatabaseHelper(this).addContact(new Contact(name, number, imagePath, videoPath));
        finish();
    }
}
