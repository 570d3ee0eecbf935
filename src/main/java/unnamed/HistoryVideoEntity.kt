/*
 * Room row for the HistoryVideo table: a text id key plus the Video's fields, flattened into
 * columns prefixed video_prefix_.
 */
package unnamed

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "HistoryVideo")
data class HistoryVideoEntity (
    @PrimaryKey
    @ColumnInfo(name = "id", typeAffinity = ColumnInfo.TEXT)
    val id:String?,

    @Embedded(prefix = "video_prefix_")
    val video:Video

)
