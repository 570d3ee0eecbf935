package unnamed;

import android.view.View;
import android.webkit.WebView;

import com.metasteam.cn.R;

/**
 * Taps on the browser toolbar of SearchWebFragment: back (page history, else close), refresh,
 * finish (close), more (shows or hides the option menu) and search (opens the search view).
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final SearchWebFragment fragment;
    public final int kind;

    public ToolbarClickListener(SearchWebFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            WebView webView = fragment.getAgentWeb().getWebCreator().getWebView();
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                fragment.requireActivity().finish();
            }
        } else if (id == R.id.iv_refresh) {
            fragment.getAgentWeb().getUrlLoader().reload();
        } else if (id == R.id.iv_finish) {
            fragment.requireActivity().finish();
        } else if (id == R.id.iv_more) {
            View menu = fragment.optionMenu;
            menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.iv_search) {
            fragment.mSimpleSearchView.showSearch();
        }
    }
}
