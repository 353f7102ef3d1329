/*
 * Holds an integer prop type for gift tab fragments and turns it into a tab title string.
 */
package app.activity

import androidx.databinding.ViewDataBinding
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMVVMFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import app.util2.AppUtils

abstract class BaseGiftFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseMVVMFragment<V, VM>() {

    /**
     * Defaults to 0, which getTitle shows as chat_room_gift.
     */
    private var propType = 0
    protected fun getPropType(): Int {
        return propType
    }
    protected fun setPropType(type: Int) {
        this.propType = type
    }

    /**
     * Maps -2 and 1 through 5 to their own string resources; every other value, including 0, falls
     * back to chat_room_gift. For example, propType 4 yields ranking_cp.
     */
    fun getTitle(): String {
        val text = when (propType) {
            -2 -> {
                AppUtils.getStringRes(R.string.activity)
            }
            1 -> {
                AppUtils.getStringRes(R.string.special_relation_tag)
            }
            2 -> {
                AppUtils.getStringRes(R.string.gift_type_national)
            }
            3 -> {
                AppUtils.getStringRes(R.string.gift_type_other)
            }
            4 -> {
                AppUtils.getStringRes(R.string.ranking_cp)
            }
            5 -> {
                AppUtils.getStringRes(R.string.svip)
            }
            else -> AppUtils.getStringRes(R.string.chat_room_gift)
        }
        return text
    }

    companion object

}
