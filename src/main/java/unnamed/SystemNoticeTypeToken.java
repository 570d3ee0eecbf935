package unnamed;

import java.util.List;

/**
 * Keeps the generic List element type at runtime so the response can be read as notices.
 */
public final class SystemNoticeTypeToken extends bw5<List<? extends MetaSystemNotice>> {
}
