/*
 * Empty abstract base class with a type parameter T and no members.
 */
package unnamed;

public abstract class GenericBase<T> {}
