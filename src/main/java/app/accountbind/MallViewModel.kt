/*
 * Loads paged prop-mall listings and buys props. It also turns relation-related purchase failures
 * into either a toast or a separate result. Each load publishes a (page, response) pair to
 * propMallResult, marks recent items as new, and appends seven locally built VIP bubble entries to
 * the first page of mall type 10. Purchases publish (resultCode, prop, count) triples to
 * propBuyResult: 0 on success, and 1 when the relation check returns its "0" marker. Failures with
 * codes 1016–1018 are read against the relation info cached by loadSpecialRelationShipList, so
 * that call must complete first or those failures produce nothing.
 */
package app.accountbind

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.users.LevelHelper
import app.users.UserCache
import app.util.IdUtils
import app.util2.AppUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.bean.PropMallRsp
import kotlinx.coroutines.flow.onEach

class MallViewModel : BaseViewModel() {
    /**
     * Also set when the request fails, with an empty list for the requested page.
     */
    val propMallResult = NullAllowedLiveData<Pair<Int, PropMallRsp>>()
    val propBuyResult = NullAllowedLiveData<Triple<Int, PropItemBean, Int>>()
    private var specialRelationInfo: SpecialRelationInfo? = null

    fun loadPropMall(mallType: Int, page: Int = 1) {
        flowRequest(LiaobaApi.getPropMall(mallType, page), onError = {
            onError(it)
            propMallResult.value = Pair(page, PropMallRsp(arrayListOf()))
        }).onEach {
            val now = LevelHelper.getCurrentTime()
            it.list.forEach { item ->
                if (now - item.addTime < 86400 * 7 + 1) {
                    item.isNew = true
                }
            }
            // The VIP bubbles go only on page 1 of mall type 10, after the server items, so later
            // pages do not repeat them.
            if (mallType == 10 && page == 1) {
                it.list.addAll(vipProps)
            }
            propMallResult.value = Pair(page, it)
        }.logErrors(viewModelScope)
    }

    /**
     * Rebuilt on every read, so each load gets fresh PropItemBean objects; ids run from "-7" to
     * "-1", with vipLevel 7 down to 1 and the matching bubble drawable.
     */
    private val vipProps: List<PropItemBean>
        get() = arrayListOf<PropItemBean>().apply {
            add(PropItemBean().apply {
                id = "-7"
                type = 10
                vipLevel = 7
                vipBubble = R.drawable.chat_room_bubble_v7
            })
            add(PropItemBean().apply {
                id = "-6"
                type = 10
                vipLevel = 6
                vipBubble = R.drawable.chat_room_bubble_v6
            })
            add(PropItemBean().apply {
                id = "-5"
                type = 10
                vipLevel = 5
                vipBubble = R.drawable.chat_room_bubble_v5
            })
            add(PropItemBean().apply {
                id = "-4"
                type = 10
                vipLevel = 4
                vipBubble = R.drawable.chat_room_bubble_v4
            })
            add(PropItemBean().apply {
                id = "-3"
                type = 10
                vipLevel = 3
                vipBubble = R.drawable.chat_room_bubble_v3
            })
            add(PropItemBean().apply {
                id = "-2"
                type = 10
                vipLevel = 2
                vipBubble = R.drawable.chat_room_bubble_v2
            })
            add(PropItemBean().apply {
                id = "-1"
                type = 10
                vipLevel = 1
                vipBubble = R.drawable.chat_room_bubble_v1
            })
        }

    fun loadSpecialRelationShipList() {
        // Errors are ignored, leaving any earlier value in place; while specialRelationInfo is
        // null, checkRelationError returns "" and a 1016–1018 purchase failure shows nothing.
        flowRequest(LiaobaApi.getSpecialRelation(UserCache.getId()), onError = {
        }).onEach {
            specialRelationInfo = it
        }.logErrors(viewModelScope)
    }

