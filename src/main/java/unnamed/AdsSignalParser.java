/*
 * Reads an input stream to the end as text and parses it as a JSON object, then wraps that object
 * in a success result. A null stream, a read failure or malformed JSON also give a success result,
 * holding an empty JSON object; failures are first passed to the shared exception reporter.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdsSignalParser implements Converter {
    @Override
    public final ConversionResult convert(Object conversionInput) {
        InputStream inputStream = (InputStream) conversionInput;
        JSONObject json = new JSONObject();
        if (inputStream == null) {
            return ResultFactory.success(json);
        }
        try {
            AdsSdkUtils sdkUtils = AdsServices.INSTANCE.sdkUtils;
            Reader reader = new InputStreamReader(inputStream);
            // The builder starts with room for 8192 chars, and text is read 2048 chars at a time
            // with the platform default charset; a read of -1 marks the end of the stream and
            // triggers the parse.
            StringBuilder sb = new StringBuilder(8192);
            char[] buffer = new char[2048];
            while (true) {
                int read = reader.read(buffer);
                if (read != -1) {
                    sb.append(buffer, 0, read);
                } else {
                    return ResultFactory.success(new JSONObject(sb.toString()));
                }
            }
        } catch (IOException | JSONException e) {
            // After the report, control falls through to the final return, so callers never see
            // the exception, only an empty object.
            AdsServices.INSTANCE.exceptionReporter.report("AdsServiceSignalTask.startAdsServiceSignalTask", e);
        }
        return ResultFactory.success(json);
    }
}
