/*
 * Static state shared between screens; VideoCall_Activity shuffles videos in place and plays its
 * first entry.
 */
package com.priratia.videocallrandomcall.LiveVideoCall.utils;

import java.util.ArrayList;

public class CommonClass {
    public static ArrayList<String> videos = new ArrayList<>();
    public static int videocounter = 0;
    public static String SocketId = "";
}
