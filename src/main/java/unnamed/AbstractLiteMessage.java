/*
 * Abstract message base that hands null to the BaseLite constructor.
 */
package unnamed;

public abstract class AbstractLiteMessage extends BaseLite implements LiteMessageContract {
    public static final int DEFAULT_FLAGS = 0;


    protected AbstractLiteMessage() {
        super(null);
    }

}
