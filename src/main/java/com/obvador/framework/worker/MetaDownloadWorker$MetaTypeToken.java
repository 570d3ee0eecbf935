/*
 * Gives Gson a subclass whose generic argument, DownloadInfo, can be read at runtime.
 */
package com.obvador.framework.worker;

import com.google.gson.reflect.TypeToken;

import unnamed.DownloadInfo;

public final class MetaDownloadWorker$MetaTypeToken extends TypeToken<DownloadInfo> {
}
