/*
 * Video track candidate that stores a 0 or 1 support score from the renderer support and
 * parameters, plus the frame's pixel area. Candidates compare by pixel area alone.
 */
package unnamed;

public final class VideoCandidate extends TrackCandidate implements Comparable {
    public final int supportScore;
    public final int pixelCount;

    public VideoCandidate(int rendererIndex, MediaTrackGroup trackGroup, int trackIndex, SelectionParameters parameters, int rendererSupport) {
        super(rendererIndex, trackGroup, trackIndex);
        // Stays -1 when either dimension is unknown, so such formats sort below any known size;
        // 1920 × 1080 gives 2073600.
        int area = -1;
        this.supportScore = RendererSupport.isFormatSupported(rendererSupport, parameters.exceedCapabilities) ? 1 : 0;
        if (format.width != -1 && format.height != -1) {
            area = format.width * format.height;
        }
        this.pixelCount = area;
    }

    @Override
    public final int getSupportLevel() {
        return this.supportScore;
    }

    @Override
    public final boolean isCompatibleWith(TrackCandidate candidate) {
        // Never compatible with any other candidate.
        return false;
    }

    @Override
    public final int compareTo(Object o) {
        VideoCandidate videoCandidate = (VideoCandidate) o;
        int i = this.pixelCount;
        int anotherInt = videoCandidate.pixelCount;
        return Integer.compare(i, anotherInt);
    }
}
