/*
 * Wraps the list of setting items to choose from.
 */
package unnamed

data class SettingSelectItemEntity(
    var data: List<SettingItem>,
)
