/*
 * Lazily builds and caches one shared Retrofit client that decodes JSON responses with Gson's
 * default settings.
 */
package com.priratia.videocallrandomcall.sdkData;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    public static Retrofit retrofit = null;
    public static Retrofit getClient() {

        // The client is built on the first call only; setting the public field back to null makes
        // the next call build a new one.
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl("http://sdk.example/")
                    .addConverterFactory(GsonConverterFactory.create());

            retrofit = builder.build();
        }
        return retrofit;

    }



}
