/*
 * Hosts one full-screen page chosen by the integer "type" extra: onCreate maps the type to a title
 * and, on a fresh start, adds the matching fragment into R.id.container. The IntentLauncher
 * methods, and the static start methods and Companion that forward to them, build the launching
 * intents, so each type code and extra key they write must match what onCreate reads. Types 14,
 * 15, 18, 22 and 24 also carry extras (Gson JSON, a group name, a search type, a sign flag, a
 * search key) that are read here before the fragment is built. pageType keeps the type for
 * onBackPressed, where type 9 ends the whole process instead of closing this screen.
 */
package com.studio.framework.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.metasteam.cn.R;
import com.studio.framework.databinding.ActivityCommonFragmentBinding;

import java.util.Iterator;

import timber.log.Timber;

import unnamed.AllMovieSiteFragment;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.BaseActivity2;
import unnamed.CategoryFragment;
import unnamed.CoinsEarnFragment;
import unnamed.DownloadManagerFragment;
import unnamed.FragmentTransactions;
import unnamed.InvitationFragment;
import unnamed.MessageListFragment;
import unnamed.MovieDetailFragment2;
import unnamed.MovieSiteTagListFragment;
import unnamed.NewDoubanMovie;
import unnamed.NoticeFragment;
import unnamed.PageController;
import unnamed.ProfileFragment;
import unnamed.RankFragment;
import unnamed.RedeemFragment;
import unnamed.SearchFragment;
import unnamed.SearchHomeFragment;
import unnamed.SettingsFragment;
import unnamed.MovieSiteTagAddFragment;
import unnamed.SmallMovieListFragment;
import unnamed.SuggestFragment;
import unnamed.UpConfigFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.Video;
import unnamed.VideoSearchFragment;
import unnamed.VipBuyFragment;
import unnamed.WeekGiftFragment;
import unnamed.WebFavListFragment;
import unnamed.WebHistoryListFragment;

public final class CommonFragmentActivity extends BaseActivity2 {

	/**
	 * Constant 0. No case in onCreate handles type 0, so an intent carrying it reaches the default
	 * branch, which shows the error toast and finishes.
	 */
	public static final int DEFAULT_TYPE;
	/**
	 * Type code read from the intent in onCreate and checked again by onBackPressed. It is not put
	 * in the saved Bundle, but a re-created activity reads it again from the same intent.
	 */
	public int pageType;

	static {
		DEFAULT_TYPE = 0;
	}

	@Override
	public final View createContentView() {
		String str;
		// The binding is held in a local only and never stored in a field. Its root FrameLayout
		// becomes the content view.
		ActivityCommonFragmentBinding binding = ActivityCommonFragmentBinding.inflate(getLayoutInflater());
		if (binding != null) {
			FrameLayout root = binding.getRoot();
			Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
			return root;
		}
		// Reached only when inflate returns null. The Kotlin helper always throws its
		// uninitialized-property exception for "binding", so the throw null after it never runs.
		str = "binding";
		Intrinsics.throwUninitializedPropertyAccessException(str);
		throw null;
	}

