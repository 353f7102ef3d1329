/*
 * Shows the chat conversation list and connects taps and long presses on its items to conversation
 * actions. Both view creation and every onStart call initPresenter, which builds a new
 * ConversationPresenter, registers its listener and reconfigures the list through getSayHi with an
 * empty set. A tap opens the conversation through TIMManager. A long press opens an ActionSheet
 * with four actions: pin or unpin, read all, delete, and clear all; the last two ask for
 * confirmation first. Clear all shows a loading HUD and hands off to mPresenter, and both
 * deleteAllConversation and showErrorWithStatus dismiss that HUD.
 */
package app.chat2

import android.os.Bundle
import androidx.collection.ArraySet
import app.store.IntCountCache
import app.util2.ChatDialogs
import app.util2.ResourceUtils
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.message.ChatLogic
import com.lorvofen.liaoba.presenter.message.impl.ConversationPresenterImp
import com.lorvofen.liaoba.presenter.message.interfaces.ChatContract
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentChatConversationBinding
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout
import toast.ToastUtils
import widget.ActionSheet

class ConversationFragment : BaseVBFragment<FragmentChatConversationBinding?, ChatLogic?, ConversationPresenterImp?>(),
    ChatContract.ConversationView {
    private lateinit var presenter: ConversationPresenter
    /**
     * Runs when the action sheet closes: it clears the adapter's click flag and redraws only the
     * item at currentPosition, and does nothing when the binding, layout or adapter is missing or
     * no item is marked clicked.
     */
    private fun restoreConversationItemBackground() {
        val binding = this.viewBinding
        if (binding == null || binding.conversationLayout == null) {
            return
        }
        val adapter = binding.conversationLayout.conversationList?.adapter
        if (adapter != null && adapter.isClick) {
            adapter.isClick = false
            adapter.notifyItemChanged(adapter.currentPosition)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart follows onInitView, so the presenter is replaced on each start as well as when
        // the view is created.
        initPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initPresenter() {
        // presenter is lateinit, so getSayHi and the sheet actions depend on this assignment
        // having run first.
        presenter = ConversationPresenter()
        presenter.setConversationListener()
        getSayHi(ArraySet<String>())
        needsReload = false
    }

    /**
     * Returns early without a context or conversation layout; the presenter must be set on the
     * layout before initDefault receives the data set.
     */
    override fun getSayHi(data: ArraySet<String>) {
        if (context == null) {
            return
        }
        if (viewBinding?.conversationLayout == null) {
            return
        }
        viewBinding!!.conversationLayout.setPresenter(presenter)

        viewBinding!!.conversationLayout.initDefault(data)

        val conversationListLayout: ConversationListLayout = viewBinding!!.conversationLayout.conversationList ?: return
        conversationListLayout.setItemAvatarRadius(1000)
        conversationListLayout.groupFlagTxt = ResourceUtils.getString2(conversationListLayout.context, R.string.family)
        conversationListLayout.normalTitleColor = ResourceUtils.getColor3(R.color.text_normal)
        conversationListLayout.groupTitleColor = ResourceUtils.getColor3(R.color.text_theme)
        conversationListLayout.draftsColor = ResourceUtils.getColor3(R.color.special_message_tag)
        conversationListLayout.atInfoColor = ResourceUtils.getColor3(R.color.special_message_tag)
        conversationListLayout.setOnItemClickListener { view, position, conversation ->
            TIMManager.getInstanceLazy().startConversation(
                view.context,
                conversation
            )
        }
        conversationListLayout.setOnItemLongClickListener { view, position, conversation ->
            val actionSheet: ActionSheet = ActionSheet(conversationListLayout.context)
            // The first argument runs on dismissal; the second receives the chosen title, which is
            // compared against the same string resource ids passed as the trailing arguments, so
            // pinned and unpinned titles both reach setConversationTop.
            actionSheet.show({
                restoreConversationItemBackground()
            }, { index, title ->
                if (title == R.string.stick_on_top || title == R.string.stick_on_top_cancel) {
                    presenter.setConversationTop(conversation, null)
                } else if (title == R.string.read_all) {
                    // No callback is passed, so the outcome of marking everything read is not
                    // observed here.
                    V2TIMManager.getMessageManager().markAllMessageAsRead(null)
                } else if (title == R.string.delete) {
                    ChatDialogs.showDefaultMessageDialog(
                        conversationListLayout.context,
                        this@ConversationFragment.getString(
                            R.string.delete_conversation_hint
                        ),
                        {
                            presenter.deleteConversation(conversation)
                        }
                    )
                } else if (title == R.string.clear_all) {
                    ChatDialogs.showDefaultMessageDialog(
                        conversationListLayout.context,
                        this@ConversationFragment.getString(
                            R.string.delete_conversation_all_hint
                        ),
                        {
                            // The HUD stays visible until deleteAllConversation or
                            // showErrorWithStatus calls dismiss.
                            showHUD(R.string.wait_loading)
                            mPresenter?.deleteAllConversation()
                        }
                    )
                }
            }, if (conversation.isTop) R.string.stick_on_top_cancel else R.string.stick_on_top,
                R.string.read_all,
                R.string.delete,
                R.string.clear_all
            )
        }
    }


    override fun lazyFetchData() {}

    override fun onEvent() {}

    override fun showErrorWithStatus(it: String?) {
        dismiss()
        // A null message still dismisses the HUD, but the elvis return skips the toast.
        ToastUtils.show(BaseApplication.appContext, it ?: return)
    }

    override fun deleteAllConversation() {
        dismiss()
        this.initPresenter()
        // After clear all, the presenter and list are rebuilt, and the cached count is set to
        // zero.
        IntCountCache.factory.getInstance().setCount(0)
    }

    override fun getViewImp(): BaseView<*>? {
        return this
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        this.initPresenter()
    }

    companion object {
        private var needsReload: Boolean = false

        /**
         * Raises needsReload before returning a new fragment; initPresenter lowers it again.
         */
        fun createInstance(): ConversationFragment {
            setReloadFlag(true)
            return ConversationFragment()
        }

        fun setReloadFlag(reload: Boolean) {
            needsReload = reload
        }
    }
}
