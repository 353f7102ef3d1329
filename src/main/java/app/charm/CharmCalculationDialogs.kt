/*
 * Keeps one lazily created instance of each charm dialog for a context and routes show requests to
 * them. No request is forwarded while the target dialog is visible, except the option to reset the
 * end button on the detail dialog.
 */
package app.charm

import android.content.Context
import app.chatroom3.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import app.util2.AppUtils

class CharmCalculationDialogs(private val context: Context) {

    /**
     * Each dialog is built on the first .value access and reused afterwards, which is why the
     * dialogs reset their own state when shown.
     */
    private val createDialog = lazy { CharmCalculationCreateDialog(context) }

    private val detailDialog = lazy { CharmCalculationDetailDialog(context) }

    private val memberDialog = lazy { CharmDetailDialog(context) }

    fun showCreateDialog() {
        if (createDialog.value.isVisible) return
        createDialog.value.show()
    }

    /**
     * A visible detail dialog is not reloaded; at most its end button is disabled.
     */
    fun showDetailDialog(resetEndButton: Boolean) {
        if (detailDialog.value.isVisible) {
            if (resetEndButton) {
                detailDialog.value.resetEndButton()
            }
            return
        }
        val showEndBtn = AppUtils.isFeatureEnabled() || ChatRoomManager.getInstance().isAdminRole ||
            ChatRoomManager.getInstance().isRoomCreatorOrOwner
        detailDialog.value.loadCalculation(showEndBtn)
    }

    fun showMemberDialog(user: ChatRoomMember) {
        if (memberDialog.value.isVisible) return
        memberDialog.value.showUserDetail(user)
    }
}
