package unnamed;

/** Boolean settings kept in the app's key-value store (KeyValueStore.preferences). */
public final class PreferenceHelper {
    public static final PreferenceHelper INSTANCE = new PreferenceHelper();

    private PreferenceHelper() {
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return KeyValueStore.INSTANCE.getPreferences().getBoolean(key, defaultValue);
    }

    public void setBooleanValue(String key, boolean value) {
        KeyValueStore.INSTANCE.getPreferences().edit().putBoolean(key, value).apply();
    }
}