	@Override
	public final void onBackPressed() {
		// Type 9 (the UpConfigFragment page) does not just close itself. It finishes every
		// activity listed by AppConfig and then ends the process, so super.onBackPressed is
		// reached only for the other types.
		if (pageType == 9) {
			try {
				java.util.Iterator<Activity> iterator = AppConfig.INSTANCE.getAllActivity().iterator();
				Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
				while (iterator.hasNext()) {
					Object next = iterator.next();
					Intrinsics.checkNotNullExpressionValue(next, "next(...)");
					((Activity) next).finish();
				}
				System.exit(0);
			} catch (Exception unused) {
				System.exit(0);
			}
		}
		super.onBackPressed();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing "type" extra means 1, so Companion.open, which puts no extra, shows the
		// profile page.
		int intExtra = getIntent().getIntExtra("type", 1);
		this.pageType = intExtra;
		// Only the title is set here. Types 9, 14 to 18 and any unknown value keep whatever title
		// the activity already has. Several titles come from fixed indexes of string arrays: type
		// 2 uses vip_tab_names[3] and type 13 uses common_page_titles[3]. Those arrays must
		// therefore keep at least five and four entries, in that order.
		switch (intExtra) {
			case 1:
				setTitle(getString(R.string.profile));
				break;
			case 2:
				setTitle(getResources().getStringArray(R.array.vip_tab_names)[3]);
				break;
			case 3:
				setTitle(getResources().getStringArray(R.array.vip_tab_names)[2]);
				break;
			case 4:
				setTitle(getResources().getStringArray(R.array.vip_tab_names)[4]);
				break;
			case 5:
				setTitle(getString(R.string.suggest_title));
				break;
			case 6:
				setTitle(getString(R.string.download_manager));
				break;
			case 7:
				setTitle(getString(R.string.search));
				break;
			case 8:
				setTitle(getString(R.string.search_sites));
				break;
			case 10:
				setTitle(getString(R.string.my_redeem));
				break;
			case 11:
				setTitle(getResources().getStringArray(R.array.vip_tab_names)[1]);
				break;
			case 12:
				setTitle(getString(R.string.sys_notice));
				break;
			case 13:
				setTitle(getResources().getStringArray(R.array.common_page_titles)[3]);
				break;
			case 19:
				setTitle(getString(R.string.message));
				break;
			case 20:
				setTitle(getString(R.string.fav));
				break;
			case 21:
				setTitle(getString(R.string.history));
				break;
			case 22:
				setTitle(getString(R.string.earn_coins));
				break;
			case 23:
				setTitle(getString(R.string.quick_see));
				break;
			case 24:
				setTitle(getString(R.string.search));
				break;
			default:
				break;
		}
		// A re-created screen keeps the page its fragment manager restored.
		if (savedInstanceState != null) {
			return;
		}
		// On a fresh start, each case builds a new fragment and places it in R.id.container. Types
		// 14 to 18 create the transaction directly on the fragment manager inside a try and end it
		// with g(false). The other types go through FragmentTransactions.beginTransaction and end
		// with f().
		Intent intent = getIntent();
		switch (pageType) {
			case 1: {
				FragmentManager fragmentManager = getSupportFragmentManager();
				androidx.fragment.app.a_2 transaction = FragmentTransactions.beginTransaction(fragmentManager, "getSupportFragmentManager(...)", fragmentManager);
				ProfileFragment fragment = new ProfileFragment();
				transaction.c(R.id.container, fragment, null, 1);
				transaction.k(fragment);
				transaction.f();
				break;
			}
			case 2: {
				FragmentManager fragmentManager = getSupportFragmentManager();
				androidx.fragment.app.a_2 transaction = FragmentTransactions.beginTransaction(fragmentManager, "getSupportFragmentManager(...)", fragmentManager);
				CategoryFragment fragment = new CategoryFragment();
				transaction.c(R.id.container, fragment, null, 1);
				transaction.k(fragment);
				transaction.f();
				break;
			}
			case 3: {
				FragmentManager fragmentManager = getSupportFragmentManager();
				androidx.fragment.app.a_2 transaction = FragmentTransactions.beginTransaction(fragmentManager, "getSupportFragmentManager(...)", fragmentManager);
				VipBuyFragment fragment = new VipBuyFragment();
				transaction.c(R.id.container, fragment, null, 1);
				transaction.k(fragment);
				transaction.f();
				break;
			}
			case 4: {
				FragmentManager fragmentManager = getSupportFragmentManager();
				androidx.fragment.app.a_2 transaction = FragmentTransactions.beginTransaction(fragmentManager, "getSupportFragmentManager(...)", fragmentManager);
				RankFragment fragment = new RankFragment();
				transaction.c(R.id.container, fragment, null, 1);
				transaction.k(fragment);
				transaction.f();
				break;
			}
			case 5: {
				FragmentManager fragmentManager = getSupportFragmentManager();
				androidx.fragment.app.a_2 transaction = FragmentTransactions.beginTransaction(fragmentManager, "getSupportFragmentManager(...)", fragmentManager);
				SuggestFragment fragment = new SuggestFragment();
				transaction.c(R.id.container, fragment, null, 1);
				transaction.k(fragment);
				transaction.f();
				break;
			}
			case 6: {
				FragmentManager fragmentManager = getSupportFragmentManager();
				androidx.fragment.app.a_2 transaction = FragmentTransactions.beginTransaction(fragmentManager, "getSupportFragmentManager(...)", fragmentManager);
				DownloadManagerFragment fragment = new DownloadManagerFragment();
				transaction.c(R.id.container, fragment, null, 1);
				transaction.k(fragment);
				transaction.f();
				break;
			}
			case 7: {
				FragmentManager fragmentManager = getSupportFragmentManager();
				androidx.fragment.app.a_2 transaction = FragmentTransactions.beginTransaction(fragmentManager, "getSupportFragmentManager(...)", fragmentManager);
				SearchHomeFragment fragment = new SearchHomeFragment();
				transaction.c(R.id.container, fragment, null, 1);
				transaction.k(fragment);
				transaction.f();
				break;
			}
			case 8: {
				FragmentManager fragmentManager = getSupportFragmentManager();
				androidx.fragment.app.a_2 transaction = FragmentTransactions.beginTransaction(fragmentManager, "getSupportFragmentManager(...)", fragmentManager);
				AllMovieSiteFragment fragment = new AllMovieSiteFragment();
				transaction.c(R.id.container, fragment, null, 1);
				transaction.k(fragment);
				transaction.f();
				break;
			}
			case 9: {
				FragmentManager fragmentManager = getSupportFragmentManager();
				androidx.fragment.app.a_2 transaction = FragmentTransactions.beginTransaction(fragmentManager, "getSupportFragmentManager(...)", fragmentManager);
				UpConfigFragment upConfig = new UpConfigFragment();
				transaction.c(R.id.container, upConfig, null, 1);
				transaction.k(upConfig);
				transaction.f();
				break;
			}
			case 10: {
				FragmentManager fragmentManager = getSupportFragmentManager();
				androidx.fragment.app.a_2 transaction = FragmentTransactions.beginTransaction(fragmentManager, "getSupportFragmentManager(...)", fragmentManager);
				RedeemFragment fragment = new RedeemFragment();
				transaction.c(R.id.container, fragment, null, 1);
				transaction.k(fragment);
				transaction.f();
				break;
			}
			case 11: {
				FragmentManager fragmentManager = getSupportFragmentManager();
				androidx.fragment.app.a_2 transaction = FragmentTransactions.beginTransaction(fragmentManager, "getSupportFragmentManager(...)", fragmentManager);
				InvitationFragment fragment = new InvitationFragment();
				transaction.c(R.id.container, fragment, null, 1);
				transaction.k(fragment);
				transaction.f();
				break;
			}
			case 12: {
				FragmentManager fragmentManager = getSupportFragmentManager();
				androidx.fragment.app.a_2 transaction = FragmentTransactions.beginTransaction(fragmentManager, "getSupportFragmentManager(...)", fragmentManager);
				NoticeFragment fragment = new NoticeFragment();
				transaction.c(R.id.container, fragment, null, 1);
				transaction.k(fragment);
				transaction.f();
				break;
			}
			case 13: {
				FragmentManager fragmentManager = getSupportFragmentManager();
				androidx.fragment.app.a_2 transaction = FragmentTransactions.beginTransaction(fragmentManager, "getSupportFragmentManager(...)", fragmentManager);
				SettingsFragment fragment = new SettingsFragment();
				transaction.c(R.id.container, fragment, null, 1);
				transaction.k(fragment);
				transaction.f();
				break;
			}
			case 14: {
				try {
					String stringExtra = intent.getStringExtra("douban_movie");
					// Reads back the JSON that IntentLauncher.startDoubanMovie wrote with Gson. If
					// the extra is absent, Gson yields null, checkNotNull below throws, and
					// control ends in the catch.
					NewDoubanMovie movie = new Gson().fromJson(stringExtra, NewDoubanMovie.class);
					FragmentManager fragmentManager = getSupportFragmentManager();
					Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
					androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
					int i = MovieDetailFragment2.REQUEST_TYPE;
					Intrinsics.checkNotNull(movie);
					MovieDetailFragment2 detailFragment = MovieDetailFragment2.Launcher.newInstance(this, movie);
					transaction.c(R.id.container, detailFragment, null, 1);
					transaction.k(detailFragment);
					transaction.g(false);
					break;
				} catch (Exception e) {
					AppUtils.showStyledToastResource(R.string.net_error);
					finish();
					Unit unit = Unit.INSTANCE;
					break;
				}
			}
			case 15: {
				try {
					String stringExtra = intent.getStringExtra("groupName");
					FragmentManager fragmentManager = getSupportFragmentManager();
					Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
					androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
					androidx.fragment.app.Fragment fragment = new MovieSiteTagAddFragment();
					// A null or blank group name leaves the fragment without arguments. startGroup
					// applies the same test, so a blank name never arrives here from that
					// launcher.
					if (stringExtra != null && !StringsKt.isBlank(stringExtra)) {
						Bundle bundle = new Bundle();
						bundle.putSerializable("groupName", stringExtra);
						fragment.setArguments(bundle);
					}
					transaction.c(R.id.container, fragment, null, 1);
					transaction.k(fragment);
					transaction.g(false);
					break;
				} catch (Exception e) {
					AppUtils.showStyledToastResource(R.string.net_error);
					finish();
					Unit unit = Unit.INSTANCE;
					break;
				}
			}
			case 16: {
				try {
					FragmentManager fragmentManager = getSupportFragmentManager();
					Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
					androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
					MovieSiteTagListFragment tagFragment = new MovieSiteTagListFragment();
					transaction.c(R.id.container, tagFragment, null, 1);
					transaction.k(tagFragment);
					transaction.g(false);
					break;
				} catch (Exception e) {
					AppUtils.showStyledToastResource(R.string.net_error);
					finish();
					Unit unit = Unit.INSTANCE;
					break;
				}
			}
			case 17: {
				try {
					FragmentManager fragmentManager = getSupportFragmentManager();
					Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
					androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
					WeekGiftFragment weekGiftFragment = new WeekGiftFragment();
					transaction.c(R.id.container, weekGiftFragment, null, 1);
					transaction.k(weekGiftFragment);
					transaction.g(false);
					break;
				} catch (Exception e) {
					AppUtils.showStyledToastResource(R.string.net_error);
					finish();
					Unit unit = Unit.INSTANCE;
					break;
				}
			}
			case 18: {
				try {
					// The "video" extra stays the JSON string written by IntentLauncher.startVideo
					// and is passed on without being parsed. A missing value fails checkNotNull
					// below and lands in the catch.
					String stringExtra = intent.getStringExtra("video");
					int intExtra2 = intent.getIntExtra("searchType", 0);
					FragmentManager fragmentManager = getSupportFragmentManager();
					Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
					androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
					androidx.fragment.app.Fragment videoSearchFragment;
					// searchType is collapsed to two values: 0 gives fragment type 0, and any
					// other value gives 1, so searchType 2 also becomes type 1. A missing extra
					// counts as 0.
					if (intExtra2 == 0) {
						int i2 = VideoSearchFragment.DEFAULT_TYPE;
						Intrinsics.checkNotNull(stringExtra);
						Bundle bundle = new Bundle();
						bundle.putInt("type", 0);
						bundle.putString("video", stringExtra);
						videoSearchFragment = new VideoSearchFragment();
						videoSearchFragment.setArguments(bundle);
					} else {
						int i3 = VideoSearchFragment.DEFAULT_TYPE;
						Intrinsics.checkNotNull(stringExtra);
						Bundle bundle = new Bundle();
						bundle.putInt("type", 1);
						bundle.putString("video", stringExtra);
						videoSearchFragment = new VideoSearchFragment();
						videoSearchFragment.setArguments(bundle);
					}
					transaction.c(R.id.container, videoSearchFragment, null, 1);
					transaction.k(videoSearchFragment);
					transaction.g(false);
					break;
				} catch (Exception e) {
					AppUtils.showStyledToastResource(R.string.net_error);
					finish();
					Unit unit = Unit.INSTANCE;
					break;
				}
			}
			case 19: {
				FragmentManager fragmentManager = getSupportFragmentManager();
				androidx.fragment.app.a_2 transaction = FragmentTransactions.beginTransaction(fragmentManager, "getSupportFragmentManager(...)", fragmentManager);
				MessageListFragment fragment = new MessageListFragment();
				transaction.c(R.id.container, fragment, null, 1);
				transaction.k(fragment);
				transaction.f();
				break;
			}
			case 20: {
				FragmentManager fragmentManager = getSupportFragmentManager();
				androidx.fragment.app.a_2 transaction = FragmentTransactions.beginTransaction(fragmentManager, "getSupportFragmentManager(...)", fragmentManager);
				WebFavListFragment fragment = new WebFavListFragment();
				transaction.c(R.id.container, fragment, null, 1);
				transaction.k(fragment);
				transaction.f();
				break;
			}
			case 21: {
				FragmentManager fragmentManager = getSupportFragmentManager();
				androidx.fragment.app.a_2 transaction = FragmentTransactions.beginTransaction(fragmentManager, "getSupportFragmentManager(...)", fragmentManager);
				WebHistoryListFragment fragment = new WebHistoryListFragment();
				transaction.c(R.id.container, fragment, null, 1);
				transaction.k(fragment);
				transaction.f();
				break;
			}
			case 22: {
				FragmentManager fragmentManager = getSupportFragmentManager();
				androidx.fragment.app.a_2 transaction = FragmentTransactions.beginTransaction(fragmentManager, "getSupportFragmentManager(...)", fragmentManager);
				androidx.fragment.app.Fragment coinsEarnFragment;
				// If reading the flag throws, the catch rebuilds the same fragment with sign set
				// to false, so the page still opens instead of closing.
				try {
					int i = CoinsEarnFragment.ZERO;
					// The flag comes from IntentLauncher.startSignIn and defaults to false. It is
					// stored as a Boolean through putSerializable under the same key.
					boolean booleanExtra = intent.getBooleanExtra("sign", false);
					coinsEarnFragment = new CoinsEarnFragment();
					Bundle bundle = new Bundle();
					bundle.putSerializable("sign", booleanExtra);
					coinsEarnFragment.setArguments(bundle);
				} catch (Exception unused) {
					Timber.Forest.getClass();
					coinsEarnFragment = new CoinsEarnFragment();
					Bundle bundle = new Bundle();
					bundle.putSerializable("sign", Boolean.FALSE);
					coinsEarnFragment.setArguments(bundle);
				}
				transaction.c(R.id.container, coinsEarnFragment, null, 1);
				transaction.k(coinsEarnFragment);
				transaction.f();
				break;
			}
			case 23: {
				FragmentManager fragmentManager = getSupportFragmentManager();
				androidx.fragment.app.a_2 transaction = FragmentTransactions.beginTransaction(fragmentManager, "getSupportFragmentManager(...)", fragmentManager);
				SmallMovieListFragment smallList = new SmallMovieListFragment();
				transaction.c(R.id.container, smallList, null, 1);
				transaction.k(smallList);
				transaction.f();
				break;
			}
			case 24: {
				// Type 24 first hides the inherited pageController when one is set, before the
				// search fragment is added.
				PageController controller = pageController;
				if (controller != null) {
					controller.hide();
				}
				String stringExtra = intent.getStringExtra("search");
				FragmentManager fragmentManager = getSupportFragmentManager();
				androidx.fragment.app.a_2 transaction = FragmentTransactions.beginTransaction(fragmentManager, "getSupportFragmentManager(...)", fragmentManager);
				int i4 = SearchFragment.INITIAL_COUNT;
				Bundle bundle = new Bundle();
				// Without a "search" extra the bundle stays empty, so the fragment gets no
				// mSearchKey entry at all rather than a null one.
				if (stringExtra != null) {
					bundle.putString("mSearchKey", stringExtra);
				}
				androidx.fragment.app.Fragment fragment = new SearchFragment();
				fragment.setArguments(bundle);
				transaction.c(R.id.container, fragment, null, 1);
				transaction.k(fragment);
				transaction.f();
				break;
			}
			// Type 0 and every other unlisted code end here: net_error is shown and the activity
			// finishes. The title switch above had no case for them either.
			default:
				AppUtils.showStyledToast(getString(R.string.net_error));
				finish();
				break;
		}
	}

