package unnamed;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.Charset;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

public final class AdCallback implements AdClickListener {

	public AdCallback(FlagHolder flag, BaseApplication app) {
		this.flag = flag;
		this.app = app;
	}

	@Override
	public final void onAdClicked() {

		Timber.d("onAdClicked");
		ActionTracker.INSTANCE.setNoAdTimeByClickAd();
	}

	@Override
	public final void onAdReady() {

		Timber.d("onAdReady");
		if(!flag.value) {
			flag.value = true;
			ActionTracker.INSTANCE.setAdReady();
			BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreloadAdContinuation(null));
		}
	}

	@Override
	public final void handleUrl(String url, String title) {

		try {
			Timber.d("check ad url: %s", url);
			byte[] bytes = Base64.decode("NTQgNjUgNzMgNzQgMjAgNDEgNjQg".getBytes(), Base64.DEFAULT);
			Charset charset = Charsets.UTF_8;

			String byteDec = Deferreds.toText(new String(bytes, charset));
			byte[] bytes2 = Base64.decode("RTYgQjUgOEIgRTggQUYgOTUgRTUgQjkgQkYgRTUgOTEgOEEg".getBytes(), Base64.DEFAULT);
			String byteUni = Deferreds.toText(new String(bytes2, charset));
			if(StringsKt.contains(url, byteDec, false) || StringsKt.contains(url, byteUni, false)) {
				Context applicationContext = app.getApplicationContext();

				WorkScheduler.enqueueMetaInitAd(applicationContext, AppContextHolder.appBaseConfig.getAuthUrl(), url, title);
			}
		}
		catch (Exception e) {
			Timber.e(e);
		}
	}

	public final FlagHolder flag;
	public final BaseApplication app;
}
