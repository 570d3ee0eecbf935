/*
 * Checked exception for a failed audio track write that carries the error code, the track and
 * whether the failure is fatal.
 */
package unnamed;

public final class AudioWriteException extends Exception {
    public final boolean fatal;
    public final int errorCode;
    public final TrackInfo track;

    public AudioWriteException(int errorCode, TrackInfo track, boolean fatal) {
        super(KeyBuilder.format("AudioTrack write failed: ", errorCode));
        this.fatal = fatal;
        this.errorCode = errorCode;
        this.track = track;
    }
}
