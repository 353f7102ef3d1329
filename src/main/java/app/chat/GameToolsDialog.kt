/*
 * Shows a fragment panel with two game buttons; a tap on either one is reported to an optional
 * listener, and with no listener the taps do nothing.
 */
package app.chat

import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMVVMFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.databinding.TuiFragmentGameToolsBinding

class GameToolsDialog : BaseMVVMFragment<TuiFragmentGameToolsBinding, BaseViewModel>() {
    interface GameToolsListener {
        fun onSheepSelected()
        fun onSnakeSelected()
    }

    private var gameToolsListener: GameToolsListener? = null


    override fun initView() {
        binding.gameToolSheep.setOnClickListener {
            gameToolsListener?.onSheepSelected()
        }
        binding.gameToolSnake.setOnClickListener {
            gameToolsListener?.onSnakeSelected()
        }
    }

    fun setListener(listener: GameToolsListener?) {
        gameToolsListener = listener
    }

    companion object {
        /**
         * Builds the panel with its listener already set; setListener can replace the listener
         * later.
         */
        fun create(listener: GameToolsListener?): GameToolsDialog {
            val dialog = GameToolsDialog()
            dialog.setListener(listener)
            return dialog
        }
    }
}
