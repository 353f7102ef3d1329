/*
 * Hosts one ChatRoomListFragment per room type from the "room_type" int array, with a horizontal
 * tab strip above a ViewPager2. A tab click moves the pager, and the pager's page-change callback
 * moves the tab highlight, so the two stay in step whichever one the user touches. The two
 * companion starters differ only in the is_select flag and in whether a result is expected. That
 * flag and other_id are handed to every fragment. returnRoomResult ends the screen with the chosen
 * room.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityRoomListCommonBinding
import app.mine.fragment.ChatRoomListFragment
import app.adapter.FragmentListAdapter
import app.util.IdUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import statusbar.StatusBarUtils

class RoomListCommonActivity :
    ModelVBActivity<ActivityRoomListCommonBinding, BaseModel, BasePresenter<BaseView<*>, BaseModel>>() {

    companion object {
        /**
         * The vararg types arrive as an IntArray under "room_type"; calling with no types makes
         * onInitView close the screen at once.
         */
        fun startActivity(context: Context,otherId:String, vararg types: Int) {
            val intent = Intent(context, RoomListCommonActivity::class.java)
            intent.putExtra("room_type", types)
            intent.putExtra("other_id", otherId)
            intent.putExtra("is_select", false)
            context.startActivity(intent)
        }

        fun startActivityForResult(activity: Activity,otherId:String, requestCode: Int, vararg types: Int) {
            val intent = Intent(activity, RoomListCommonActivity::class.java)
            intent.putExtra("room_type", types)
            intent.putExtra("other_id", otherId)
            intent.putExtra("is_select", true)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Returns null, so no view is given to a presenter.
     */
    override fun getViewImp(): BaseView<*>? {
        return null
    }

    private var tabAdapter:TabAdapter? = null
    private var pagerAdapter:FragmentListAdapter? = null

    override fun onEvent() {
        // The callback is registered here and removed in onDestroy.
        viewBinding.viewPager.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarDarkTheme(this,true)
        val intArray = intent.getIntArrayExtra("room_type")
        // A missing other_id becomes an empty string before it is passed to the fragments.
        val otherId = intent.getStringExtra("other_id")?:""
        val isRequest = intent.getBooleanExtra("is_select",false)

        // With no types there would be no tabs or pages, so the screen closes, and return skips
        // the rest of setup.
        if (intArray == null || intArray.isEmpty()){
            finish()
            return
        }

        viewBinding.tabRecycler.apply {
            layoutManager = LinearLayoutManager(this@RoomListCommonActivity,RecyclerView.HORIZONTAL,false)
            tabAdapter = TabAdapter()
            adapter = tabAdapter
            tabAdapter?.let { tab ->
                tab.setOnItemClickListener { adapter, view, position ->
                    onTabClick(tab,adapter,view,position)
                }
            }
        }

        val fragmentList = ArrayList<Fragment>()
        val tabList = ArrayList<String>()
        // Tabs and fragments are added in the same order, so tab i always matches page i, which
        // onTabClick and pageChangeListener both rely on. For types (3, 7), tab 0 is the title for
        // 3 and page 0 is the fragment for 3.
        intArray.forEachIndexed { index, it ->
            tabList.add(ChatRoomListFragment.getTypeTitle(it))
            fragmentList.add(ChatRoomListFragment.newInstance(it,otherId,isRequest))
        }

        tabAdapter?.setList(tabList)


        pagerAdapter = FragmentListAdapter(supportFragmentManager,lifecycle,fragmentList)
        viewBinding.viewPager.adapter = pagerAdapter
        // With the limit equal to the page count, every page is kept once created, so switching
        // tabs does not rebuild the lists.
        viewBinding.viewPager.offscreenPageLimit = intArray.size
    }




    /**
     * After this, onPageSelected calls setSelectedPosition again with the same index.
     */
    private fun onTabClick(tabAdapter:TabAdapter, adapter:BaseQuickAdapter<*, *>, view:View, position:Int){
        tabAdapter.setSelectedPosition(position)
        viewBinding.viewPager.setCurrentItem(position,true)
    }

    /**
     * This returns room_id, room_no and room_level with RESULT_OK and closes the screen. It is
     * only useful when the screen was started for a result.
     */
    fun returnRoomResult(data:ChatRoom){
        val intent = Intent()
        intent.putExtra("room_id",data.room_id)
        intent.putExtra("room_no",data.room_number)
        // room_level is sent as an int parsed by IdUtils.parseInt, while room_id and room_no are
        // sent as they are.
        intent.putExtra("room_level", IdUtils.parseInt(data.room_level))
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    override fun onDestroy() {
        // Removes the callback before super.onDestroy, pairing with the registration in onEvent.
        viewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.chat_room)
            .build(this)
    }

    private class TabAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_room_list_common_tab) {

        /**
         * Built once and shared by every tab view: both drawables have 13dp corners and differ
         * only in fill colour.
         */
        private val selectedBackground:GradientDrawable
        private val unselectedBackground:GradientDrawable
        /**
         * Starts at 0, so the first tab is highlighted to match the pager's first page.
         */
        private var selectedPosition = 0
        init {
            selectedBackground = GradientDrawable()
            selectedBackground.cornerRadius = DensityUtils.dpToPx(13f).toFloat()
            selectedBackground.setColor(Color.parseColor("#f5edff"))
            unselectedBackground = GradientDrawable()
            unselectedBackground.cornerRadius = DensityUtils.dpToPx(13f).toFloat()
            unselectedBackground.setColor(Color.parseColor("#f7f8fa"))
        }

        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tv_tab,item)
            // The check compares positions, not titles, so two tabs with the same text are still
            // told apart.
            if (selectedPosition == helper.bindingAdapterPosition){
                helper.setTextColor(R.id.tv_tab,ResourceUtils.getColor(R.color.tab_mine_room_selected))
                helper.getView<TextView>(R.id.tv_tab).background = selectedBackground
            }else{
                helper.setTextColor(R.id.tv_tab,ResourceUtils.getColor(R.color.tab_mine_room_unselected))
                helper.getView<TextView>(R.id.tv_tab).background = unselectedBackground
            }
        }

        fun setSelectedPosition(position:Int){
            this.selectedPosition = position
            // Rebinding every tab removes the highlight from the old tab and sets it on the new
            // one.
            notifyDataSetChanged()
        }
    }

    /**
     * This is a property initializer, so the callback exists once the activity is constructed,
     * before onEvent and onDestroy use it.
     */
    private val pageChangeListener = object:ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            tabAdapter?.setSelectedPosition(position)
        }
    }

}
