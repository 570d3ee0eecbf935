/*
 * A SessionBase that also keeps the ScreenState argument as session, the same object it passes to
 * the superclass. On each call, emitEvent dispatches a new SessionEvent to that screen state.
 */
package unnamed;

public final class SessionComponent extends SessionBase {

    public final ScreenState session;

    public SessionComponent(AuthClient auth, TokenSource tokens, KeyRepository keys, CookieRepository cookies, DisposableSetHolder disposables, NetworkClient network, ConfigSet config, EventSink events, ScreenState screen, DataRepository repository) {
        super(auth, tokens, keys, cookies, disposables, network, config, events, screen, repository);
        this.session = screen;
    }

    @Override
    public final void emitEvent() {
        session.dispatch(new SessionEvent(4));
    }

}
