/*
 * Supplies a value chosen by type. Type 0 returns the target ValueModule's value. Any other type
 * returns the text of the ConfigData held by a ComponentHolder target and fails the null check if
 * that text is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LazyValueProvider implements ValueProvider {
    public final int type;
    public final Object target;

    public LazyValueProvider(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((ValueModule) obj).value;
            default:
                String text = ((ConfigData) ((ComponentHolder) obj).component).text;
                Intrinsics.checkNotNull(text);
                return text;
        }
    }
}
