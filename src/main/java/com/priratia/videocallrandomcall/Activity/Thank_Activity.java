/*
 * Shows a centred thank-you text built in code. After 1500 ms it calls finishAffinity, which
 * finishes this activity and those below it in the task that share its affinity.
 */
package com.priratia.videocallrandomcall.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import unnamed.BaseActivity;

/**
 * Last screen: thanks the user, then closes the app.
 */
public class Thank_Activity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView thanks = new TextView(this);
        thanks.setGravity(Gravity.CENTER);
        thanks.setTextSize(24);
        thanks.setText("Thank you for using our app!");
        setContentView(thanks);
        // The Handler is created on the main thread here, so the delayed close runs on the main
        // looper; the test advances that looper by 2 s to see it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        }, 1500L);
    }
}
