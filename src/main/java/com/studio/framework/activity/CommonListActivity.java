/*
 * Shows a paged grid of movie cards, three per row, for one of two lists chosen by the "type"
 * extra: 0 loads from the fav list endpoints and 1 from the history list endpoints. onCreate wires
 * pull-to-refresh, load-more, item clicks and a status layout around the refresh view, then calls
 * refresh, which loads page 1 through loadData. loadData(false) requests the page after the
 * current one. Each request asks for 12 items, and its result goes to a callback holding this
 * activity and the first-page flag. The options menu, shown only for types 0 and 1, offers a
 * delete-all action launched as a coroutine.
 */
package com.studio.framework.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.metasteam.cn.R;
import com.studio.framework.databinding.ActivityCommonListBinding;
import com.studio.framework.widget.layoutmanager.GridLayoutManagerWrapper;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

import unnamed.AdDismissListener;
import unnamed.ApiResponse;
import unnamed.ApiService;
import unnamed.AppConfig;
import unnamed.BaseActivity2;
import unnamed.BaseObservable;
import unnamed.AccountChannel;
import unnamed.CommonListLoadCallback;
import unnamed.FeedbackApi;
import unnamed.HistoryItem;
import unnamed.HistoryLoadCallback;
import unnamed.LifecycleBinder;
import unnamed.ListenerAdapter;
import unnamed.MovieCardAdapter;
import unnamed.MultiActionListener;
import unnamed.MultiCallbackDispatcher;
import unnamed.PageResult;
import unnamed.RetryAction;
import unnamed.ShowDeleteAllDialogAction;
import unnamed.StatusLayoutManager;
import unnamed.ThemeColors;
import unnamed.VideoDetail;

public final class CommonListActivity extends BaseActivity2 {
	//region Constants
	public static final int DEFAULT_TYPE;

	static {
		DEFAULT_TYPE = 0;
	}
	//endregion

	//region Fields
	public ActivityCommonListBinding binding;
	/**
	 * Backing list handed to the adapter in the constructor.
	 */
	public final ArrayList items = new ArrayList<>();
	public int listType;
	public StatusLayoutManager loadingHelper;
	public final MovieCardAdapter adapter;
	/**
	 * Last requested page, counted from 1. loadData sets it before sending, so it already holds
	 * the page in flight.
	 */
	public int page;
	//endregion

	//region Initialization
	public CommonListActivity() {
		page = 1;
		adapter = new MovieCardAdapter(items);
	}
	//endregion

	//region BaseActivity
	@Override
	public final View createContentView() {
		ActivityCommonListBinding binding = ActivityCommonListBinding.inflate(getLayoutInflater());
		// Stored in the field that onCreate and refresh read. The null check throws the Kotlin
		// uninitialized-property exception.
		this.binding = binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		LinearLayout root = binding.getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
		return root;
	}
	//endregion

	public final void loadData(boolean isFirstPage) {
		int i;
		// Only types 0 and 1 issue a request. Any other listType leaves page and the list
		// untouched.
		if (listType != 0) {
			if (listType == 1) {
				// The first page resets page to 1; otherwise page goes to page + 1, so page 3
				// becomes 4. The field is updated before the request goes out.
				if (isFirstPage) {
					i = 1;
				} else {
					i = page + 1;
				}
				page = i;

				ApiService apiService = FeedbackApi.api;
				int currentPage = page;
				HistoryLoadCallback loadCallback = new HistoryLoadCallback(this, isFirstPage);
				AppConfig appConfig = AppConfig.INSTANCE;
				// Accounts whose pid starts with "com.meta" or "QW-GP" use the super history
				// endpoint. It takes a JSON list holding one fixed AccountChannel plus "and" in
				// place of the pid; all other accounts send their own pid.
				if (!StringsKt.startsWith(appConfig.getAccountPid(), "com.meta", false) && !StringsKt.startsWith(appConfig.getAccountPid(), "QW-GP", false)) {
					BaseObservable observable = apiService.historyList(currentPage, 12, appConfig.getAccountPid());
					Intrinsics.checkNotNullExpressionValue(observable, "historyList(...)");
					LifecycleBinder.subscribeWithObserver(this, observable, loadCallback);
				} else {
					ArrayList list = new ArrayList();
					list.add(new AccountChannel("DM-GP", "exta"));
					BaseObservable observable = apiService.superHistoryList(currentPage, 12, new Gson().toJson(list), "and");
					Intrinsics.checkNotNullExpressionValue(observable, "superHistoryList(...)");
					LifecycleBinder.subscribeWithObserver(this, observable, loadCallback);
				}
			}
		} else {
			if (isFirstPage) {
				i = 1;
			} else {
				i = page + 1;
			}
			page = i;

			ApiService apiService = FeedbackApi.api;
			int currentPage = page;
			CommonListLoadCallback favCallback = new CommonListLoadCallback(this, isFirstPage);
			AppConfig appConfig = AppConfig.INSTANCE;
			// Same pid split as the history branch, here on the fav endpoints with
			// CommonListLoadCallback.
			if (!StringsKt.startsWith(appConfig.getAccountPid(), "com.meta", false) && !StringsKt.startsWith(appConfig.getAccountPid(), "QW-GP", false)) {
				BaseObservable observable = apiService.favList(currentPage, 12, appConfig.getAccountPid());
				Intrinsics.checkNotNullExpressionValue(observable, "favList(...)");
				LifecycleBinder.subscribeWithObserver(this, observable, favCallback);
			} else {
				ArrayList list = new ArrayList();
				list.add(new AccountChannel("DM-GP", "exta"));
				BaseObservable observable = apiService.superFavList(currentPage, 12, new Gson().toJson(list), "and");
				Intrinsics.checkNotNullExpressionValue(observable, "superFavList(...)");
				LifecycleBinder.subscribeWithObserver(this, observable, favCallback);
			}
		}
	}

