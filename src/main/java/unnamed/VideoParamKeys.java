/*
 * Shared set of three JSON key names, built once for JsonKeyReader.
 */
package unnamed;

public final class VideoParamKeys {
    public static final JsonKeyReader.KeyOptions keys = JsonKeyReader.KeyOptions.of("nm","mm","hd");
}
