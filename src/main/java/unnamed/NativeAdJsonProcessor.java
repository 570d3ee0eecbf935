/*
 * Converter with two behaviours picked by type. Type 0 loads a profile request through an injected
 * loader. Any other type preprocesses an ad response by calling a script function in the engine
 * passed to apply. Each branch casts the two Object fields to different classes, so callers must
 * supply them in the order that branch expects.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdJsonProcessor implements Converter {
    public final int type;
    public final Object first;
    public final Object second;

    public NativeAdJsonProcessor(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.Converter
    public final ConversionResult apply(Object obj) throws JSONException {
        switch (this.type) {
            case 0:
                RequestContext requestContext = (RequestContext) obj;
                // The obj argument is only cast here; the result comes from the loader fetched
                // from the provider at call time.
                return ((RequestLoader) ((InjectedProvider) this.first).get()).load((ProfileRequest) this.second);
            default:
                NativeAdPreprocessor preprocessor = (NativeAdPreprocessor) this.first;
                Registry2 registry = (Registry2) this.second;
                JsEngine engine = (JsEngine) obj;
                preprocessor.getClass();
                JSONObject sdkParams = new JSONObject();
                sdkParams.put("isNonagon", true);
                // skipDeepLinkValidation is added only when both the feature flag and the deep
                // link setting are on; for example, flag on but setting off leaves sdk_params as
                // {"isNonagon":true}.
                if (((Boolean) FlagProvider.INSTANCE.flags.get(FeatureFlags2.SKIP_DEEP_LINK_VALIDATION)).booleanValue() && DeepLinkSettings.isEnabled()) {
                    sdkParams.put("skipDeepLinkValidation", true);
                }
                JSONObject request = new JSONObject();
                request.put("response", registry.response.body);
                request.put("sdk_params", sdkParams);
                // The engine's raw script result is passed to PreprocessCallback on the
                // preprocessor's executor, and apply returns that transformed result.
                return ResultFactory.transform(engine.call("google.afma.nativeAds.preProcessJson", request), new PreprocessCallback(preprocessor, engine), preprocessor.executor);
        }
    }
}
