/*
 * Hands out compiled statements for the SQL a subclass supplies. It reuses one lazily compiled
 * statement while that statement is free and compiles a separate one while it is taken. acquire
 * and release must be paired so the shared statement becomes available again, and acquire checks
 * that it runs off the main thread.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public abstract class SharedStatement {
    public final RoomDatabase database;
    public final Lazy lazyStatement;
    public final AtomicBoolean statementInUse;

    public SharedStatement(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        this.statementInUse = new AtomicBoolean(false);

        // Compiles the shared statement the first time it is requested.
        final class LazyStatement extends Lambda implements Function0 {
            public LazyStatement() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SharedStatement.this.createStatement();
            }
        }
        this.lazyStatement = LazyKt__LazyJVMKt.lazy(new LazyStatement());
    }

    public abstract String createSql();

    public final SupportSQLiteStatement acquire() {
        this.database.assertNotMainThread();
        // compareAndSet claims the shared statement atomically; if another caller holds it, a new
        // statement is compiled, so two callers never share one.
        return this.statementInUse.compareAndSet(false, true) ? (SupportSQLiteStatement) this.lazyStatement.getValue() : createStatement();
    }

    public final SupportSQLiteStatement createStatement() {
        String sql = createSql();
        RoomDatabase db = this.database;
        Intrinsics.checkNotNullParameter(sql, "sql");
        db.assertNotMainThread();
        db.assertNotSuspendingTransaction();
        // Compiling goes through the writable database and is refused inside a suspending
        // transaction.
        return db.getOpenHelper().getWritableDatabase().compileStatement(sql);
    }

    public final void release(SupportSQLiteStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        // Only handing back the shared statement frees it; extra statements from acquire are not
        // tracked. Calling release before any acquire compiles the shared statement through
        // getValue.
        if (statement == ((SupportSQLiteStatement) this.lazyStatement.getValue())) {
            this.statementInUse.set(false);
        }
    }
}
