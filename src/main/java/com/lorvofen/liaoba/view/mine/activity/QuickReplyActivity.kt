/*
 * Shows a pickable list of canned replies for chat: the question library, an answer list or a
 * user's history, depending on the "question_type" extra. setToolbar reads the extras, onInitView
 * builds the adapter and a filter header, and onEvent wires refresh, paging and item clicks to the
 * presenter. Presenter results come back through getQuestionList and showErrorWithStatus. A chosen
 * reply is returned with RESULT_OK, either straight from a long press or relayed from a detail or
 * search screen opened with request code 273, and then the activity finishes.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.AppNavigator
import app.overlay.MenuPickerView
import app.overlay.SelectCallback
import app.state.AppStore
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.baseui.BaseVBActivity
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.model.mine.QuickReplyLogic
import com.lorvofen.liaoba.presenter.mine.impl.QuickReplyPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.QuickReplayContract
import com.lorvofen.liaoba.view.mine.adapter.QuickReplyAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentHomeNewChatRoomBinding

class QuickReplyActivity : BaseVBActivity<FragmentHomeNewChatRoomBinding, QuickReplyLogic, QuickReplyPresenterImp>(),
    SelectCallback<Int>,
    QuickReplayContract.View {
    /**
     * Read from the "user" extra in setToolbar and passed to getUserHistory when questionType is
     * 2.
     */
    private var user: String = ""
    /**
     * Set from the "question_type" extra: 1 loads the answer library, 2 the user history, and any
     * other value the question library. It decides the header, the menus, the queries and which
     * bean fields are shown or returned.
     */
    private var questionType: Int = 0
    private var selectedQuestion: QuestionBean? = null
    /**
     * Both header views stay null until createHeaderView runs, and languageView stays null unless
     * questionType is 0, so the ?. calls on them do nothing then.
     */
    private var typeView: TextView? = null
    private var languageView: TextView? = null
    private lateinit var adapter: QuickReplyAdapter
    private var filterType: Int = 0
    /**
     * Only the question library overwrites this from the cache. Otherwise 9 stays, matches no
     * branch of setLanguage, and languageCode keeps "en".
     */
    private var languageId: Int = 9
    private var languageCode: String = "en"


    /**
     * Builds the 40dp list header. It has a type label aligned to the start and, for the question
     * library only, a language picker aligned to the end. It also restores cached filters before
     * they are first displayed.
     */
    private fun createHeaderView(): View {
        val container = RelativeLayout(this)
        container.setPadding(
            DensityUtils.dpToPx(
                14.0f
            ), 0, DensityUtils.dpToPx(
                14.0f
            ), 0
        )
        container.setBackgroundColor(ResourceUtils.getColor3(R.color.feedback_filter_gray))
        container.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dpToPx(40.0f)
            )
        )

        val view = TextView(this)
        // The answer library (type 1) gets a plain label without the arrow or the click menu; only
        // the question library is offered the "saved" option.
        if (this.questionType != 1) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0,
                R.drawable.icon_feedback_type_filter, 0
            )
            view.setOnClickListener {
                showTypeMenu(this@QuickReplyActivity.questionType == 0)
            }
        }


        view.setTextColor(ResourceUtils.getColor3(R.color.text_normal))
        view.setTextSize(2, 13.0f)
        view.setCompoundDrawablePadding(DensityUtils.dpToPx(9.0f))
        // Gravity 16 is CENTER_VERTICAL, style 1 is bold, and addRule(20) is ALIGN_PARENT_START;
        // the height of -1 is MATCH_PARENT.
        view.setGravity(16)
        view.setTypeface(Typeface.defaultFromStyle(1))

        val llp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, -1)
        llp.addRule(20)
        view.setLayoutParams(llp)
        this.typeView = view
        container.addView(view)

        // Only the question library restores cached filters and offers a language filter
        if (this.questionType == 0) {
            this.filterType = AppUtils.getInt("cache_feedback_type_filter", 0)
            this.languageId = AppUtils.getInt("cache_feedback_language_filter", 59)

            // A cached id outside the language menu's 55..64 range falls back to 59. For example,
            // a cached 70 becomes 59, which is "en".
            if (55 > this.languageId || this.languageId >= 65) {
                this.languageId = 59
            }

            val languageFilter = TextView(this)
            languageFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.icon_feedback_language_filter, 0,
                R.drawable.icon_feedback_language_arrow, 0
            )
            languageFilter.setTextSize(2, 13.0f)
            languageFilter.setTextColor(ResourceUtils.getColor3(R.color.text_normal2))
            languageFilter.setCompoundDrawablePadding(DensityUtils.dpToPx(6.0f))
            languageFilter.setGravity(16)
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                -1
            )
            // Rule 21 is ALIGN_PARENT_END, placing the language picker opposite the type label.
            layoutParams.addRule(21)
            languageFilter.setLayoutParams(layoutParams)
            languageFilter.setOnClickListener {
                showLanguageMenu()
            }
            this.languageView = languageFilter
            container.addView(languageFilter)
        }

        // Applies the restored or default values to both labels. For types other than 0,
        // languageView is null and only filterType's label is set.
        this.setFilterType(this.filterType)
        this.setLanguage(this.languageId)

        return container
    }


    /**
     * The ids 55..64 must match the cases in setLanguage and the range check in
     * onMenuOptionSelected; the picked id comes back through onSelected.
     */
    private fun showLanguageMenu() {
        MenuPickerView.showIdArray(
            this, this,
            MenuItem(55, "Arabic"),
            MenuItem(56, "Hindi"),
            MenuItem(57, "Urdu"),
            MenuItem(58, "Turkey"),
            MenuItem(59, "English"),
            MenuItem(60, "Spanish"),
            MenuItem(61, "Portuguese"),
            MenuItem(62, "Indonesian"),
            MenuItem(63, "Azerbaijan"),
            MenuItem(64, "Persian")
        )
    }


    /**
     * The id 102 is not a filter: onMenuOptionSelected treats it as a request to open the sub-menu
     * of concrete types.
     */
    private fun showTypeMenu(showSaved: Boolean) {
        val options: java.util.ArrayList<MenuItem> = arrayListOf(
            MenuItem(102, R.string.feedback_question_type),
            MenuItem(0, R.string.feedback_all_question)
        )

        // When shown, the "saved" entry (-1) is placed first, ahead of 102 and "all" (0).
        if (showSaved) {
            options.add(
                0,
                MenuItem(-1, R.string.reply_question_saved)
            )
        }

        MenuPickerView.showIdList(this, this, options)
    }

    // Maps a language menu id (55..64) to its language code and label
    private fun setLanguage(language: Int) {
        // An id without a matching case still updates languageId but leaves languageCode and the
        // label unchanged.
        languageId = language
        when (languageId) {
            55 -> {
                languageCode = "ar"
                languageView?.text = "Arabic"
            }

             56 -> {
                languageCode = "hi"
                languageView?.text = "Hindi"
            }

            57 -> {
                languageCode = "ur"
                this.languageView?.text = "Urdu"
            }

            58 -> {
                languageCode = "tr"
                languageView?.text = "Turkey"
            }

            59 -> {
                languageCode = "en"
                languageView?.text = "English"
            }

            60 -> {
                languageCode = "es"
                languageView?.text = "Spanish"
            }

            61 -> {
                languageCode = "pt"
                languageView?.text = "Portuguese"
            }

            62 -> {
                languageCode = "in"
                languageView?.text = "Indonesian"
            }

            63 -> {
                languageCode = "az"
                languageView?.text = "Azerbaijan"
            }

            64 -> {
                languageCode = "fa"
                languageView?.text = "Persian"
            }
        }
    }

    /**
     * Unknown values match no case, so filterType and the label keep their previous state. Menu
     * ids 4 and 10..13 each have their own case here.
     */
    private fun setFilterType(type: Int) {
        when (type) {
            -1 -> {
                filterType = -1
                typeView?.setText(R.string.reply_question_saved)
                // 8 is GONE. Saved questions hide the language picker, and onMenuOptionSelected
                // makes it visible again before applying any other type.
                languageView?.setVisibility(8)
            }

            0 -> {
                filterType = 0
                typeView?.setText(R.string.feedback_all_question)
            }

            1 -> {
                filterType = 1
                typeView?.setText(R.string.feed_back_type1)
            }

            2 -> {
                filterType = 2
                typeView?.setText(R.string.feed_back_type2)
            }

            3 -> {
                filterType = 3
                typeView?.setText(R.string.feed_back_type3)
            }

            4 -> {
                filterType = 4
                typeView?.setText(R.string.feed_back_type8)
            }
            10 -> {
                filterType = 10
                typeView?.setText(R.string.feed_back_type10)
            }
            11 -> {
                filterType = 11
                typeView?.setText(R.string.feed_back_type11)
            }
            12 -> {
                filterType = 12
                typeView?.setText(R.string.feed_back_type12)
            }
            13 -> {
                filterType = 13
                typeView?.setText(R.string.feed_back_type13)
            }
        }
    }

    override fun onEvent() {
        // A refresh always requests page 1 with the current filters, and onMenuOptionSelected
        // triggers one through autoRefresh after each filter change.
        viewBinding.refreshLayout.setOnRefreshListener {
            when (this@QuickReplyActivity.questionType) {
                2 -> presenter?.getUserHistory(
                    this@QuickReplyActivity.user,
                    this@QuickReplyActivity.filterType,
                    1
                )

                1 -> presenter?.getAnswerLibrary(
                    this@QuickReplyActivity.filterType,
                    1
                )

                else -> presenter?.getQuestionLibrary(
                    this@QuickReplyActivity.filterType,
                    this@QuickReplyActivity.languageCode,
                    1
                )
            }
        }


        // Paging uses the same query as refresh but passes the adapter's page counter instead of
        // 1.
        adapter.loadMoreModule.setOnLoadMoreListener {
            when (this@QuickReplyActivity.questionType) {
                2 -> presenter?.getUserHistory(
                    this@QuickReplyActivity.user,
                    this@QuickReplyActivity.filterType,
                    adapter.page
                )

                1 -> presenter?.getAnswerLibrary(
                    this@QuickReplyActivity.filterType,
                    adapter.page
                )

                else -> presenter?.getQuestionLibrary(
                    this@QuickReplyActivity.filterType,
                    this@QuickReplyActivity.languageCode,
                    adapter.page
                )
            }
        }


        // Opens the detail screen with request 273, so that a reply accepted there is relayed back
        // in onActivityResult.
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            this@QuickReplyActivity.selectedQuestion = adapter.getItem(position)
            this@QuickReplyActivity.selectedQuestion?.let { it ->
                val intent: Intent = Intent(
                    this@QuickReplyActivity,
                    QuestionDetailActivity::class.java
                )

                var title: String
                var answer: String

                // Types 1 and 2 show question_des/reply_desc. The library uses title/answer and
                // also passes its id and is_service=true.
                when (this@QuickReplyActivity.questionType) {

                    1 -> {
                        title = it.question_des
                        answer = it.reply_desc
                    }

                    2 -> {
                        title = it.question_des
                        answer = it.reply_desc
                    }

                    else -> {
                        title = it.title
                        answer = it.answer
                        intent.putExtra("lib_id", it.id)
                        intent.putExtra("is_service", true)
                    }
                }

                intent.putExtra("question", title)
                intent.putExtra("answer", answer)
                this@QuickReplyActivity.startActivityForResult(intent, 273)
            }
        }

        // Long press copies the answer to the clipboard and hands it back to the caller
        adapter.setOnItemLongClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            this@QuickReplyActivity.selectedQuestion = adapter.getItem(position)
            this@QuickReplyActivity.selectedQuestion?.let { it ->
                val intent: Intent = Intent()
                val answer: String

                // Uses the same field choice as the click handler, so the returned text matches
                // what the list shows.
                if (questionType == 1 || questionType == 2) {
                    answer = it.reply_desc
                } else {
                    answer = it.answer
                }

                // An empty answer sets no result, yet the activity still finishes below, so the
                // caller gets no reply data.
                if (answer.isNotEmpty()) {
                    intent.putExtra("answer", answer)

                    // Only library items carry an answer_id back to the caller.
                    if (questionType == 0) {
                        intent.putExtra("answer_id", it.id)
                    }

                    val clipboard = this@QuickReplyActivity.getSystemService(
                        Context.CLIPBOARD_SERVICE
                    ) as ClipboardManager
                    val clip = ClipData.newPlainText("Label", answer)
                    clipboard.setPrimaryClip(clip)
                    // -1 is RESULT_OK. The answer is both returned to the caller and left on the
                    // system clipboard.
                    this@QuickReplyActivity.setResult(-1, intent)
                }

                this@QuickReplyActivity.finish()
            }
            // Returning true consumes the long press so that it does not also count as a click.
            true
        }


        adapter.setOnItemChildClickListener { _, _, position ->
            val bean: QuestionBean? = adapter.getItem(position)
            // Only the first entry decides the viewer: a URL containing ".mp4" opens the media
            // player, and anything else opens the gallery at index 0 with the whole list. A null
            // or empty list does nothing.
            bean?.images?.let { list ->
                if (list.isNotEmpty()) {
                    val url = list[0]
                    url?.let {
                        if (it.contains(".mp4")) {
                            AppNavigator.openMedia(this,null,url,true)
                        } else {
                            AppNavigator.openPhotoGallery(this, 0, null, list)
                        }
                    }
                }
            }
        }


    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The adapter needs questionType at construction, so setToolbar must already have read the
        // extras by this point.
        adapter = QuickReplyAdapter(this, questionType)
        viewBinding.recyclerView.layoutManager =
            LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        adapter.addHeaderView(createHeaderView())
        viewBinding.recyclerView.addItemDecoration(
            DividerDecoration(
                this,
                R.color.item_selected_bg, 2, 5,
                DensityUtils.dpToPx(
                    BaseApplication.getInstance(),
                    15.0f
                )
            )
        )
        // The refresh listener is set in onEvent, and this refresh loads page 1 through it.
        viewBinding.refreshLayout.autoRefresh()
        // For the library, any list cached under "question_lib" is shown at once as page 1. This
        // also ends the refresh animation started just above, until the presenter answers.
        if (this.questionType == 0) {
            AppStore.getInstance().getCachedObject<QuestionBean>(
                "question_lib",
                QuestionBean::class.java
            )?.let {
                if (it.isNotEmpty()) {
                    this.getQuestionList(it, 1)
                }
            }
        }
    }

    /**
     * Supplies this activity as the contract's View for the presenter.
     */
    override fun getViewImp(): QuickReplyActivity {
        return this
    }

    /**
     * Both the type and the language pickers report here, so the picked id alone tells which menu
     * it came from.
     */
    override fun onSelected(position: Int, item: Int) {
        this.onMenuOptionSelected(position, (item as Number).toInt())
    }

    /**
     * The key ranges do not overlap: 102 opens the type sub-menu, -1..13 sets a type filter and
     * 55..64 sets a language. The type parameter is the picker position.
     */
    fun onMenuOptionSelected(type: Int, key: Int) {
        if (key == 102) {
            MenuPickerView.showIdArray(
                this,
                this,
                MenuItem(11, R.string.feed_back_type11),
                MenuItem(10, R.string.feed_back_type10),
                MenuItem(12, R.string.feed_back_type12),
                MenuItem(13, R.string.feed_back_type13),
                MenuItem(3, R.string.feed_back_type3),
                MenuItem(1, R.string.feed_back_type1),
                MenuItem(2, R.string.feed_back_type2),
                MenuItem(4, R.string.feed_back_type8)
            )
        } else {
            // The picker is made visible first, so setFilterType(-1) can hide it again while every
            // other type leaves it shown.
            if (-1 <= key && key < 14) {
                this.languageView?.visibility = View.VISIBLE
                setFilterType(key)
            } else if (55 <= key && key < 65) {
                setLanguage(key)
            }
            // Only the library persists filters, and these are the keys createHeaderView reads
            // back on the next launch.
            if (questionType == 0) {
                AppUtils.putInt("cache_feedback_type_filter", filterType)
                AppUtils.putInt("cache_feedback_language_filter", languageId)
            }

            // Any non-102 key reloads from page 1, even one that matched neither range.
            viewBinding.refreshLayout.autoRefresh()

        }
    }

    override fun getQuestionList(
        data: MutableList<QuestionBean>,
        page: Int
    ) {
        // Page 1 ends the pull-to-refresh. An empty first page replaces the list with the empty
        // data, so results from old filters do not linger.
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh()
            if (data.isEmpty()) {
                adapter.setNewInstance(data)
            }
        }

        adapter.onPageLoaded(page, data)
        // The answer list is treated as a single page: load-more is ended after every delivery, so
        // paging never triggers for type 1.
        if (this.questionType == 1) {
            this.adapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    override fun showErrorWithStatus(msg: String?) {
        viewBinding.refreshLayout.finishRefresh()
        // Only a running load-more is marked as failed, so that a later scroll can retry it. An
        // empty or null message shows no toast.
        if (adapter.loadMoreModule.isLoading) {
            adapter.loadMoreModule.loadMoreFail()
        }
        if (!msg.isNullOrEmpty()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // A RESULT_OK from the detail or search screen, both opened with 273, is forwarded
        // unchanged as this activity's own result, and the activity then closes.
        if (resultCode == -1 && data != null && requestCode == 273) {
            setResult(-1, data)
            finish()
        }
    }

    override fun setToolbar(): CommonToolbar {
        var ab = CommonToolbar.Builder()
        var title: Int

        // A missing "user" becomes an empty string, and a missing type becomes 0, the question
        // library.
        user = intent.getStringExtra("user") ?: ""
        questionType = intent.getIntExtra("question_type", 0)
        when(questionType) {
            1 -> title = R.string.reply_question_recent
            2 -> title = R.string.reply_question_history
            else -> {
                title = R.string.reply_question_lib
                // Only the library gets the search icon; its result is relayed through
                // onActivityResult under the same code 273.
                ab.showImageRight(R.drawable.icon_ser) {
                    val intent: Intent = Intent(
                        this,
                        QuickReplySearchActivity::class.java
                    )
                    startActivityForResult(intent, 273)
                }
            }
        }

        return ab.setTitle(title).build(this)
    }

    companion object

}
