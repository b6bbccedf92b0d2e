/*
 * Holds app-wide static lists of AppModel entries and a flag string for any code that reads or
 * writes them; each list starts empty rather than null.
 */
package com.priratia.videocallrandomcall.sdkData;

import java.util.ArrayList;

public class AllCommonKeyPlace {

    public static ArrayList<AppModel> CrossData = new ArrayList<>();
    public static ArrayList<AppModel> HotData = new ArrayList<>();
    public static ArrayList<AppModel> AllAppData = new ArrayList<>();
    public static String flag;
    public static ArrayList<AppModel> mainlist = new ArrayList<>();
    public static ArrayList<AppModel> templist = new ArrayList<>();

}
