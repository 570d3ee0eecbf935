package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The rows of WebHistoryFragment's list (DialogClickListener3 reads mItems to see whether any are shown). */
public class ZmoresviewAdapter {
    public final List<MateWebHistoryDb> mItems = new ArrayList<>();
}
