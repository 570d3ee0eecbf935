package unnamed;

/** Told of a change to a settings row (SettingAdapter's listener). */
public interface OnSettingChangeListener {
    void onChange(SettingItem item);
}
