/*
 * Provider that copies the five fields of an ApplicationHolder into a new SettingsSnapshot on each
 * call; get() and newSnapshot() do the same work. The copy is shallow: the snapshot points to the
 * same objects, so later reassignment of the holder's fields does not reach it, while changes
 * inside those objects do.
 */
package unnamed;

public final class SettingsCopyProvider implements Provider2 {
    public final ApplicationHolder source;

    public SettingsCopyProvider(ApplicationHolder holder) {
        this.source = holder;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        SettingsSnapshot snapshot = new SettingsSnapshot();
        ApplicationHolder holder = this.source;
        snapshot.context = holder.context;
        snapshot.info = holder.info;
        snapshot.options = holder.options;
        snapshot.callback = holder.callback;
        snapshot.extras = holder.extras;
        return snapshot;
    }

    public final SettingsSnapshot newSnapshot() {
        SettingsSnapshot snapshot = new SettingsSnapshot();
        ApplicationHolder holder = this.source;
        snapshot.context = holder.context;
        snapshot.info = holder.info;
        snapshot.options = holder.options;
        snapshot.callback = holder.callback;
        snapshot.extras = holder.extras;
        return snapshot;
    }
}
