/*
 * Converts a value into a ConversionResult according to kind. Kind 0 serializes a JSONObject to
 * UTF-8 bytes and wraps them as an input stream. Kind 1 maps StatusData to a Status with its
 * message and code, or with null and -1 when the input is null. Any other kind returns
 * CompletedResults.EMPTY.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class ResponseMapper implements Converter {

    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final ConversionResult convert(final Object t) {
        switch (kind) {
            case 0:
                JSONObject string1 = (JSONObject) t;
                String content = string1.toString();
                ByteArrayInputStream proxy = new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8));
                return ResultFactory.immediate(proxy);
            case 1:
                final StatusData value = (StatusData) t;
                return value == null ? ResultFactory.immediate(new Status(null, -1)) : ResultFactory.immediate(new Status(value.message, value.code));
            default:
                final VoidInput payload = (VoidInput) t;
                return CompletedResults.EMPTY;
        }
    }
}
