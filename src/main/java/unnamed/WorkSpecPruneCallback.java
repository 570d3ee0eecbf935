/*
 * Room callback that prunes the workspec table each time the database opens, running the delete
 * inside one transaction.
 */
package unnamed;

public final class WorkSpecPruneCallback extends RoomDatabase.Callback {
    public final AppContextHolder clock;

    public WorkSpecPruneCallback(SystemTimeHolder clock) {
        this.clock = clock;
    }

    // Deletes finished work specs past their retention whose dependent work has finished as well.
    @Override
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.beginTransaction();
        try {
            // The cutoff is the current time minus Constants.MINIMUM_RETENTION_DURATION, and each
            // row's own retention is added to its enqueue time before comparing. A row is kept
            // while any work depending on it is in a state other than 2, 3 or 5.
            supportSQLiteDatabase.execSQL("DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < " + (this.clock.currentTimeMillis() - Constants.MINIMUM_RETENTION_DURATION) + " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))");
            supportSQLiteDatabase.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful was reached; otherwise the delete is rolled
            // back.
            supportSQLiteDatabase.endTransaction();
        }
    }
}
