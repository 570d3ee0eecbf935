package unnamed

/**
 * A titled grid of setting items (GridSectionProvider draws it).
 */
data class SettingGridEntity(
    var title: String,
    var data: MutableList<SettingItem>,
)
