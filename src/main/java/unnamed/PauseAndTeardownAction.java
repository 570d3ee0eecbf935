/*
 * Applies a fixed sequence to owner whatever the input: v() only when config.M is set, then M()
 * and onPause(), and returns session.t().
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcfb;

public final class PauseAndTeardownAction implements z0a {

  public final xa8 owner;
  public final ar9 config;
  public final cs8 session;

  public PauseAndTeardownAction(zzcfb owner, ar9 config, cs8 session) {
    this.owner = owner;
    this.config = config;
    this.session = session;
  }

  @Override
  public final Object apply(Object ignore) {
    if (config.M) {
      owner.v();
    }

    owner.M();

    owner.onPause();

    return session.t();
  }
}
