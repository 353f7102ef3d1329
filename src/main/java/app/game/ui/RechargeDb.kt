package app.game.ui

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Local history of Play purchases: one row per product of each purchase, with who bought it, for
 * whom, and the order id and token the server was told of.
 */
class RechargeDb(context: Context) : SQLiteOpenHelper(context, "recharge.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE record (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT, other_id TEXT, " +
                "order_id TEXT, product_id TEXT, purchase_token TEXT, create_time INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Returns the new row id, or -1 when the row could not be written. */
    fun insertRecord(userId: String, otherId: String, orderId: String?, productId: String, token: String): Long {
        val values = ContentValues().apply {
            put("user_id", userId)
            put("other_id", otherId)
            put("order_id", orderId)
            put("product_id", productId)
            put("purchase_token", token)
            put("create_time", System.currentTimeMillis())
        }
        return writableDatabase.insert("record", null, values)
    }
}
