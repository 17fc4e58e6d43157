package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A saved favorite, keyed by the idiom's no.
 */
@Entity(tableName = "TB_FAVORITE")
class FavoriteEntity(
    @PrimaryKey val no: Int,
    val kr: String?,
    val ch: String?,
    val explain: String?,
    val meaning: String?,
    val origin: String?
)
