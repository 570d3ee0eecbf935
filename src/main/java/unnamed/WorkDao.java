/*
 * Declares the storage operations for work records. They cover lookup by id, name or tag; list
 * queries by time, limit or status; insert, update and delete; and setters for single fields such
 * as state, start time, stop reason, output and generation, each keyed by id.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.ArrayList;

/**
 * Suppresses the lint check that flags parameters and return types without nullness annotations.
 */
@SuppressLint("UnknownNullness")
public interface WorkDao {
    int incrementCount(String id);

    int countAll();

    int resetAll();

    void delete(String id);

    ArrayList listAll();

    void clear(String id);

    int updateIfBefore(long time, String id);

    ArrayList listForTag(String tag);

    ArrayList listSince(long time);

    ArrayList listUpTo(int limit);

    void insert(WorkRecord record);

    int setState(WorkStatus.State state, String id);

    void setStartTime(long time, String id);

    void setStopReason(int value, String id);

    ArrayList listPending();

    void setOutput(String id, androidx.work.b output);

    ArrayList listRunning();

    void setGeneration(int value, String id);

    ArrayList listScheduled();

    boolean hasUnfinished();

    ArrayList listForName(String name);

    ArrayList listEligible();

    WorkStatus.State getState(String id);

    WorkRecord get(String id);

    int resetCount(String id);

    void update(WorkRecord record);

    int markScheduled(String id);

    ArrayList listOutputs(String id);

    ArrayList listIdsForName(String name);
}
