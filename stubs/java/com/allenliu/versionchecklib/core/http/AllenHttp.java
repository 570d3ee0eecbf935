package com.allenliu.versionchecklib.core.http;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the version-check library's HTTP holder (not served): one shared OkHttpClient,
 * whose dispatcher the app cancels when it drops the version dialog.
 */
public final class AllenHttp {
    private static OkHttpClient client;

    private AllenHttp() {}

    public static synchronized OkHttpClient getHttpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }
}
