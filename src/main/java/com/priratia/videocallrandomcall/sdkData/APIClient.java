package com.priratia.videocallrandomcall.sdkData;

import unnamed.na5;
import unnamed.qa5;

public class APIClient {

    public static na5 retrofit = null;
    public static na5 getClient() {

        // Built on the first call only. Every later call returns that same stored client.
        if (retrofit == null) {
            na5.b builder = new na5.b()
                    .b("http://sdk.example/")
                    .a(qa5.d());

            retrofit = builder.d();
        }
        return retrofit;

    }



}
