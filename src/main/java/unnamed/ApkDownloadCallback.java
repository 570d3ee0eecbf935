package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Writes the update download's body to dir/fileName and tells the listener (on the main thread) the progress,
 * the finished file, or the failure.
 */
public final class ApkDownloadCallback implements Callback {
    public final String dir;
    public final String fileName;
    public final DownloadProgressListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public ApkDownloadCallback(String dir, String fileName, DownloadProgressListener listener) {
        this.dir = dir;
        this.fileName = fileName;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        failed();
    }

    @Override
    public void onResponse(Call call, Response response) {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            response.close();
            failed();
            return;
        }
        File folder = new File(dir == null ? "" : dir);
        folder.mkdirs();
        File file = new File(folder, fileName);
        long total = body.contentLength();
        long done = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    int percent = (int) (done * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        post(() -> listener.onProgress(percent));
                    }
                }
            }
        } catch (IOException e) {
            failed();
            return;
        } finally {
            response.close();
        }
        post(() -> listener.onFinished(file));
    }

    private void failed() {
        post(listener::onFailed);
    }

    private void post(Runnable r) {
        if (listener != null) {
            main.post(r);
        }
    }
}
