/*
 * Routes a view click to one of two actions chosen by the kind given at construction. One opens a
 * banner's data from the welcome screen; the other passes a favorite entry to a controller's
 * listener and handler.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ClickDispatcher2 implements View.OnClickListener {
	public final int kind;
	public final Object target;
	public final Object payload;

	public ClickDispatcher2(Object target, Object payload, int kind) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public void onClick(View view) {
		// kind picks the expected types. 0 is WelcomeActivity with BannerEntity, 1 is
		// WelcomeActivity with BannerEntity, and anything else is FavoriteController with
		// WebFavDb.
		switch (kind) {
			case 0: {
				final WelcomeActivity host = (WelcomeActivity) target;
				final BannerEntity banner = (BannerEntity) payload;
				// Any exception from opening the banner is caught and dropped, so a bad banner
				// leaves the click with no effect.
				try {
					LocaleHolder.AppUtils.open(host, banner.getData());
				} catch (Exception e) {
					Timber.Forest.getClass();
				}
				break;
			}

			case 1: {
				final WelcomeActivity host = (WelcomeActivity) target;
				final BannerEntity banner = (BannerEntity) payload;
				try {
					LocaleHolder.AppUtils.open(host, banner.getData());
				} catch (Exception e) {
					Timber.Forest.getClass();
				}
				break;
			}

			default: {
				final FavoriteController host = (FavoriteController) target;
				final WebFavDb entry = (WebFavDb) payload;
				// A null host or entry fails here, before either callback runs.
				Intrinsics.checkNotNullParameter(host, "this$0");
				Intrinsics.checkNotNullParameter(entry, "$item");

				final WebListener listener = host.webListener;
				// webListener is optional, but the handler is called either way, after the
				// listener.
				if (listener != null) {
					listener.onItemClick(entry);
				}

				host.getHandler().handle(entry);
				break;
			}
		}
	}
}