    fun buyProp(prop: PropItemBean, count: Int) {
        flowRequest(
            LiaobaApi.buyVipShopItem(
                prop.type,
                IdUtils.idToInt(prop.id),
                count
            ), onLoading = { setLoading(it) }, onError = {
                when (it.code) {
                    // These codes bypass the generic onError. An empty result stays silent, "0"
                    // reports result code 1 with the same prop and count, and any other text is
                    // shown as a toast.
                    1016, 1017, 1018 -> {
                        val errorMessage = checkRelationError(prop, count, it.code)
                        if (errorMessage.isNotEmpty()) {
                            if (TextUtils.equals("0", errorMessage)) {
                                propBuyResult.value = (Triple(1, prop, count))
                            } else {
                                showToast(errorMessage)
                            }
                        }
                    }

                    else -> {
                        onError(it)
                    }
                }
            }
        ).onEach {
            propBuyResult.value = (Triple(0, prop, count))
        }.logErrors(viewModelScope)
    }

    /**
     * Returns "" for no reaction, the "0" marker, or a user-facing message. Code 1017 checks
     * seats, while 1016 and 1018 check existing relations against count.
     */
    private fun checkRelationError(bean: PropItemBean, count: Int, code: Int): String {
        val data = specialRelationInfo
        if (data != null) {
            if (code == 1017) {
                // Example: seatNumber 2 and five entries of a type other than 1 give seatUsed 5 =
                // 2 + 3, so "0" is returned. With seatNumber 9 and twelve such entries, the count
                // reaches 12 and error4 is returned. Any other total returns error2.
                var seatUsed = 0
                if (data.list != null) {
                    for (rel in data.list.withIndex()) {
                        // Type-1 entries do not count toward seatUsed; a type-1 entry first in the
                        // list blocks a specialType 1 prop with error4 at once.
                        if (rel.value.type != 1) seatUsed++
                        if (rel.index == 0 && bean.specialType == 1 && rel.value.type == 1) {
                            return AppUtils.getStringRes(R.string.special_relation_error4)
                        }
                    }
                }
                if (seatUsed == (data.seatNumber + 3)) {
                    return if (seatUsed == 12) {
                        AppUtils.getStringRes(R.string.special_relation_error4)
                    } else {
                        "0"
                    }
                } else {
                    return AppUtils.getStringRes(R.string.special_relation_error2)
                }
            } else {
                if (!data.list.isNullOrEmpty()) {
                    for (re in data.list.withIndex()) {
                        // count is compared as text with both ids of each relation; a match
                        // returns error1 formatted with that relation's type name.
                        if (count.toString() == re.value.userId || count.toString() == re.value.otherId) {
                            return StringFormatter.format(
                                R.string.special_relation_error1,
                                getRelationTypeName(re.value.type)
                            )
                        }
                        if (re.index == 0 && bean.specialType == 1 && re.value.type == 1) {
                            return AppUtils.getStringRes(R.string.special_relation_error4)
                        }
                    }
                    // With no id match, a specialType 1 prop still gets error2 whether or not the
                    // list is empty; other props fall through to "".
                    if (bean.specialType == 1) {
                        return AppUtils.getStringRes(R.string.special_relation_error2)
                    }
                } else {
                    if (bean.specialType == 1) {
                        return AppUtils.getStringRes(R.string.special_relation_error2)
                    }
                }
            }
        }
        return ""
    }

    private fun getRelationTypeName(relationType: Int): String {
        // Types 1, 2 and 3 have their own labels; any other value uses the generic relation tag.
        return when (relationType) {
            1 -> {
                AppUtils.getStringRes(R.string.ranking_cp)
            }

            2 -> {
                AppUtils.getStringRes(R.string.special_friend_forever)
            }

            3 -> {
                AppUtils.getStringRes(R.string.special_friend_close)
            }

            else -> {
                AppUtils.getStringRes(R.string.special_relation_tag)
            }
        }
    }
}
