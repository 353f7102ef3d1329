/*
 * Drops repeat taps on an invite button that arrive within the interval after the last accepted
 * tap. It forwards each accepted tap to the adapter's clickListener with the friend and the
 * friend's current position.
 */
package com.velrelin.lite.view.room.widget.galdeto.adapter

import android.view.View
import com.velrelin.lite.view.room.widget.galdeto.GaldeToRecommendFriend
import view.ext.getLastClickTime
import view.ext.setLastClickTime

/**
 * 防抖点击监听器
 *
 * @param target 需要防抖点击的目标视图
 * @param interval 点击间隔阈值（毫秒）
 * @param adapter PK邀请适配器实例
 * @param friend 当前操作的推荐好友数据
 */
class ThrottledClickListener(
    private val target: View,
    private val interval: Long,
    private val adapter: GaldeToInviteAdapter,
    private val friend: GaldeToRecommendFriend
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // A tap counts only when more than interval ms have passed since the time stored on
        // target. With 800 ms, taps at 0 and 500 give one callback, and a tap at 900 gives
        // another. The stored time changes only on accepted taps.
        if (now - target.getLastClickTime() > interval) {
            // The position is looked up at click time, because the item may have moved since it
            // was bound.
            adapter.clickListener?.invoke(target, friend, adapter.getItemPosition(friend))
            target.setLastClickTime(now)
        }
    }
}
