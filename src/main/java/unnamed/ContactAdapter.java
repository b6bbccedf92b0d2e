/*
 * Binds Contact items to rows inflated from contact_row. Each row shows the photo Glide loads from
 * the stored address, with ic_logo as the placeholder, plus the contact's name and number.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.priratia.videocallrandomcall.R;

import java.util.ArrayList;

/**
 * A contact list row: photo, name and number.
 */
public class ContactAdapter extends ArrayAdapter<Contact> {

    public ContactAdapter(Context context, ArrayList<Contact> contacts) {
        super(context, R.layout.contact_row, contacts);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and every field is set again below, so nothing from
        // the row's earlier contact is left.
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.contact_row, parent, false);
        Contact contact = getItem(position);
        // Glide ties the request to the ImageView, so a recycled row's pending load for an earlier
        // contact is replaced by this one.
        Glide.with(getContext()).load(contact.getImagePath()).placeholder(R.drawable.ic_logo).into((ImageView) row.findViewById(R.id.image));
        ((TextView) row.findViewById(R.id.name)).setText(contact.getName());
        ((TextView) row.findViewById(R.id.number)).setText(contact.getNumber());
        return row;
    }
}
