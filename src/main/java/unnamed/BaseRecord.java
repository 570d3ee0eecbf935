package unnamed;

/**
 * Common base of the rows kept in meta.db (DaoSession's entities), so one list or listener can hold
 * rows of several tables and tell them apart with instanceof.
 */
public abstract class BaseRecord {
}
