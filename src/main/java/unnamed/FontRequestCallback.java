/*
 * Adapts LoadCallback to CallbackManager: a failure is reported with the described error and the
 * style name, and a result is cast to LoadedItem and delivered with both names.
 */
package unnamed;

public final class FontRequestCallback extends LoadCallback {
    public final String familyName;
    public final String styleName;
    public final CallbackManager managerCallback;

    public FontRequestCallback(CallbackManager callbackManager, String familyName, String styleName) {
        super();
        this.familyName = familyName;
        this.styleName = styleName;
        this.managerCallback = callbackManager;
    }

    @Override
    public final void onRequest(LoadError error) {
        this.managerCallback.reportFailure(CallbackManager.describeError(error), this.styleName);
    }

    @Override
    public final void onResult(Object obj) {
        this.managerCallback.deliverResult((LoadedItem) obj, this.familyName, this.styleName);
    }
}
