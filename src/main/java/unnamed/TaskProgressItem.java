/*
 * Exposes a ProgressTask as a progress item that is always enabled. getProgress reads
 * currentProgress from the task on every call instead of storing a value, and the WatchLoading
 * argument is not kept.
 */
package unnamed;

public final class TaskProgressItem extends ProgressItem {
    public final ProgressTask task;

    public TaskProgressItem(WatchLoading watchLoading, String name, int id, ProgressTask task) {
        super(name, id);
        this.task = task;
    }

    @Override
    public final int getProgress() {
        return this.task.currentProgress();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isDisabled() {
        return false;
    }
}
