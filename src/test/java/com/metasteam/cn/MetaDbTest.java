package com.metasteam.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.studio.framework.db.MovieSiteDbDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppDaoMaster;
import unnamed.DaoSession;
import unnamed.DownloadVideoTask;
import unnamed.MigrationOpenHelper;
import unnamed.MovieSiteDb;

/** meta.db opened as BaseApplication.onCreate opens it: every table takes rows, and an upgrade keeps them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MetaDbTest {
    @Test
    public void everyTableRoundTripsAndUpgradeKeepsRows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MigrationOpenHelper helper = new MigrationOpenHelper(context, "meta.db", null);
        DaoSession session = new AppDaoMaster(helper.getWritableDb()).newSession();
        assertEquals(29, session.getAllDaos().size());
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            Class<?> entity = (Class<?>) ((java.lang.reflect.ParameterizedType) dao.getClass()
                    .getGenericSuperclass()).getActualTypeArguments()[0];
            @SuppressWarnings("unchecked") AbstractDao<Object, Object> d = (AbstractDao<Object, Object>) dao;
            long id = d.insert(entity.getDeclaredConstructor().newInstance());
            session.clear();
            assertNotNull(dao.getTablename(), d.load(id));
            d.deleteAll();
        }
        MovieSiteDb site = new MovieSiteDb();
        site.setSiteId(42L);
        site.setName("n");
        session.getMovieSiteDbDao().insert(site);
        DownloadVideoTask task = new DownloadVideoTask();
        task.setTaskKey("k");
        session.getDownloadVideoTaskDao().insert(task);
        session.clear();
        assertEquals("n", session.getMovieSiteDbDao().queryBuilder()
                .where(MovieSiteDbDao.Properties.SiteId.eq(42L)).unique().getName());
        helper.close();

        MigrationOpenHelper upgraded = new MigrationOpenHelper(context, "meta.db", null);
        Database db = upgraded.getWritableDb();
        upgraded.onUpgrade(db, 22, 23);
        DaoSession after = new AppDaoMaster(db).newSession();
        assertEquals(1, after.getDownloadVideoTaskDao().count());
        assertEquals(1, after.getMovieSiteDbDao().count());
        assertTrue(after.getMovieSiteDbDao().loadAll().get(0).getName().equals("n"));
    }
}
