package unnamed;

/**
 * Gives Gson the Video type when parsing stored favorite JSON.
 */
public final class EventTypeToken extends TypeToken<Video> {
}
