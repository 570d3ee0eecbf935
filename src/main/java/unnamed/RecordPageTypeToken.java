package unnamed;

/**
 * Captures PageResult<VideoDetail> as a runtime Type, which a plain class literal cannot express.
 */
public final class RecordPageTypeToken extends GenericTypeHolder<PageResult<VideoDetail>> {
}