	/** The same launchers for Kotlin callers (CommonFragmentActivity.start(...)). */
	public static void start(Context context, NewDoubanMovie movie) {
		// Forwards to IntentLauncher.startDoubanMovie, which serialises the movie into a type 14
		// intent.
		IntentLauncher.startDoubanMovie(context, movie);
	}

	public static void start(Context context, Video video, int searchType) {
		// Forwards to IntentLauncher.startVideo. searchType is carried through to the case 18
		// split in onCreate.
		IntentLauncher.startVideo(context, video, searchType);
	}

	/**
	 * Single shared instance through which Java callers reach the Companion launchers.
	 */
	public static final Companion Companion = new Companion();

	/** Launchers that Java callers reach as CommonFragmentActivity.Companion.x(context). */
	public static final class Companion {
		/** No "type" extra: onCreate's default (1, the profile page). */
		public void open(Context context) {
			context.startActivity(new Intent(context, CommonFragmentActivity.class));
		}

		/**
		 * This method and startHistory forward to IntentLauncher, which holds their type codes (1
		 * and 21).
		 */
		public void startProfile(Context context) {
			IntentLauncher.startProfile(context);
		}

		public void startHistory(Context context) {
			IntentLauncher.startHistory(context);
		}
	}

	/**
	 * Builds the launching intents. Each one puts a "type" code that must match a case in
	 * onCreate's fragment switch. Where needed, it also puts the extra that case reads, under the
	 * same key.
	 */
	public static final class IntentLauncher {
		public static void startProfile(Context context) {
			Intent intent = new Intent(context, CommonFragmentActivity.class);
			intent.putExtra("type", 1);
			context.startActivity(intent);
		}

