/*
 * Runs a proposal in which the user buys a prop for another user. getProposeBroadcast fills
 * propInfo and passes the broadcast list to its caller. The caller must also set user before
 * calling proposal. proposal sends the purchase and either reports success or, for
 * relation-conflict codes, calls getRelationInfo. getRelationInfo fetches the caller's special
 * relations, and buildRelationErrorMessage turns them into one toast.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.network.flowRequest
import app.network.logErrors
import app.util.IdUtils
import app.util2.AppUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.HomeCoupleInfoBean
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import kotlinx.coroutines.flow.onEach

class CoupleProposeViewModel : BaseViewModel() {
    private var homeCoupleInfo: MutableLiveData<HomeCoupleInfoBean> = MutableLiveData()
    val propInfo = MutableLiveData<PropItemBean>()
    val user = MutableLiveData<User>()
    /**
     * Chooses the error text in this order. For code 1016 it only checks whether any relation has
     * type 1. For other codes, a null or empty list gives error2, and otherwise the loop below
     * decides. Example: otherId "A" with list [{type 2, userId "B", otherId "C"}, {type 3, userId
     * "X", otherId "A"}]. The first entry neither matches nor has type 1, so the second entry
     * gives error1 formatted with the special_friend_close label.
     */
    private fun buildRelationErrorMessage(info: SpecialRelationInfo, code: Int, otherId: String?): String {
        if (code == 1016) {
            return if (info.list.orEmpty().any { it.type == 1 }) {
                AppUtils.getString(R.string.special_relation_error4)
            } else {
                AppUtils.getString(R.string.special_relation_error2)
            }
        }

        if (info.list.orEmpty().isEmpty()) {
            return AppUtils.getString(R.string.special_relation_error2)
        }

        // The first relation that either involves the target or is a CP relation decides the message
        for (relation in info.list.orEmpty()) {
            if (otherId == relation.userId || otherId == relation.otherId) {
                return StringFormatter.format(R.string.special_relation_error1, relationTypeLabel(relation.type))
            }
            if (relation.type == 1) {
                return AppUtils.getString(R.string.special_relation_error4)
            }
        }
        return AppUtils.getString(R.string.special_relation_error2)
    }

    /**
     * Stores nothing and only shows a toast. Loading and request errors go through the
     * BaseViewModel helpers, like the purchase request does.
     */
    private fun getRelationInfo(code: Int, otherId: String?) {
        flowRequest(LiaobaApi.getSpecialInfo(), onLoading = { setLoading(it) }, onError = { onError(it) }).onEach { relationInfo ->
            showToast(buildRelationErrorMessage(relationInfo, code, otherId))
        }.logErrors(viewModelScope)
    }

    /**
     * Any type other than 1, 2 or 3 falls back to the generic special_relation_tag label.
     */
    private fun relationTypeLabel(type: Int): String {
        return when (type) {
            1 -> AppUtils.getString(R.string.ranking_cp)
            2 -> AppUtils.getString(R.string.special_friend_forever)
            3 -> AppUtils.getString(R.string.special_friend_close)
            else -> AppUtils.getString(R.string.special_relation_tag)
        }
    }

    /**
     * The callback gets null on a request error, and also when rollList itself is null, so callers
     * cannot tell the two cases apart.
     */
    fun getProposeBroadcast(data: (List<SpecialRelationBean>?) -> Unit) {
        flowRequest(LiaobaApi.getCoupleProposeBroadcast(), onError = { data(null) }).onEach {
            propInfo.postValue(it.propInfo)
            data(it.rollList)
        }.logErrors(viewModelScope)
    }

    fun proposal(success: (String) -> Unit) {
        // If user or propInfo has no value, the call returns without a request, toast or callback.
        val userId = user.value?.user_id ?: return
        val propId = propInfo.value?.id ?: return
        flowRequest(LiaobaApi.buyVipShopItem(7, IdUtils.toParam(propId), IdUtils.toParam(userId)), onLoading = { setLoading(it) },
            onError = {
                // Relation conflict codes get a detailed message instead of the generic error
                if (it.code == 1016 || it.code == 1017) {
                    // userId is passed as otherId so that buildRelationErrorMessage can single out
                    // a relation that involves the proposal target.
                    getRelationInfo(it.code, userId)
                } else {
                    onError(it)
                }
            }).onEach {
            showToast(R.string.action_success_tips)
            // Runs only after the purchase emits a result, and hands back the target's id.
            success(userId)
        }.logErrors(viewModelScope)
    }

}
