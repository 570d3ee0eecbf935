/*
 * Resolves a numeric video id to its VideoSource through one lookup method.
 */
package unnamed;

public interface IdLookup {
    VideoSource findById(long videoId);
}