		public static void startHistory(Context context) {
			Intent intent = new Intent(context, CommonFragmentActivity.class);
			intent.putExtra("type", 21);
			context.startActivity(intent);
		}

		public static void start(Context context, NewDoubanMovie movie) {
			// Same intent as startDoubanMovie: type 14 with the movie as JSON.
			startDoubanMovie(context, movie);
		}

		public static void startSignIn(androidx.fragment.app.FragmentActivity context, boolean mode) {
			Intrinsics.checkNotNullParameter(context, "context");
			Intent intent = new Intent(context, CommonFragmentActivity.class);
			intent.putExtra("type", 22);
			// Read back as a boolean in case 22 and put into the fragment's arguments under
			// "sign".
			intent.putExtra("sign", mode);
			context.startActivity(intent);
		}

		public static void startInvitation(Context context) {
			Intent intent = new Intent(context, CommonFragmentActivity.class);
			intent.putExtra("type", 11);
			context.startActivity(intent);
		}

		public static void startDoubanMovie(Context context, NewDoubanMovie movie) {
			Intrinsics.checkNotNullParameter(context, "context");
			Intent intent = new Intent(context, CommonFragmentActivity.class);
			intent.putExtra("type", 14);
			// The movie travels as a Gson JSON string under "douban_movie", which case 14 turns
			// back into a NewDoubanMovie. Calling toString on that String returns it unchanged.
			intent.putExtra("douban_movie", new Gson().toJson(movie).toString());
			context.startActivity(intent);
		}

