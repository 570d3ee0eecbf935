package unnamed;

/** Type token of a Video read from JSON text (a history row's exta). */
public final class SourceTypeToken extends TypeReference<Video> {
}
