/*
 * Keeps one process-wide Room database named SC_DATABASE, with two DAOs, and builds it on first
 * use under double-checked locking. The first context passed to getDatabase, or the application
 * instance taken by defaultDatabase, builds it; later contexts are ignored.
 */
package com.lorvofen.liaoba.room

import android.content.Context
import com.lorvofen.liaoba.common.base.BaseApplication
import app.dao.SavedQuestionDao
import app.dao.BlockHistoryDao
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class LocalDb : RoomDatabase() {
    abstract fun getDao(): SavedQuestionDao
    abstract fun getSecondaryDao(): BlockHistoryDao

    companion object {
        /**
         * Volatile so a thread that skips the lock still sees a fully built instance.
         */
        @Volatile
        private var instance: LocalDb? = null

        private fun buildDatabase(context: Context): LocalDb {
            // Without a migration, a schema version change drops and recreates the tables, so
            // stored rows are lost.
            return Room.databaseBuilder(context, LocalDb::class.java, "SC_DATABASE").fallbackToDestructiveMigration().build()
        }

        val defaultDatabase: LocalDb
            get() {
                val mContext = BaseApplication.getInstance()
                return getDatabase(mContext)
            }

        fun getDatabase(mContext: Context): LocalDb {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = buildDatabase(mContext)
                    }
                }
            }
            return instance!!
        }
    }
}
