package unnamed;

/** Type token for parsing an update-check reply into UpdateEntity. */
public final class UpdateEntityTypeToken extends TypeReference<UpdateEntity> {
}
