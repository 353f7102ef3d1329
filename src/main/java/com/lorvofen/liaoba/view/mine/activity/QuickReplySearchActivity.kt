/*
 * Search screen for quick-reply questions. An editor action on the search box asks the presenter
 * for page 1 of matching questions, and the presenter replies through getQuestionList or
 * showErrorWithStatus, which feed the adapter and its load-more module. searchText keeps the last
 * submitted query so loadMore can ask for later pages of the same search. Long-pressing a result
 * copies its answer and returns it to the caller. Tapping a result opens QuestionDetailActivity,
 * and an OK result from there is passed straight back. onEvent attaches listeners only if
 * quickReplyAdapter already exists when it runs, because every call there is a safe call on the
 * nullable field.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.model.mine.QuickReplyLogic
import com.lorvofen.liaoba.presenter.mine.impl.QuickReplyPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.QuickReplayContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.adapter.QuickReplyAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityQuickReplySearchBinding
import com.velrelin.lite.databinding.LayoutSearchBinding
import app.config.AppNavigator
import app.chatroom4.KeyboardUtils
import app.util2.DensityUtils
import statusbar.StatusBarUtils

class QuickReplySearchActivity: ModelVBActivity<ActivityQuickReplySearchBinding,QuickReplyLogic, QuickReplyPresenterImp>(),QuickReplayContract.View {

    /**
     * Last trimmed query that was sent. loadMore reuses it, so later pages stay on the same query
     * even if the box text has changed since.
     */
    private var searchText = ""
    private var quickReplyAdapter:QuickReplyAdapter? = null

    override fun getViewImp() = this

    override fun onEvent() {
        val include = viewBinding.include

        include.searchCancel.setOnClickListener { onCancelClick(it) }

        include.editSearch.setOnEditorActionListener { v, actionId, event -> onEditorAction(v,actionId,event) }

        // post queues the keyboard request on the view's message queue instead of running it
        // during setup.
        include.editSearch.post { showSoftKeyboard(include) }

        quickReplyAdapter?.setOnItemLongClickListener{adapter, view, position -> onItemLongClick(adapter, view, position) }

        quickReplyAdapter?.setOnItemClickListener{adapter, view, position -> onItemClick(adapter, view, position) }

        quickReplyAdapter?.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }

        // Each load-more request goes through loadMore, which asks for the adapter's current page
        // with the saved query.
        quickReplyAdapter?.loadMoreModule?.setOnLoadMoreListener { loadMore() }

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        StatusBarUtils.setRootViewFitsSystemWindows(this,false)
        StatusBarUtils.setTranslucentStatus(this)
        // If the dark status-bar call reports false, a semi-transparent black colour is set
        // instead.
        if(!StatusBarUtils.setStatusBarDarkTheme(this,true))
            StatusBarUtils.setStatusBarColor(this, 0x55000000)
        viewBinding.include.editSearch.apply {
            hint = "Search for feedback"
            inputType = InputType.TYPE_CLASS_TEXT
            // Caps a query at 100 characters.
            filters = arrayOf(InputFilter.LengthFilter(100))
        }


        quickReplyAdapter = QuickReplyAdapter(this, 0)
        viewBinding.recycler.apply {
            layoutManager = LinearLayoutManager(this@QuickReplySearchActivity)
            adapter = quickReplyAdapter
            addItemDecoration(
                DividerDecoration(this@QuickReplySearchActivity,R.color.item_selected_bg,
                    2,
                    5, (DensityUtils.dp2px(BaseApplication.getInstance(), 15f)))
                )
        }

    }

    override fun setToolbar(): CommonToolbar? {
        setSwipeEnabled(false)
        return null
    }

    private fun onCancelClick(view:View){
        finish()
    }

    /**
     * Searches on the IME send or done action, or on an Enter key-down; checking only ACTION_DOWN
     * keeps the matching key-up from searching a second time. It always returns false, so the
     * event is never consumed.
     */
    private fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?):Boolean{

        if (actionId == EditorInfo.IME_ACTION_SEND // 输入法的发送按钮
            || actionId == EditorInfo.IME_ACTION_DONE // 输入法的完成按钮
            || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) { // 部分第三方输入法不规范，actionId为IME_ACTION_UNSPECIFIED
            search()
        }
        return false
    }

    /**
     * 自动弹出软键盘
     */
    private fun showSoftKeyboard(include: LayoutSearchBinding) {
        KeyboardUtils.showSoftInput(include.editSearch)
    }

    /**
     * Copies the tapped item's answer to the clipboard, returns answer and answer_id with
     * RESULT_OK and closes. Returning true marks the long press as handled.
     */
    private fun onItemLongClick(adapter:BaseQuickAdapter<*, *>, view:View, position:Int):Boolean{
        if (adapter !is QuickReplyAdapter)
            return false
        val questionBean = adapter.getItem(position)
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", questionBean.answer)
        clipboard.setPrimaryClip(clip)
        val intent = Intent().apply {
            putExtra("answer",questionBean.answer)
            putExtra("answer_id",questionBean.id)
        }
        setResult(Activity.RESULT_OK,intent)
        finish()
        return true
    }

    private fun onItemClick(adapter:BaseQuickAdapter<*, *>, view:View, position:Int){
        if (adapter !is QuickReplyAdapter)
            return
        val questionBean = adapter.getItem(position)
        val intent = Intent(this@QuickReplySearchActivity, QuestionDetailActivity::class.java).apply {
            putExtra("lib_id", questionBean.id)
            putExtra("is_service", true)
            putExtra("question", questionBean.title)
            putExtra("answer", questionBean.answer)
        }
        // 0x111 is the request code that onActivityResult matches to forward the detail screen's
        // result.
        startActivityForResult(intent, 0x111)
    }

    override fun getQuestionList(list: List<QuestionBean>, page: Int) {
          // The empty view is set only for an empty first page; an empty later page goes to
          // onPageLoaded like any other.
          if (page == 1 && list.isEmpty()) {
              quickReplyAdapter?.setEmptyView(R.layout.empty_view)
        }
        quickReplyAdapter?.onPageLoaded(page, list)
    }

    override fun showErrorWithStatus(msg: String?) {
        // A failed request during load-more marks that page load as failed. A toast appears only
        // for a non-empty message.
        if (quickReplyAdapter?.loadMoreModule?.isLoading == true) {
            quickReplyAdapter?.loadMoreModule?.loadMoreFail()
        }
        if (!msg.isNullOrEmpty()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onItemChildClick(adapter:BaseQuickAdapter<*, *>, view:View, position:Int){

        if (adapter !is QuickReplyAdapter)
            return

        // Only the first entry decides the viewer: if its URL ends in ".mp4", only that URL opens
        // as media; otherwise the whole list goes to the photo gallery. A null or empty list does
        // nothing.
        val imgList = adapter.getItem(position).images
        if (imgList.isNullOrEmpty())
            return
        val url = imgList[0]
        //如果是视频
        if (url.endsWith(".mp4")){
            AppNavigator.openMedia(this, null, url, true)
        }else{
            AppNavigator.openPhotoGallery(this, 0, null, imgList)
        }
    }

    private fun search(){
        // Blank input such as "   " trims to empty and stops before the presenter is called. Every
        // new search restarts at page 1.
        searchText = viewBinding.include.editSearch.text.toString().trim()
        if (searchText.isEmpty())
            return
        presenter?.searchQuestionLibrary(searchText, 1)
    }

    private fun loadMore(){
        // Falls back to page 1 if the adapter is missing.
        presenter?.searchQuestionLibrary(searchText, quickReplyAdapter?.page ?: 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null){
            // A detail screen's OK result is handed on unchanged to this screen's caller, which
            // then gets the same extras it would from the detail screen. Cancelled results and
            // other request codes leave this screen open.
            if (requestCode == 0x111){
                setResult(Activity.RESULT_OK,data)
                finish()
            }
        }
    }
}
