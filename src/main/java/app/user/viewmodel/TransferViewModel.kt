/*
 * Loads transfer, recharge, premium and user-list data from LiaobaApi and FamilyService, and posts
 * each result into its own NullAllowedLiveData for the screen to observe. Each load method builds
 * a request with flowRequest, writes the result in onEach, and hands the flow to logErrors with
 * viewModelScope. Paged results are wrapped with the page offset they were requested with, and
 * several error handlers post a PageData with offset -1 and an empty list. search picks one of
 * three lookups from the mutable mode field, so mode must be set before it is called, and puts a
 * found user into selectedUser.
 */
package app.user.viewmodel

import androidx.lifecycle.viewModelScope
import api.FamilyService
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.util2.AppUtils
import app.util.toId
import app.util2.getOrNull
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.TransferPremiumRecord
import com.lorvofen.liaoba.bean.mine.TransferPremiumRecordDetail
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

class TransferViewModel : BaseViewModel() {

    /**
     * Chooses the branch in search: 2 searches family members, 3 searches invitees, and any other
     * value uses searchUser.
     */
    var mode = 0

    val selectedUser = NullAllowedLiveData<User>()

    val recentList = NullAllowedLiveData<List<TransferRecord>>()

    val premiumRecords = NullAllowedLiveData<PageData<TransferPremiumRecord>>()

    val premiumDetail = NullAllowedLiveData<TransferPremiumRecordDetail>()

    val userPage = NullAllowedLiveData<PageData<User>>()

    /**
     * The Int is the offset passed to loadUserRecords, so observers know which page the detail
     * belongs to.
     */
    val userRecords = NullAllowedLiveData<Pair<Int, TransferRecordDetail>>()

    /**
     * The Int is the count argument of loadAnalyticDetail, not its offset argument.
     */
    val analyticDetail = NullAllowedLiveData<Pair<Int, TransferRecordDetail>>()

    val agentRecords = NullAllowedLiveData<PageData<TransferRecord>>()

    fun loadAgentAccountRecords(offset: Int, type: Int) {
        // A type of 1 asks for purchase_history; any other value falls back to
        // customer_recharge_history.
        LiaobaApi.getTransferRecords(offset, if (type == 1) "purchase_history" else "customer_recharge_history")
            .flowRequest()
            .onEach {
                agentRecords.value = PageData(offset, it)
            }.logErrors(viewModelScope)
    }

    fun loadInvitees(offset: Int = 1) {
        // On failure this posts PageData(-1, empty list), so observers get a page with offset -1
        // instead of no update at all.
        LiaobaApi.getInviterList(page = offset).flowRequest(
            onError = { userPage.value = PageData(-1, arrayListOf()) }
        ).onEach {
            userPage.value = PageData(offset, it)
        }.logErrors(viewModelScope)
    }

    /**
     * Member pages and invitee pages both land in userPage, so whichever load ran last decides
     * what observers see.
     */
    fun loadMembers(offset: Int) {
        // Wrapped in MemberListFlow, which removes the entry whose user_id equals
        // AppUtils.getUserIdText(), but only when offset is 1.
        MemberListFlow(
            FamilyService.getMemberList(
                AppUtils.getFamilyId().toId(),
                0,
                pageIndex = offset,
                pageSize = 20
            ),
            offset
        ).flowRequest(
            onLoading = { setLoading(it) },
            onError = { userPage.value = PageData(-1, arrayListOf()) }
        ).onEach {
            userPage.value = PageData(offset, it)
        }.logErrors(viewModelScope)
    }

    fun loadRecentRecords() {
        // Always asks for page 1 with type 1 and 20 entries, and keeps only the list, with no page
        // offset.
        LiaobaApi.getRechargeMonthHistory(type = 1, page = 1, month = "", number = 20)
            .flowRequest()
            .onEach {
                recentList.value = it.list
            }.logErrors(viewModelScope)
    }

    /**
     * The arguments cross over: loadAnalyticDetail(2, 1, m) requests page 2 of type 1 for m and
     * posts Pair(2, detail).
     */
    fun loadAnalyticDetail(count: Int, offset: Int, month: String) {
        // The caller passes the page, the tab's type and the keyword; the page is echoed as the first element of the pair.
        LiaobaApi.getRechargeMonthHistory(type = offset, page = count, month = month, number = 20)
            .flowRequest()
            .onEach {
                analyticDetail.value = Pair(count, it)
            }.logErrors(viewModelScope)
    }

