package com.lorvofen.liaoba.room

import android.content.Context
import com.lorvofen.liaoba.common.base.BaseApplication
import app.dao.AppDao
import app.dao.BlockHistoryDao
import z1.p_2
import z1.q_2

abstract class LocalDb : q_2() {
    abstract fun getDao(): AppDao
    abstract fun getSecondaryDao(): BlockHistoryDao

    companion object {
        @Volatile
        private var instance: LocalDb? = null

        private fun buildDatabase(context: Context): LocalDb {
            // The database file is named "SC_DATABASE".
            return p_2.a(context, LocalDb::class.java, "SC_DATABASE").b().a()
        }

        val defaultDatabase: LocalDb
            get() {
                val mContext = BaseApplication.application
                return getDatabase(mContext)
            }

        /**
         * The context passed on the first call builds the instance; later calls return it and
         * ignore their argument.
         */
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
