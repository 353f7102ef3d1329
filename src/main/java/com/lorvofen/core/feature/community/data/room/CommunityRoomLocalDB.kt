/*
 * SQLite store on the device that records which posts each user has read, reached through the lazy
 * ins instance. The table is created on the first open and is keyed by user and post, so each pair
 * is stored once.
 */
package com.lorvofen.core.feature.community.data.room

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.velrelin.libs.BaseModuleApp

/**
 * The plaza's local store on the device: the posts that each user has already read.
 */
class CommunityRoomLocalDB private constructor(context: Context) :
    SQLiteOpenHelper(context, "community_local.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE posts_read (user_id TEXT NOT NULL, posts_id TEXT NOT NULL, PRIMARY KEY (user_id, posts_id))")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun postsReadDao() = PostsReadDao(this)

    class PostsReadDao(private val helper: SQLiteOpenHelper) {
        fun queryReadIds(userId: String): List<String> {
            val ids = ArrayList<String>()
            // The user id is bound as an argument, and use closes the cursor; a user with no rows
            // gets an empty list.
            helper.readableDatabase.rawQuery("SELECT posts_id FROM posts_read WHERE user_id = ?", arrayOf(userId)).use {
                while (it.moveToNext()) ids.add(it.getString(0))
            }
            return ids
        }
    }

    companion object {
        /**
         * The !! throws if BaseModuleApp.appContext is still null on first access.
         */
        val ins: CommunityRoomLocalDB by lazy { CommunityRoomLocalDB(BaseModuleApp.appContext!!) }
    }
}
