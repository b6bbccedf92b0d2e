package com.priratia.videocallrandomcall.CommonUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.priratia.videocallrandomcall.Fakecall.Activity_IncomingCall;

/**
 * Receives the fake call alarm and shows the incoming call, with the contact extras the alarm
 * carries.
 */
public class MyBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent call = new Intent(context, Activity_IncomingCall.class);
        call.putExtras(intent);
        call.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(call);
    }
}
