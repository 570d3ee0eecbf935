/*
 * Turns a server response or a transport error into a call to onSuccess or onFailure, which
 * subclasses implement. c reads the BasicResponse code: 200 delivers the result, while 401, 999
 * and every other code report failure with a message. onError turns each throwable into a negative
 * failure code. Fallback messages come from string resources through AppContextHolder.context,
 * which must be set whenever one is needed, or an UninitializedPropertyAccessException is thrown.
 */
package unnamed;

import android.content.Context;

import com.metasteam.cn.R;

import java.io.IOException;
import java.net.ConnectException;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public abstract class NetworkResultCallback<Any> implements no3 {

    /**
     * Receives a server code, or -100, -101 or -102 from onError, and a message that is non-null
     * on every path.
     */
    public abstract void onFailure(int code, String msg);

    /**
     * Gets the response's result through an unchecked cast to Any, so a type mismatch surfaces
     * only where the subclass uses it.
     */
    public abstract void onSuccess(Any result);

    @Override
    public final void b(gx0 d) {
        Intrinsics.checkNotNullParameter(d, "");
        Timber.Forest.getClass();
    }

    @Override
    public final void c(Object obj) {
        // status is reused as the comparison value for 200, then 401, then 999.
        int status = 200;
        BasicResponse basicResponse = (BasicResponse) obj;
        Intrinsics.checkNotNullParameter(basicResponse, "");
        Timber.Forest forest = Timber.Forest;
        basicResponse.getCode();
        forest.getClass();
        int code = basicResponse.getCode();
        String loginMessage = null;
        if(code != status) {
            status = 401;
            if(code != status) {
                status = 999;
                if(code != status) {
                    // For any other code the server message is used, or the net_error string when
                    // it is null. For example, code 500 with no message gives onFailure(500,
                    // net_error text).
                    int failureCode = basicResponse.getCode();
                    String message = basicResponse.getMessage();
                    if(message == null) {
                        Context context = AppContextHolder.context;
                        if(context != null) {
                            message = context.getString(R.string.net_error);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                    }

                    this.onFailure(failureCode, message);
                }
                else {
                    int failureCode = basicResponse.getCode();
                    String message = basicResponse.getMessage();
                    if(message == null) {
                        Context context = AppContextHolder.context;
                        if(context != null) {
                            message = context.getString(R.string.net_error);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                    }

                    this.onFailure(failureCode, message);
                    // Code 999 reports failure like other codes, then also saves the result,
                    // serialized by Gson, under the key "exup" in KeyValueStore, after onFailure
                    // returns.
                    KeyValueStore.INSTANCE.setStringValue("exup", new com.google.gson.Gson().toJson(basicResponse.getResult()));
                }
            }
            else {
                // Code 401 ignores the server message and reports the need_login string.
                int failureCode = basicResponse.getCode();
                Context context = AppContextHolder.context;
                if(context != null) {
                    loginMessage = context.getString(R.string.need_login);
                    Intrinsics.checkNotNullExpressionValue(loginMessage, "getString(...)");
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }

                this.onFailure(failureCode, loginMessage);
                // After reporting, the request handler is cancelled; if sIRequestHandler was never
                // set this throws, with onFailure already run.
                UpdateCallbacks requestHandler = AppContextHolder.sIRequestHandler;
                if(requestHandler != null) {
                    requestHandler.onCancel();
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("sIRequestHandler");
                throw null;
            }
        }
        else {
            this.onSuccess((Any) basicResponse.getResult());
        }
    }

    @Override
    public final void onComplete() {
        Timber.Forest.getClass();
    }

    @Override
    public final void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "");
        Timber.Forest forest = Timber.Forest;
        throwable.toString();
        forest.getClass();
        // ConnectException is itself an IOException, so this check covers every IOException and
        // maps it to -100.
        if((throwable instanceof ConnectException) || (throwable instanceof IOException)) {
            Context context = AppContextHolder.context;
            if(context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            String message = context.getString(R.string.net_connect_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            this.onFailure(-100, message);
            return;
        }
        // Gson's JsonParseException is a RuntimeException, not an IOException, so it reaches this
        // check and maps to -102.
        if(throwable instanceof com.google.gson.JsonParseException) {
            Context context = AppContextHolder.context;
            if(context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            String message = context.getString(R.string.net_json_syntax_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            this.onFailure(-102, message);
            return;
        }
        // Any other throwable maps to -101 with the net_other_error string.
        Context context = AppContextHolder.context;
        if(context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String message = context.getString(R.string.net_other_error);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        this.onFailure(-101, message);
    }
}
