package unnamed;

import android.database.Cursor;
import android.util.Log;

import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

/**
 * Helpers of MigrationOpenHelper's upgrade: which tables exist, what columns a table has, and the
 * DAOs' static createTable/dropTable called by name when no listener is left.
 */
public final class MigrationHelper {

    /** The listener of the running upgrade; held weakly, so it may be gone when read. */
    public static Reference<MigrationListener> listenerRef;

    public interface MigrationListener {
        void onCreateAllTables(Database database, boolean ifNotExists);

        void onDropAllTables(Database database, boolean ifExists);
    }

    /** True when a table (isTemp: a temporary table) of that name exists. */
    public static boolean tableExists(Database database, boolean isTemp, String tableName) {
        if (database == null || tableName == null || tableName.length() == 0) {
            return false;
        }
        String master = isTemp ? "sqlite_temp_master" : "sqlite_master";
        Cursor cursor = null;
        int count = 0;
        try {
            cursor = database.rawQuery("SELECT COUNT(*) FROM " + master + " WHERE type = ? AND name = ?",
                    new String[]{"table", tableName});
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
            Log.e("MigrationHelper", "tableExists " + tableName, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count > 0;
    }

    /** Calls each DAO's static methodName(Database, boolean), e.g. "dropTable" or "createTable". */
    public static void runTableAction(Database database, String methodName, boolean flag, Class[] daoClasses) {
        for (Class daoClass : daoClasses) {
            try {
                Method method = daoClass.getDeclaredMethod(methodName, Database.class, boolean.class);
                method.invoke(null, database, flag);
            } catch (Exception e) {
                Log.e("MigrationHelper", methodName + " " + daoClass.getSimpleName(), e);
            }
        }
    }

    /** One row of PRAGMA table_info; two columns are equal when their names are. */
    public static final class ColumnInfo {
        public int cid;
        public String name;
        public String type;
        public boolean notNull;
        public String defaultValue;
        public boolean pk;

        @Override
        public boolean equals(Object o) {
            return this == o || (o instanceof ColumnInfo && name != null && name.equals(((ColumnInfo) o).name));
        }

        @Override
        public int hashCode() {
            return name != null ? name.hashCode() : 0;
        }

        /** The columns of tableName, in table order; empty when the table cannot be read. */
        public static List<ColumnInfo> getColumns(Database database, String tableName) {
            List<ColumnInfo> columns = new ArrayList<>();
            Cursor cursor = null;
            try {
                // PRAGMA takes no bound parameters; tableName comes from a DAO's TABLENAME.
                cursor = database.rawQuery("PRAGMA table_info(`" + tableName + "`)", null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        ColumnInfo info = new ColumnInfo();
                        info.cid = cursor.getInt(cursor.getColumnIndex("cid"));
                        info.name = cursor.getString(cursor.getColumnIndex("name"));
                        info.type = cursor.getString(cursor.getColumnIndex("type"));
                        info.notNull = cursor.getInt(cursor.getColumnIndex("notnull")) == 1;
                        int dflt = cursor.getColumnIndex("dflt_value");
                        info.defaultValue = cursor.isNull(dflt) ? null : cursor.getString(dflt);
                        info.pk = cursor.getInt(cursor.getColumnIndex("pk")) == 1;
                        columns.add(info);
                    }
                }
            } catch (Exception e) {
                Log.e("MigrationHelper", "getColumns " + tableName, e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return columns;
        }
    }
}