    fun loadPremiumRecord(offset: Int) {
        LiaobaApi.getTransferPremiumRecordDetail(offset).flowRequest(
            onLoading = { setLoading(it) },
            onError = { onError(it) }
        ).onEach {
            // The detail header is stored only for page 1; later pages update premiumRecords
            // alone, so premiumDetail keeps the page-1 value.
            if (offset == 1) {
                premiumDetail.value = it
            }
            // A null premiumList becomes an empty list, so the posted page is never built from
            // null.
            premiumRecords.value = PageData(offset, it.premiumList ?: arrayListOf())
        }.logErrors(viewModelScope)
    }

    fun loadUserRecords(offset: Int, type: Int) {
        LiaobaApi.getRechargeDetail(type, offset)
            .flowRequest()
            .onEach {
                userRecords.value = Pair(offset, it)
            }.logErrors(viewModelScope)
    }

    fun search(id: String) {
        when (mode) {
            2 -> {
                // Searches page 1 of the current family's members with the id as the search term.
                FamilyService.getMemberList(
                    AppUtils.getFamilyId().toId(),
                    0,
                    pageIndex = 1,
                    search = id
                ).flowRequest(
                    onLoading = { setLoading(it) },
                    onError = { onError(it) }
                ).onEach {
                    // Only the first result is considered; if it lacks a user_id, or the result is
                    // empty, the hint goes to onErrorAction instead of being shown as a toast as
                    // in the other branches.
                    if (it.isNotEmpty()) {
                        val list = it.getOrNull(0)
                        if (list != null) {
                            if (list.user_id.isNullOrEmpty()) {
                                onErrorAction.value = AppUtils.getStringRes(R.string.search_result_empty_hint)
                            } else {
                                selectedUser.value = list
                            }
                        }
                    } else {
                        onErrorAction.value = AppUtils.getStringRes(R.string.search_result_empty_hint)
                    }
                }.logErrors(viewModelScope)
            }
            3 -> {
                // On failure this branch posts PageData(-1, empty list) to userPage, like
                // loadInvitees, rather than showing the search hint.
                LiaobaApi.getInviterList(id).flowRequest(
                    onError = { userPage.value = PageData(-1, arrayListOf()) }
                ).onEach {
                    if (it.isNotEmpty()) {
                        val list = it.getOrNull(0)
                        if (list != null) {
                            if (list.user_id.isNullOrEmpty()) {
                                showToast(R.string.search_result_empty_hint)
                            } else {
                                selectedUser.value = list
                            }
                        }
                    } else {
                        showToast(R.string.search_result_empty_hint)
                    }
                }.logErrors(viewModelScope)
            }
            else -> {
                // SearchFlow turns the single User into a list that is empty when its user_id is
                // null or empty, and an empty list leads to the hint toast.
                SearchFlow(
                    LiaobaApi.searchUser(id).flowRequest(
                        onLoading = { setLoading(it) }
                    )
                ).onEach {
                    if (it.isNotEmpty()) {
                        if (it[0].user_id.isNullOrEmpty()) {
                            showToast(R.string.search_result_empty_hint)
                        } else {
                            selectedUser.value = it[0]
                        }
                    } else {
                        showToast(R.string.search_result_empty_hint)
                    }
                }.logErrors(viewModelScope)
            }
        }
    }

    // On the first page, drops the current user from the member list.
    private class MemberListFlow(
        private val flow: Flow<List<User>>,
        private val type: Int
    ) : Flow<List<User>> {

        override suspend fun collect(collector: FlowCollector<List<User>>) {
            // Each upstream emission passes through MemberFilterCollector before it reaches the
            // downstream collector.
            flow.collect(MemberFilterCollector(collector, type))
        }

        private class MemberFilterCollector(
            private val collector: FlowCollector<List<User>>,
            private val type: Int
        ) : FlowCollector<List<User>> {

            /**
             * The list is filtered in place and the same instance is passed on. For example, with
             * type 1 and [A, current user, B] it forwards [A, B]; with any other type the
             * predicate is always false and nothing is removed.
             */
            override suspend fun emit(value: List<User>) {
                (value as MutableList<User>).removeAll {
                    type == 1 && AppUtils.getUserIdText() == it.user_id
                }
                collector.emit(value)
            }
        }
    }

    // Turns a single search result into a list, empty when the user has no id.
    private class SearchFlow(
        private val flow: Flow<User>
    ) : Flow<List<User>> {
        override suspend fun collect(collector: FlowCollector<List<User>>) {
            flow.collect(SearchFilterCollector(collector))
        }

        private class SearchFilterCollector(
            private val collector: FlowCollector<List<User>>
        ) : FlowCollector<User> {
            /**
             * Exactly one list is emitted for each User received.
             */
            override suspend fun emit(value: User) {
                collector.emit(ArrayList<User>().apply {
                    // return@apply only leaves the list empty; the emit below still runs, so
                    // downstream receives an empty list rather than nothing.
                    if (value.user_id.isNullOrEmpty()) return@apply
                    add(value)
                })
            }
        }
    }
}
