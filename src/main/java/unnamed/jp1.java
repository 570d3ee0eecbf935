package unnamed;

/**
 * A function from one value to another; apply may fail.
 */
public interface jp1<T, R> {
    R apply(T t) throws Exception;
}