	public final void refresh() {
		ActivityCommonListBinding activityCommonListBinding = binding;
		if (activityCommonListBinding != null) {
			// Shows the spinner and turns off load-more while page 1 is fetched. loadData(true)
			// then resets page to 1.
			activityCommonListBinding.refreshLayout.setRefreshing(true);
			adapter.getLoadMoreModule().setEnableLoadMore(false);
			loadData(true);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing "type" extra means 0, the fav list.
		int intExtra = getIntent().getIntExtra("type", 0);
		this.listType = intExtra;

		ActivityCommonListBinding activityCommonListBinding = binding;
		// binding was set by createContentView. If it is null here, the Kotlin
		// uninitialized-property exception is thrown, as in each repeated check below.
		if (activityCommonListBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		activityCommonListBinding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
		ActivityCommonListBinding binding2 = binding;
		if (binding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		binding2.refreshLayout.setOnRefreshListener(new MultiCallbackDispatcher(this, 3));
		adapter.getLoadMoreModule().setOnLoadMoreListener(new ListenerAdapter(this, 1));
		adapter.getLoadMoreModule().setAutoLoadMore(true);
		// Load-more does not fire when the first page is too short to fill the grid.
		adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

		// Three cards per row.
		GridLayoutManagerWrapper gridLayoutManagerWrapper = new GridLayoutManagerWrapper(this, 3);
		ActivityCommonListBinding binding3 = binding;
		if (binding3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		binding3.recyclerView.setLayoutManager(gridLayoutManagerWrapper);
		ActivityCommonListBinding binding4 = binding;
		if (binding4 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		binding4.recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(new MultiActionListener(this, 1));
		adapter.setOnItemLongClickListener(new AdDismissListener(this, 3));

		ActivityCommonListBinding binding5 = binding;
		if (binding5 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		SwipeRefreshLayout refreshLayout = binding5.refreshLayout;
		// The status layout wraps the refresh view and retries through RetryAction. loadingHelper
		// is assigned before refresh() sends the first request.
		StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(refreshLayout);
		builder.backgroundColor = ThemeColors.Compat.getColor(this, R.color.background_view);
		builder.onRetryListener = new RetryAction(this);
		loadingHelper = new StatusLayoutManager(builder);
		refresh();

		// The title comes from setting_titles: index 1 for type 1 (history) and index 2 for type 0
		// (favs). Other types keep the default title.
		if (listType != 0) {
			if (listType == 1) {
				setTitle(getResources().getStringArray(R.array.setting_titles)[1]);
			}
		} else {
			setTitle(getResources().getStringArray(R.array.setting_titles)[2]);
		}
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		Timber.Forest.getClass();
		int mListType = listType;
		// Returning false for any other type shows no options menu, so deleteAll is reachable only
		// on the two list pages.
		if (mListType != 1 && mListType != 0) {
			return false;
		}

		getMenuInflater().inflate(R.menu.common_list, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		boolean onOptionsItemSelected;

		Intrinsics.checkNotNullParameter(item, "item");
		if (item.getItemId() == R.id.deleteAll) {
			// The delete-all dialog runs as a coroutine in the activity's lifecycle scope, so it
			// is cancelled if the activity is destroyed. The click is reported as handled at once.
			BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowDeleteAllDialogAction(this, null));
			onOptionsItemSelected = true;
		} else {
			onOptionsItemSelected = super.onOptionsItemSelected(item);
		}
		return onOptionsItemSelected;
	}
}
