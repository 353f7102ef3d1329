/*
 * Binds one row of the game level upgrade broadcast strip. For each broadcast it loads the user's
 * avatar and sets the text colour to white. It then fills a formatted sentence with the nickname
 * and a level name, resolved by LevelHelper.getFamilyDetailTitleRes from upgrade_level.
 */
package com.velrelin.lite.view.user.activity

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.velrelin.lite.R
import com.velrelin.lite.bean.game.GameLevelUpgradeBroadcast
import com.velrelin.lite.databinding.ItemGameLevelUpgradeBroadcastBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter
import app.users.LevelHelper
import app.ui.util.ResUtils
import app.util2.StringFormatter
import app.util2.loadUserAvatar

class GameLevelUpgradeAdapter :
    BaseDBAdapter<GameLevelUpgradeBroadcast, ItemGameLevelUpgradeBroadcastBinding>(R.layout.item_game_level_upgrade_broadcast) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemGameLevelUpgradeBroadcastBinding>,
        item: GameLevelUpgradeBroadcast
    ) {
        holder.dataBinding?.apply {
            mIvBroadAvatar.loadUserAvatar(item.avatar);
            // The colour is set on every bind, so a recycled row never keeps a different colour.
            mTvBroadContent.setTextColor(ResUtils.getColor(R.color.white))
            // The upgrade level is first mapped to a string resource and then to text. The
            // formatter inserts the nickname and this name into the broadcast template.
            val levelName = ResUtils.getString(context, LevelHelper.getFamilyDetailTitleRes(item.upgrade_level))
            mTvBroadContent.text = StringFormatter.format(
                R.string.game_level_upgrade_broadcast,
                item.nickname,
                levelName
            );
        }

    }
}
