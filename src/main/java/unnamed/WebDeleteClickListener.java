package unnamed;

import android.view.View;

import java.util.Collections;

/** The delete button of a web history row: the row is deleted from storage and from the list. */
public final class WebDeleteClickListener implements View.OnClickListener {
    public final WebItemProvider provider;
    public final MateWebHistoryDb item;

    public WebDeleteClickListener(WebItemProvider provider, MateWebHistoryDb item) {
        this.provider = provider;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        LocalDataRepository.INSTANCE.deleteWebHistoryList(Collections.singletonList(item));
        provider.getAdapter().remove(item);
    }
}