		public static void startVideo(Context context, Video video, int searchType) {
			Intrinsics.checkNotNullParameter(video, "video");
			Intent intent = new Intent(context, CommonFragmentActivity.class);
			intent.putExtra("type", 18);
			// The JSON goes in as a string, and case 18 hands it on to VideoSearchFragment without
			// decoding it.
			intent.putExtra("video", new Gson().toJson(video));
			intent.putExtra("searchType", searchType);
			context.startActivity(intent);
		}

		public static void startDownloadManager(Context context) {
			Intent intent = new Intent(context, CommonFragmentActivity.class);
			intent.putExtra("type", 6);
			context.startActivity(intent);
		}

		public static void startVipBuy(Context context) {
			Intent intent = new Intent(context, CommonFragmentActivity.class);
			intent.putExtra("type", 3);
			context.startActivity(intent);
		}

		public static void startCategory(Context context) {
			Intent intent = new Intent(context, CommonFragmentActivity.class);
			intent.putExtra("type", 2);
			context.startActivity(intent);
		}

		public static void startGroup(Context context, String name) {
			Intent intent = new Intent(context, CommonFragmentActivity.class);
			intent.putExtra("type", 15);
			// A null or blank name is left out of the intent, so case 15 builds the fragment
			// without arguments.
			if (name != null && !StringsKt.isBlank(name)) {
				intent.putExtra("groupName", name);
			}
			context.startActivity(intent);
		}
	}

}
