/*
 * Final subclass of BaseContainer that declares no members of its own.
 */
package unnamed;

public final class DefaultContainer extends BaseContainer {}
