/*
 * Cache-keyed transform from one ResourceHolder to another, given a context and two ints.
 */
package unnamed;

public interface Transformation<T> extends CacheKey {
    ResourceHolder transform(com.bumptech.glide.c context, ResourceHolder resource, int i, int i2);
}
