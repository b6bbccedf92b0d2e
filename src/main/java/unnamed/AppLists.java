package unnamed;

import com.priratia.videocallrandomcall.sdkData.AppModel;

import java.util.ArrayList;

/**
 * The promoted apps that the splash screen loads, shared by the Skip and Exit screens.
 */
public class AppLists {
    public static ArrayList<AppModel> featuredApps = new ArrayList<>();
    public static ArrayList<AppModel> moreApps = new ArrayList<>();
    public static ArrayList<AppModel> randomApps = new ArrayList<>();
    public static ArrayList<AppModel> exitApps = new ArrayList<>();
    public static ArrayList<AppModel> displayApps = new ArrayList<>();
    public static String exitFlag = "";
}
