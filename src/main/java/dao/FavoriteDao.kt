/*
 * Declares the four queries Room runs against TB_FAVORITE, selecting rows by the no column.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.FavoriteEntity

@Dao
interface FavoriteDao {
    @Query("SELECT * FROM TB_FAVORITE")
    fun getAll(): List<FavoriteEntity>

    /**
     * A row that conflicts on a key is deleted and the new row is written, instead of the insert
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: FavoriteEntity)

    @Query("DELETE FROM TB_FAVORITE WHERE no = :no")
    fun deleteByNo(no: Int)

    @Query("SELECT * FROM TB_FAVORITE WHERE no = :no")
    fun findByNo(no: Int): FavoriteEntity?
}
