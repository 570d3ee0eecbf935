package com.studio.framework.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.AppConfig;
import unnamed.AppGlobals;
import unnamed.BufferedSink;
import unnamed.GzipUtils;
import unnamed.HttpClient;
import unnamed.HttpRequest;
import unnamed.HttpResponse;
import unnamed.HttpResponseBody;
import unnamed.LocaleHolder;
import unnamed.LocalDataRepository;
import unnamed.Sink;
import unnamed.StringOps;
import unnamed.VideoPlayConfig;

public final class PlayerConfigWork extends Worker {
    public PlayerConfigWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        String workJson = getInputData().getString("work_json");
        try {
            VideoPlayConfig videoPlayConfig = LocalDataRepository.INSTANCE.getUpdateConfig();
            if (videoPlayConfig == null) {
                AppConfig appConfig = AppConfig.INSTANCE;
                if (!appConfig.getIsUpdateConfig()) {
                    appConfig.setIsUpdateConfig(true);
                    if (workJson != null) {
                        LocaleHolder.appUtils.isSupportedLocale(workJson);
                        if (LocaleHolder.appUtils.isSupportedLocale(workJson)) {
                            appConfig.setIsUpdateConfig(false);
                            LocalDataRepository.INSTANCE.updateConfig(workJson);
                            AppGlobals.sIRequestHandler.onRetry();
                        } else {
                            if (StringOps.hasPrefix(workJson, "http://") || StringOps.hasPrefix(workJson, "https://")) {
                                downloadConfig(workJson);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The work always reports success.
        }
        return ListenableWorker.Result.success();
    }

    public final void downloadConfig(String workJson) {
        try {
            HttpClient client = new HttpClient();
            HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
            requestBuilder.url(workJson);
            HttpResponse execute = client.newCall(new HttpRequest(requestBuilder)).execute();
            if (execute.code == 200) {
                Sink os = null;
                BufferedSink sink = null;
                try {
                    File filesDir = getApplicationContext().getExternalFilesDir(null);
                    String path = filesDir.getAbsolutePath();
                    String substring = workJson.substring(StringOps.indexOfFrom(workJson, "/", 6) + 1);
                    File file = new File(path, substring);
                    String basePath = filesDir.getCanonicalPath();
                    if (!file.getCanonicalPath().startsWith(basePath + File.separator)) {
                        throw new IllegalArgumentException("Config file outside files directory: " + substring);
                    }
                    os = GzipUtils.sink(new FileOutputStream(file, false));
                    sink = GzipUtils.buffer(os);
                    HttpResponseBody body = execute.body;
                    sink.writeAll(body.source());
                    sink.close();
                    os.close();
                    LocalDataRepository.INSTANCE.updateConfig(file.getAbsolutePath());
                    AppGlobals.sIRequestHandler.onRetry();
                } catch (Exception e) {
                    // A failed download leaves the current config in place.
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                    if (os != null) {
                        os.close();
                    }
                    AppConfig.INSTANCE.setIsUpdateConfig(false);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
