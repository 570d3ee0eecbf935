package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** 无序的键值对数据, 可输出为 JSON 文本
 */
public final class JsonObjectMap extends HashMap<String, Object> implements JsonTextAware, JsonStreamWritable {

    public static final int TYPE_OBJECT = 0;
    /**
     * Fixed so that serialized forms stay compatible.
     */
    private static final long serialVersionUID = -503443796854799292L;

    /**
     * Convert a map to JSON text. The result is a JSON object.
     *
     * @param map m
     * @param format 输出格式
     * @return JSON text
     */
    public static String toJsonString(Map<String, ? extends Object> map, JsonFormat format) {
        //构建
        StringBuilder sb = new StringBuilder();
        // The catch is empty, so on an IOException whatever had been written so far is returned.
        try {
            //写入
            writeJson(map, sb, format);
        } catch (IOException e) {
            // Writing to a StringBuilder should never cause an IOException
        }
        //返回
        String jsonString = sb.toString();
        return jsonString;
    }

    /**
     * 将 Map 按指定格式写入, null 写为 "null".
     *
     * @param obj m
     * @param out m
     * @param format 输出格式
     * @throws IOException m
     */
    public static void writeJson(Map obj, StringBuilder out, JsonFormat format) throws IOException {
        // A null map produces the literal text null.
        if (obj == null) {
            out.append("null");
        } else {
            //遍历
            JsonWriters.MAP_WRITER.write(obj, out, format);
        }
    }

    @Override
    public final String toJson(JsonFormat options) {
        return toJsonString(this, options);
    }

    @Override
    public final String toJson() {
        return toJsonString(this, JsonFormats.DEFAULT);
    }

    @Override
    public final void appendTo(StringBuilder out, JsonFormat options) throws IOException {
        writeJson(this, out, options);
    }

    @Override
    public final void appendTo(StringBuilder out) throws IOException {
        writeJson(this, out, JsonFormats.DEFAULT);
    }

    @Override
    public final String toString() {
        // toString emits JSON in the default format, so logging the map prints its JSON text.
        return toJsonString(this, JsonFormats.DEFAULT);
    }

}
