/*
 * Room DAO for the Preference table, backed by a WorkDatabase. It reads one long value by key and
 * inserts preferences inside a transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;

public final class PreferenceDaoImpl implements PreferenceDao {
   public final RoomDatabase database;
   public final PreferenceInsertionAdapter insertionAdapter;

   public PreferenceDaoImpl(WorkDatabase workDatabase) {
      this.database = workDatabase;
      this.insertionAdapter = new PreferenceInsertionAdapter(workDatabase);
   }

   @Override
   public final Long getLongValue(String key) {
      // One bind argument, the key, replaces the single placeholder.
      RoomStatement statement = RoomStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?");
      statement.bindString(1, key);
      RoomDatabase database = this.database;
      // Room requires blocking queries not to run inside a suspending transaction; this asserts
      // that before querying.
      database.assertNotSuspendingTransaction();
      Cursor cursor = Preconditions2.queryCursor(database, statement, false);

      try {
         // Returns null when no row matches or when long_value is SQL NULL.
         if (cursor.moveToFirst() && !cursor.isNull(0)) {
            Long value = cursor.getLong(0);
            return value;
         }
      } finally {
         // The finally block closes the cursor and releases the statement even when returning from
         // inside the try.
         cursor.close();
         statement.release();
      }

      return null;
   }

   @Override
   public final void insertPreference(Preference preference) {
      RoomDatabase database = this.database;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      try {
         this.insertionAdapter.insert(preference);
         // The transaction is marked successful only if the insert did not throw; otherwise
         // endTransaction rolls it back.
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }
}
