/*
 * A single Function1 whose behaviour is chosen by mode: mode 0 starts or reuses an APK download
 * for a VersionService, and any other mode tests a MovieSiteDb name against a Pattern. In the
 * download path, a cached file that passes ApkFileChecker skips the network unless forceReDownload
 * is set. Otherwise the URL is read from the parameter bundle and an HTTP request is queued, after
 * posting a starter for the progress listener to the main thread. A missing or empty URL ends in a
 * RuntimeException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.core.http.AllenHttp;
import com.allenliu.versionchecklib.v2.ui.VersionService;
import com.studio.framework.widget.SitesChooseSelectPopup;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadOrFilterAction implements Function1 {
    public final int mode;
    public final Object target;

    public DownloadOrFilterAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0: {
                VersionService this$0 = (VersionService) target;
                DownloadParams $this$doWhenNotNull = (DownloadParams) obj;
                int i = VersionService.s;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this$doWhenNotNull, "$this$doWhenNotNull");
                ThreadHelper2 threadHelper2 = ThreadHelper2.INSTANCE;
                String downloadPath = (String) ThreadHelper2.execute(threadHelper2, new DownloadUiFunction(this$0, 1));
                // A null path from the helper becomes empty, so the cache check and the later
                // concat never see null.
                if (downloadPath == null) {
                    downloadPath = "";
                }
                Unit unit = null;
                if (ApkFileChecker.isValid(this$0.getApplicationContext(), downloadPath) && !$this$doWhenNotNull.forceReDownload) {
                    AdManagerHolder.log("using cache");
                    ThreadHelper2.execute(threadHelper2, new DialogFunction(this$0, 0));
                    unit = Unit.INSTANCE;
                } else {
                    ThreadHelper2.execute(threadHelper2, new NoopCallback(0));
                    Bundle extra = $this$doWhenNotNull.arguments;
                    String downloadUrl = extra == null ? null : extra.getString("download_url");
                    // With no URL at all, pending HTTP calls are cancelled and statuses 104 then
                    // 103 are sent before throwing; an empty URL below only throws.
                    if (downloadUrl == null) {
                        AllenHttp.getHttpClient().dispatcher().cancelAll();
                        VersionNotifier.notifyStatus(104);
                        VersionNotifier.notifyStatus(103);
                        throw new RuntimeException("you must set a download url for download function using");
                    }
                    AdManagerHolder.log("downloadPath:".concat(downloadPath));
                    String savePath = $this$doWhenNotNull.savePath;
                    // The apk file name is formatted from a string resource, falling back to the
                    // package name when fileName is null.
                    String it = this$0.getString(com.metasteam.cn.R.string.versionchecklib_download_apkname, new Object[]{$this$doWhenNotNull.fileName == null ? this$0.getPackageName() : $this$doWhenNotNull.fileName});
                    if (downloadUrl.isEmpty()) {
                        throw new RuntimeException("you must set download url for download function using");
                    }
                    okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
                    // Asking for identity encoding keeps the response body uncompressed, so the
                    // bytes received are the file's bytes.
                    builder.addHeader("Accept-Encoding", "identity");
                    builder.url(downloadUrl);
                    okhttp3.Request request = builder.build();
                    DownloadProgressListener progressListener = (DownloadProgressListener) this$0.d;
                    // DownloadStarter runs asynchronously on the main thread, so it is not
                    // guaranteed to finish before the download callback starts reporting.
                    new Handler(Looper.getMainLooper()).post(new DownloadStarter(progressListener));
                    AllenHttp.getHttpClient().newCall(request).enqueue(new ApkDownloadCallback(savePath, it, progressListener));
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            default: {
                Pattern pattern = (Pattern) target;
                MovieSiteDb site = (MovieSiteDb) obj;
                int i = SitesChooseSelectPopup.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(pattern, "$pattern");
                // Uses find(), so a match anywhere in the name counts; e.g. pattern "ab" accepts
                // the name "xaby".
                return pattern.matcher(site.getName()).find();
            }
        }
    }
}
