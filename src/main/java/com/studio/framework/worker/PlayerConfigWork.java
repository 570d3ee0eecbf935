/*
 * Applies a new player config once no update config is stored, either by handing the input string
 * straight to the repository or by downloading a file from it. doWork reads the "work_json" input,
 * and AppConfig's update flag is set before any work starts, so a second run skips while one is in
 * progress. A string that isSupportedLocale accepts is stored directly. An http or https string
 * goes to downloadConfig, which saves the response body under the external files directory, stores
 * that file's path, and clears the flag in its finally block. Every successful update ends with a
 * call to onRetry.
 */
package com.studio.framework.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

import unnamed.AppConfig;
import unnamed.AppGlobals;
import unnamed.LocaleHolder;
import unnamed.LocalDataRepository;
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
                    // The flag is raised before the input is checked so that an overlapping run
                    // sees it and does nothing.
                    appConfig.setIsUpdateConfig(true);
                    if (workJson != null) {
                        LocaleHolder.appUtils.isSupportedLocale(workJson);
                        // An accepted string is itself the config, so the flag can drop at once
                        // and no download happens.
                        if (LocaleHolder.appUtils.isSupportedLocale(workJson)) {
                            appConfig.setIsUpdateConfig(false);
                            LocalDataRepository.INSTANCE.updateConfig(workJson);
                            AppGlobals.sIRequestHandler.onRetry();
                        } else {
                            // A string that is neither accepted nor a URL leaves the stored config
                            // untouched.
                            if (workJson.startsWith("http://") || workJson.startsWith("https://")) {
                                downloadConfig(workJson);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The work always reports success.
        }
        // The result is success on every path, including thrown exceptions, so WorkManager never
        // retries this work.
        return ListenableWorker.Result.success();
    }

    public final void downloadConfig(String workJson) {
        try {
            // The call runs synchronously on the worker's own background thread, so doWork does
            // not return until the download has finished.
            OkHttpClient client = new OkHttpClient();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(workJson);
            Response execute = client.newCall(requestBuilder.build()).execute();
            // Only status 200 is written to disk; any other code skips straight to the finally
            // block that clears the flag.
            if (execute.code() == 200) {
                Sink os = null;
                BufferedSink sink = null;
                try {
                    // getExternalFilesDir returns null when shared storage is unavailable; the
                    // resulting exception lands in the catch below and nothing is stored.
                    File filesDir = getApplicationContext().getExternalFilesDir(null);
                    String path = filesDir.getAbsolutePath();
                    String substring = workJson.substring(workJson.indexOf("/", 6) + 1);
                    File file = new File(path, substring);
                    String basePath = filesDir.getCanonicalPath();
                    // Canonical paths resolve "..", so a URL path that climbs out of the files
                    // directory fails here. The appended separator stops a sibling such as
                    // "files2" from matching the prefix "files".
                    if (!file.getCanonicalPath().startsWith(basePath + File.separator)) {
                        throw new IllegalArgumentException("Config file outside files directory: " + substring);
                    }
                    // The host and URL folders become subdirectories and must exist before the
                    // stream opens; false truncates any earlier copy.
                    file.getParentFile().mkdirs();
                    os = Okio.sink(new FileOutputStream(file, false));
                    sink = Okio.buffer(os);
                    ResponseBody body = execute.body();
                    sink.writeAll(body.source());
                    // Both sinks are closed before the repository is given the path, so the data
                    // is flushed to the file first; the finally block covers the failure paths.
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
                }
            }
        } catch (Throwable thrown) {
            // Network failures from execute() come here; they are rethrown to doWork's catch,
            // after the finally below has cleared the flag.
            throw rethrow(thrown);
        } finally {
            // Clearing the flag on every exit lets a later run try again.
            AppConfig.INSTANCE.setIsUpdateConfig(false);
        }
    }

    // Rethrows any exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time; the RuntimeException return type only
        // lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
