package unnamed

/** The icon-grid section of the mine tab's settings list (drawn by SettingItemDelegate). */
data class SettingsListWrapper(
    var data: MutableList<SettingItem>,
)
