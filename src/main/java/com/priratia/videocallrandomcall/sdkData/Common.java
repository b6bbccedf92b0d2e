/*
 * Shares static lists of CrossPlatformDatum and two strings across the app; each starts empty
 * instead of null.
 */
package com.priratia.videocallrandomcall.sdkData;

import java.util.ArrayList;
import java.util.List;

public class Common {
    public static List<CrossPlatformDatum> crossPlatformData=new ArrayList<>();

    public static List<CrossPlatformDatum> sdkAdData=new ArrayList<>();
    public static String CF="";
    public static String CURL="";
}
