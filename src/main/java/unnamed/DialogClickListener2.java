/*
 * Dialog button handler whose classId selects one of three confirm actions, with first and second
 * holding the objects that action needs. Id 0 updates a settings list entry in MineFragment, 1
 * deletes a saved movie site, and 2 or any other id deletes a site group. The caller must pass
 * objects of the types the chosen id casts to, or onClick fails with a ClassCastException. The
 * button index passed to onClick is never read.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int classId;
    public final Object first;
    public final Object second;

    public DialogClickListener2(Object obj, Object obj2, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.classId) {
            case 0:
                MineFragment mineFragment = (MineFragment) this.first;
                SettingItem greenCheck = (SettingItem) this.second;
                Intrinsics.checkNotNullParameter(mineFragment, "$this_run");
                Intrinsics.checkNotNullParameter(greenCheck, "$greenCheck");
                MultiTypeAdapter settingAdapter = mineFragment.mSettingAdapter;
                if (settingAdapter != null) {
                    // Replaces the entry at adapter position 2 with a one-item selection built
                    // from greenCheck.
                    settingAdapter.setData(2, new SettingSelectItemEntity(ArraysKt.toList(new SettingItem[]{greenCheck})));
                    return;
                } else {
                    // Reached when the fragment's adapter was never set up; nothing has been
                    // changed at this point.
                    Intrinsics.throwUninitializedPropertyAccessException("mSettingAdapter");
                    throw null;
                }
            case 1:
                MovieSiteDb data = (MovieSiteDb) this.first;
                AllMovieSiteFragment allMovieSiteFragment = (AllMovieSiteFragment) this.second;
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(allMovieSiteFragment, "this$0");
                LocalDataRepository localDataRepository = LocalDataRepository.INSTANCE;
                Long siteId = data.getSiteId();
                // getSiteId returns a boxed Long, and a null id fails this check before anything
                // is deleted.
                Intrinsics.checkNotNullExpressionValue(siteId, "getSiteId(...)");
                // The site is deleted from local storage first, then from the fragment's list and
                // adapter, so the stored row is already gone if the adapter below turns out to be
                // uninitialized.
                localDataRepository.deleteMovieSiteDbBySiteId(siteId.longValue());
                allMovieSiteFragment.sites.remove(data);
                BaseListAdapter baseListAdapter = allMovieSiteFragment.mAdapter;
                if (baseListAdapter != null) {
                    baseListAdapter.remove(data);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
            default:
                MovieSiteGroupEntity data2 = (MovieSiteGroupEntity) this.first;
                MovieSiteTagListFragment tagListFragment = (MovieSiteTagListFragment) this.second;
                Intrinsics.checkNotNullParameter(data2, "$data");
                Intrinsics.checkNotNullParameter(tagListFragment, "this$0");
                // The group is removed from storage by its name and then from the adapter; unlike
                // case 1, there is no separate list to update.
                LocalDataRepository.INSTANCE.removeSitesGroupByName(data2.getGroupName());
                BaseListAdapter baseListAdapter2 = tagListFragment.mAdapter;
                if (baseListAdapter2 != null) {
                    baseListAdapter2.remove(data2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
        }
    }
}
