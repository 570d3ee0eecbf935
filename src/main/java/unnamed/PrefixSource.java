/*
 * A Source that also declares drop and take, each taking a count and returning a Source.
 */
package unnamed;

public interface PrefixSource<T> extends Source<T> {
    Source<T> drop(int count);

    Source<T> take(int count);
}
