/*
 * Derives the user's displayed items from each backpack list: up to six medal images, the used
 * mount's name and animation, and the used bubble. It stores the whole list and these picks, then
 * emits Unit so collectors know the saves were made.
 */
package com.velrelin.lite.view.home.main

import android.text.TextUtils
import app.users.KeyValueStore
import app.users.LevelHelper
import com.lorvofen.liaoba.bean.chatRoom.EnterProp
import com.lorvofen.liaoba.bean.mine.BackPacket
import kotlinx.coroutines.flow.FlowCollector

class BackpackInfoMapper(private val collector: FlowCollector<Unit>) : FlowCollector<List<BackPacket>> {

    override suspend fun emit(value: List<BackPacket>) {
      val medals =  mutableListOf<String>()
      var enter = EnterProp("", "")
      var bubble: BackPacket? = null
      value.forEach {
          if (it.isMedal() && it.shop_show.isNotEmpty()) {
              // Keeps only the first six medals in list order, while a later used mount or bubble
              // overwrites an earlier one.
              if (medals.size < 6) {
                  medals.add(it.shop_show)
              }
              return@forEach
          }
          if (it.isMounts() && it.isUsed() && it.svga.isNotEmpty()) {
              enter = EnterProp(it.prop_name, it.svga)
              return@forEach
          }
          if (it.isBubble() && it.isUsed() && !TextUtils.isEmpty(it.shop_show)) {
              bubble = it
          }
      }
        KeyValueStore.instance.putObject("user_back_packet", value)
        medals.apply { LevelHelper.saveUsingMedals(this) }
        enter.apply { LevelHelper.saveEnterProp(this) }
        LevelHelper.saveUsingBubble(
            bubble?.shop_show ?: "",
            bubble?.effective_new_time ?: 0L
        )
        collector.emit(Unit)
    }

}
