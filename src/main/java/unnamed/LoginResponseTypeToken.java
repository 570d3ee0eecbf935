package unnamed;

/**
 * Subclassing fixes LoginedEntity as the type argument, so getType() can report it.
 */
public final class LoginResponseTypeToken extends TypeReference<LoginedEntity> {
}
