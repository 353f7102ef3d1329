/*
 * Shows the current chat room's PK invitations and ongoing PKs as one list, and starts, matches or
 * cancels PKs through PkManager. querySquareList pairs the current PK with the room's list, turns
 * it into typed rows with header rows and posts the result to squareList. The invite and match
 * calls post true to inviteLoading for each emitted result and false on error. Every request is
 * launched in viewModelScope through logErrors, and failures go to the base class's onError.
 */
package pk

import androidx.lifecycle.viewModelScope
import app.chatroom3.ChatRoomManager
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import com.lorvofen.liaoba.bean.PageData
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.bean.PKSquareItem
import com.velrelin.lite.bean.PkInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class GaldeToSquareViewModel : BaseViewModel() {

    private val pkInfo = NullAllowedLiveData<PkInfo>()

    val squareList = NullAllowedLiveData<PageData<PKSquareItem>>()
    val inviteLoading = NullAllowedLiveData<Boolean>()

    /**
     * The emitted value is ignored, so only failures are reported, through onError.
     */
    fun cancelInvite(pkId: Int) {
        PkManager.cancelMatchPk(pkId).flowRequest {
            onError(it)
        }.onEach {

        }.logErrors(viewModelScope)
    }

    fun querySquareList() {
        val roomId = ChatRoomManager.getInstance().chatRoom?.roomId
        if (roomId != null) {
            // A one-value flow carrying the current PK is combined with the room query, so the
            // lambda runs each time the query emits; nothing is queried or posted when no chat
            // room is open.
            flow { emit(PkManager.currentPk) }.combine(PkManager.queryGaldeToList(roomId)) { pkInfo, list ->
                // Items without PkInfo (-1, -2) head the invitation and the current sections
                val squareLists = arrayListOf<PKSquareItem>()
                if (list.invitations.isNotEmpty()) {
                    squareLists.add(PKSquareItem(null, -1))
                    list.invitations.forEach {
                        squareLists.add(PKSquareItem(it, 1))
                    }
                }

                if (list.currently.isNotEmpty()) {
                    val currentPks = list.currently
                    val lists = arrayListOf<PKSquareItem>()
                    currentPks.forEach {
                        // Leaves out the PK the user is already in: with ongoing ids 5 and 7 and a
                        // current PK id of 7, only 5 becomes a type-2 row.
                        if (it.id != PkManager.currentPk.id){
                            lists.add(PKSquareItem(it, 2))
                        }
                    }
                    // The -2 header is inserted at index 0 only if a PK remains after filtering,
                    // so the section never shows a header with no rows.
                    if (lists.isNotEmpty()){
                        lists.add(0, PKSquareItem(null, -2))
                        squareLists.addAll(lists)
                    }
                }
                // The page number is always 1 and the rows are rebuilt from scratch; if both
                // sections are empty, an empty list is posted.
                squareList.postValue(PageData(1, squareLists))
            }.flowRequest(onError = {
                onError(it)
            }).onEach {
            }.logErrors(viewModelScope)
        }
    }

    fun startInviteToPK(opponent: Int) {
        // The room id is sent as the pkId, and 0 stands for "no room", which shows a toast instead
        // of inviting.
        val pkId = ChatRoomManager.getInstance().chatRoom?.roomId ?: 0
        if (pkId != 0) {
            PkManager.invitePk(pkId, opponent).flowOn(Dispatchers.IO).flowRequest(onError = {
                onError(it); inviteLoading.postValue(
                false
            )
            }).onEach {
                inviteLoading.postValue(true)
            }.logErrors(viewModelScope)
        } else {
            showToast(R.string.not_available)
        }
    }

    fun startMatchPK(mode: Int) {
        PkManager.startMatchPk(mode).flowOn(Dispatchers.IO).flowRequest(onError = {
            onError(it); inviteLoading.postValue(
            false
        )
        }).onEach {
            inviteLoading.postValue(true)
        }.logErrors(viewModelScope)
    }
}
