/*
 * Shows each string of the advice array resource as one plain text row, using the platform's
 * simple list item layout. Rows have no click handling, so the list is read-only; the back image
 * only finishes the screen.
 */
package com.priratia.videocallrandomcall.Advice;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.priratia.videocallrandomcall.R;

import unnamed.BaseActivity;

/**
 * Advice screen: one piece of advice a row.
 */
public class DashboardActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        ((ListView) findViewById(R.id.list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.advice)));
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
