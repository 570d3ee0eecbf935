/*
 * Abstract HandlerContract base holding one ListHashHelper, built once at class load.
 */
package unnamed;

public abstract class BaseHandler implements HandlerContract {

    public static final ListHashHelper instance = new ListHashHelper();
}
