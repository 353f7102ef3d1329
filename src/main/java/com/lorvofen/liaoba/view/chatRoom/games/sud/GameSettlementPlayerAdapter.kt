/*
 * Binds one settlement row per Player: the avatar is loaded through a request manager taken from
 * the constructor's context, then nickname, a number, text colours by win state and a runaway or
 * auto status tag are set. The private fields hold display settings shared by every row, changed
 * through the setters. The setters only store values and trigger no rebind, so rows already drawn
 * keep their old look until the adapter refreshes.
 */
package com.lorvofen.liaoba.view.chatRoom.games.sud

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.game.bean.Player
import com.velrelin.lite.R
import de.hdodenhof.circleimageview.CircleImageView
import image.ImageLoader
import app.util2.loadAvatar

/**
 * Player list shown on the game settlement screen.
 */
class GameSettlementPlayerAdapter(context : Context) : BaseQuickAdapter<Player, BaseViewHolder>(R.layout.domino_end_member_item){


    private var winColor = "#ffe992"
    private var loseColor = "#a8c2ff"
    private var goldVisible = true


    private val requestManager: RequestManager = ImageLoader.with(context)
    private var borderColor = "#a8c2ff"
    private var showGolds = false


    override fun convert(holder: BaseViewHolder, player: Player) {
        requestManager.loadAvatar(player.avatar).into(holder.getView<ImageView>(R.id.mem_avatar))
        holder.setText(R.id.nickname, player.nickname)
        // With showGolds false (the default) the row shows score; true shows golds.
        holder.setText(R.id.tv_gold, if(showGolds) player.golds.toString() else player.score.toString())
        holder.setVisible(R.id.tv_gold,goldVisible)
        // 设置头像边框颜色
        holder.getView<CircleImageView>(R.id.mem_avatar).setBorderColor(Color.parseColor(borderColor))     //边框颜色

        // 根据 is_win 设置文字颜色
            if(player.isWin()==2){
                // Only isWin() equal to 2 counts as a win; any other value gets loseColor.
                holder.setTextColor(R.id.tv_gold, Color.parseColor(winColor))     //金币颜色
                holder.setTextColor(R.id.nickname, Color.parseColor(winColor))  //名称颜色
            }else{
                holder.setTextColor(R.id.tv_gold, Color.parseColor(loseColor))    //金币颜色
                holder.setTextColor(R.id.nickname, Color.parseColor(loseColor))  //名称颜色
            }
        // 设置状态标签 (托管/逃跑)
        if(player.isEscaped()){
            // Escaped is checked before managed, so a player who is both shows the runaway tag.
            holder.setGone(R.id.tv_status, false)
            holder.setBackgroundResource(R.id.tv_status,R.drawable.games_result_mem_status_left)
            holder.setText(R.id.tv_status, R.string.games_runaway )
        }else if(player.isManaged()){
            holder.setGone(R.id.tv_status, false)
            holder.setBackgroundResource(R.id.tv_status,R.drawable.games_result_mem_status_auto)
            holder.setText(R.id.tv_status,  R.string.games_auto)
        } else {
            // Hiding the tag here stops a recycled holder from keeping the previous player's tag.
            holder.setGone(R.id.tv_status, true)
        }
        holder.setText(R.id.nickname,player.nickname)
    }

    /**
     * 设置边框颜色
     */
    fun setBorderColor(borderColor: String) {
        this.borderColor=borderColor
    }

    /**
     * 是否显示金币
     */
    fun setShowGolds(showGolds: Boolean) {
        this.showGolds=showGolds
    }

    /**
     * 是否显示金币
     */
    fun setGoldVisible(showGolds: Boolean) {
        // Unlike setShowGolds, this shows or hides the number view rather than choosing which
        // value it shows.
        this.goldVisible=showGolds
    }

    /**
     * 设置失败文字颜色
     */
    fun setLoseColor(loseColor: String) {
        // The string is parsed with Color.parseColor on every bind, so a value it cannot parse
        // throws when a row is drawn.
        this.loseColor=loseColor
    }
}
