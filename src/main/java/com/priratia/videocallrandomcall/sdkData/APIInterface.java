package com.priratia.videocallrandomcall.sdkData;

import unnamed.ca5;
import unnamed.ya5;

public interface APIInterface {
    /**
     * The package name and DAId are fixed in the path, not passed per call.
     */
    @ya5("example_sdk/Web-services/Displayrecord.php?PackageName=com.priratia.videocallrandomcall&&DAId=166")
    ca5<SdkMainModel> doGetListResources();


}
