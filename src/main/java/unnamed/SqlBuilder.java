package unnamed;

import org.greenrobot.greendao.database.Database;

public final class SqlBuilder {

    /**
     * Runs prefix + constraint + body as one statement, then hands back a new builder that starts
     * with nextPrefix, for the statement that follows (see SqlUtils.appendAndExecute).
     */
    public static StringBuilder executeAndStartNext(String prefix, String constraint, String body, Database database,
            String nextPrefix) {
        database.execSQL(prefix + constraint + body);
        return new StringBuilder(nextPrefix);
    }
}
