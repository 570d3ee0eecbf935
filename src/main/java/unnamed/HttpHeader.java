/*
 * Holds an immutable name and value pair for an HTTP header, with value equality and a readable
 * toString.
 */
package unnamed;

import android.text.TextUtils;

public final class HttpHeader {
    public final String name;
    public final String value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> otherClass = obj.getClass();

            if (HttpHeader.class == otherClass) {
                HttpHeader other = (HttpHeader) obj;
                // TextUtils.equals treats two null strings as equal, so null fields compare
                // without throwing here.
                return TextUtils.equals(name, other.name) && TextUtils.equals(value, other.value);
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here; a null name or value throws NullPointerException.
        return name.hashCode() * 31 + value.hashCode();
    }

    @Override
    public final String toString() {
        // For example, name Accept and value text/html give "Header[name=Accept,value=text/html]".
        StringBuilder builder = (new StringBuilder("Header[name=")).append(name).append(",value=");

        return builder.append(value).append("]").toString();
    }

    public HttpHeader(String name, String value) {
        super();
        this.name = name;
        this.value = value;
    }
}
