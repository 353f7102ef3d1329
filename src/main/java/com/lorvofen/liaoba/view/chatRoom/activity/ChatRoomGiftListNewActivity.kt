/*
 * Shows gifts in a four-column grid and returns the chosen Gift to the caller under the "gift"
 * result key. The "gift_event_type" extra becomes the view model's filterType. A positive
 * filterType also broadcasts the selection on EventBus as a GiftHolder. When "is_select_all" is
 * true, a right toolbar action returns an empty Gift() instead of a real one. createObserver feeds
 * giftLiveData pages into the adapter and requests page 1.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import chatstate.GiftHolder
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.GiftListAdapter2
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityChatRoomGiftListNewBinding
import org.greenrobot.eventbus.EventBus
import app.util2.DensityUtils
import app.viewmodel4.GiftListViewModel

class ChatRoomGiftListNewActivity : ModelMVVMActivity<ActivityChatRoomGiftListNewBinding, GiftListViewModel>() {


    private var giftListAdapter: GiftListAdapter2? = null
    override fun setToolbar(): CommonToolbar {
        return roomThemeToolbar
    }

    override fun onInit() {
        commonToolbar?.setToolbarTitle(R.string.select_gift)
        commonToolbar?.isHideLine(true)

        // 0 is the default when the extra is missing, and it disables the EventBus broadcast
        // below.
        viewModel.filterType = intent.getIntExtra("gift_event_type", 0)


        if (intent.getBooleanExtra("is_select_all", false)) {
            commonToolbar?.showTextRight(R.string.all) { view ->
                val intent = Intent()
                // A default-constructed Gift stands for the "all" choice, so callers must tell it
                // apart from real gifts.
                intent.putExtra("gift", Gift())
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        binding.recyclerView.let {
            it.layoutManager = GridLayoutManager(this, 4)
            // Adds 10 dp of transparent spacing between grid cells.
            it.addItemDecoration(DividerDecoration(this, R.color.transparent, DensityUtils.dpToPx(10f), 0))
            giftListAdapter = GiftListAdapter2(this)
            it.adapter = giftListAdapter
            giftListAdapter?.setOnGiftSelectedListener { gift ->
                if (gift != null) {
                    val intent = Intent()
                    intent.putExtra("gift", gift)
                    setResult(RESULT_OK, intent)
                    finish()

                    // finish() does not end this lambda, so the event is still posted after the
                    // result is set.
                    if (viewModel.filterType > 0) {
                        EventBus.getDefault().post(GiftHolder(viewModel.filterType, gift))
                    }
                }
            }
        }
    }

    override fun createObserver() {
        // The observer is registered before page 1 is requested, so the first result reaches the
        // adapter.
        viewModel.giftLiveData.observe(this) {
            giftListAdapter?.handlePageData(it)
        }

        viewModel.loadGiftList(1)
    }
}
