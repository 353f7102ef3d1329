/*
 * Lists the users behind one of two couple values, a bless list or a love list, chosen by the
 * "value_type" extra, in a paged list with pull-to-refresh and load-more. Type 1 loads the bless
 * list and any other value loads the love list, both at refresh time and when loading more pages.
 * Both view model pages feed one shared observer that stops the refresh spinner on page 1 and
 * hands each page to the adapter. Tapping an entry opens that user's detail screen.
 */
package com.velrelin.lite.view.user.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.user.viewmodel.CoupleHouseViewModel
import app.users.UserCache
import app.util2.dp
import app.util2.ResourceUtils
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseValueInfoAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityRecyclerBinding

/**
 * 情侣合好值
 */
class CoupleValueInfoActivity  : ModelMVVMActivity<ActivityRecyclerBinding, CoupleHouseViewModel>() {

    companion object Launcher{
        /**
         * A value_type of 1 shows the bless list and title; any other number shows the love list.
         */
        fun start(context: Context, value_type : Int){
            val mIntent = Intent(context, CoupleValueInfoActivity::class.java)
            mIntent.putExtra("value_type",value_type)
            context.startActivity(mIntent)
        }
    }

    /**
     * Defaults to 1 (bless) and is replaced from the intent in setToolbar; the refresh and
     * load-more listeners read it only when they fire, so it must be set before the first refresh.
     */
    private var valueType = 1

    private var valueAdapter : CoupleHouseValueInfoAdapter? = null

    private val pageSize = UserCache.id

    /**
     * Stops the refresh spinner so a failed load does not leave it running.
     */
    override fun onError() {
        binding.refreshLayout.finishRefresh()
    }

    override fun onInit() {

        binding.recycler.setLayoutManager(LinearLayoutManager(this))
        binding.recycler.addItemDecoration(
            DividerDecoration(this, R.color.view_line_normal, 1f.dp, 0, 14f.dp)
        )
        binding.recycler.setBackgroundColor(ResourceUtils.getColor(R.color.white))

        valueAdapter = CoupleHouseValueInfoAdapter(this).apply {
            // Child clicks open the detail screen of the user in that row.
            setOnItemChildClickListener { _, _, position ->
                val item = getItem(position)
                UserDetailActivity.start(this@CoupleValueInfoActivity, item.userId)
            }
            // Load-more requests the next page by currentPage from whichever list valueType
            // selects.
            loadMoreModule.setOnLoadMoreListener {
                if (valueType == 1){
                    viewModel.loadBlessList(currentPage,pageSize)
                }else{
                    viewModel.loadLoveList(currentPage)
                }

            }
        }

        binding.recycler.setAdapter(valueAdapter)

        // Both pages deliver PageData of BlessUser, so one observer serves both lists.
        viewModel.loveUserPager.observe(this@CoupleValueInfoActivity, dataObserver)
        viewModel.blessUserPager.observe(this@CoupleValueInfoActivity,dataObserver)

        // A pull to refresh always asks for page 1 of the selected list.
        binding.refreshLayout.setOnRefreshListener {
            if (valueType == 1){
                viewModel.loadBlessList(1, pageSize)
            }else{
                viewModel.loadLoveList(1)
            }
        }

        // Starts a refresh on entry, which runs the refresh listener above and loads the first
        // page.
        binding.refreshLayout.autoRefresh()

    }

    /**
     * As a property initializer this runs at construction, so the observer already exists when
     * onInit registers it. Page 1 is the answer to a refresh and ends the spinner; every page,
     * including page 1, then goes to the adapter.
     */
    private val dataObserver = Observer<PageData<BlessUser>>{
        if (it.page == 1){
            binding.refreshLayout.finishRefresh()
        }

        valueAdapter?.handlePageData(it)
    }
    override fun setToolbar(): CommonToolbar? {

        // The title follows the same rule as the loads: 1 gives the bless title, anything else the
        // love title.
        valueType = intent.getIntExtra("value_type",1)
        val tvTitle = if (valueType == 1){
            R.string.bless
        }else{
            R.string.love
        }

        val builder = CommonToolbar.Builder()
            .setTitle(tvTitle)



        return builder.build(this)
    }



    override fun getLayout(): Int {
        return R.layout.activity_recycler
    }
}
