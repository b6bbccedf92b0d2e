/*
 * Declares one GET endpoint, resolved against the client's base URL, whose JSON Retrofit decodes
 * into SdkMainModel.
 */
package com.priratia.videocallrandomcall.sdkData;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {
    @GET("example_sdk/Web-services/Displayrecord.php?PackageName=com.priratia.videocallrandomcall&&DAId=166")
    Call<SdkMainModel> doGetListResources();


}
