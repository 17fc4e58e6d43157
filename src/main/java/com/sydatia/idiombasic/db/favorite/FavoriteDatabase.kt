/*
 * Keeps a single FavoriteDatabase for the process in a volatile field and hands out its DAO.
 * getInstance builds the database on the first call and returns the same object afterwards.
 */
package com.sydatia.idiombasic.db.favorite

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.FavoriteDao

/**
 * The favorites database (table TB_FAVORITE). Room opens it through FavoriteDatabase_Impl; the
 * screens query it on the main thread.
 */
abstract class FavoriteDatabase : RoomDatabase() {

    abstract fun favoriteDao(): FavoriteDao

    companion object {
        @Volatile
        private var instance: FavoriteDatabase? = null

        fun getInstance(context: Context): FavoriteDatabase? =
            instance ?: synchronized(this) {
                // The second null check under the lock stops two threads that both saw null from
                // each building a database. applicationContext avoids holding on to an Activity
                // that is passed in.
                instance ?: Room.databaseBuilder(context.applicationContext, FavoriteDatabase::class.java, "favorite.db")
                    .allowMainThreadQueries()
                    .build()
                    .also { instance = it }
            }
    }
}
