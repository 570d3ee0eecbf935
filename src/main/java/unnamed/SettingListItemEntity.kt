/*
 * Holds one mutable list of SettingItem values as a single data-class entity.
 */
package unnamed

data class SettingListItemEntity(
    var data: MutableList<SettingItem>,
)
