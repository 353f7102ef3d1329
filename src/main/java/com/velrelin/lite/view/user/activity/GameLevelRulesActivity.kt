/*
 * Shows the game level rules screen. It has no view setup of its own, so it builds only a toolbar
 * titled with the rules string. The shared UI event controller is configured during that toolbar
 * setup, in the same way as the level detail screen.
 */
package com.velrelin.lite.view.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorvofen.base.widget.CommonToolbar
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityGameLevelRulesBinding
import com.velrelin.lite.ui.base.ModelActivity
import uievent.CommonUiEventController2

/**
 * 功能：游戏等级-规则
 */
class GameLevelRulesActivity : ModelActivity<ActivityGameLevelRulesBinding, BaseViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun setToolbar(): CommonToolbar {
        // The controller's default handling is disabled and replaced by the local handler, which
        // adds nothing to CommonUiEventController2.
        commonController?.defaultEnabled = false;
        commonController?.setEventHandler(CommonUiEventHandler())
        return CommonToolbar.Builder()
            .setTitle(R.string.rules)
            .build(this)
    }

    companion object {
        fun start(context: Context) {
            Intent(context, GameLevelRulesActivity::class.java).let { intent ->
                context.startActivity(intent)
            }
        }
    }

    /**
     * desc   : 通用事件控制器
     */
    internal class CommonUiEventHandler : CommonUiEventController2() {

    }

}
