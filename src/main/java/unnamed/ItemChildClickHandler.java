package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.metasteam.cn.R;
import com.studio.framework.widget.AppWebsitePopup;

import timber.log.Timber;

/**
 * Child-view clicks of a list row, by kind. Kind 8, the official-websites popup: "share" copies
 * the site's url to the clipboard, "go" opens it in a browser; a failure is only logged.
 */
public final class ItemChildClickHandler implements OnItemChildClickListener {
    public final Object target;
    public final int kind;

    public ItemChildClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (kind != 8) {
            return;
        }
        AppWebsitePopup popup = (AppWebsitePopup) target;
        Context context = popup.getContext();
        try {
            String url = ((AppWebsiteEntity) adapter.getData().get(position)).getUrl();
            if (view.getId() == R.id.share) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(null, url));
                ToastMaker.INSTANCE.makeText(context, context.getString(R.string.copy_share_text_success)).show();
            } else if (view.getId() == R.id.go) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
