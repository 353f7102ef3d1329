/*
 * Shows statistics for one chat room group: a header with three "label: value" totals above a
 * paged list, where avatar taps open user details. The arguments built by newInstance supply the
 * group id, which goes to the view model first, and the statistics type. initView sets up the
 * adapter and header and observes getStatistics. Only after that does it call applyLimits with the
 * type, so the first result already has an observer. Every result feeds the list, but only page 1
 * rewrites the header.
 */
package app.chatroom.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomStatisticsAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMVVMFragment
import com.velrelin.lite.R
import com.velrelin.lite.databinding.HeaderAvChatRoomStatisticsBinding
import com.velrelin.lite.databinding.LayoutBaseRecyclerBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity
import app.util2.DensityUtils
import app.chatroom5.ChatRoomStatsViewModel

class StatisticsFragment : BaseMVVMFragment<LayoutBaseRecyclerBinding, ChatRoomStatsViewModel>() {
    override fun initView() {
        // This stays null when the fragment has no arguments, and applyLimits then receives 1.
        var type: Int? = null
        arguments?.let {
            viewModel.setSelectedCondition(it.getString("group_id", ""))
            type = it.getInt("statistics_type", 1)
        }
        val adapter = AVChatRoomStatisticsAdapter(requireContext())
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        val infoBinding = HeaderAvChatRoomStatisticsBinding.inflate(LayoutInflater.from(context))
        // Builds a background for the header's value area in code, with corners rounded to 5 dp.
        infoBinding.weekValue.background = GradientDrawable().apply {
            cornerRadius = DensityUtils.dp2px(5f).toFloat()
            setColor(Color.parseColor("#1e1e1e"))
        }
        adapter.setHeaderView(infoBinding.root)
        viewModel.run {
            adapter.setOnItemChildClickListener { _, view, position ->
                val bean = adapter.getItemOrNull(position)
                if (bean == null) return@setOnItemChildClickListener
                if (view.id == R.id.avatar) {
                    UserDetailActivity.starter.launch(requireContext(), bean.user_id)
                }
            }
            this.getStatistics().observe(this@StatisticsFragment) {
                // The header totals are rewritten only when page 1 arrives.
                if (it.page == 1) {
                    val active = getString(R.string.active_user)
                    // Each line is the label, then ": ", then the value, with only the value
                    // colored white. For activeValue 12 it reads "<active_user text>: 12" with
                    // "12" in white, because appending a Spanned copies its span into the label
                    // builder.
                    val builderActive = SpannableStringBuilder(active)
                    val activeValue = it.activeValue.toString()
                    val activeValueBuilder = SpannableStringBuilder(activeValue)
                    activeValueBuilder.setSpan(
                        ForegroundColorSpan(Color.WHITE),
                        0,
                        activeValueBuilder.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    infoBinding.weekActive.text = builderActive.append(": ").append(
                        activeValueBuilder
                    )
                    // The weekSkill view gets the skill_point_total label with skillValue; the
                    // next block puts the gift_point label with giftValue into weekGift.
                    val gift = getString(R.string.skill_point_total)
                    val builderGift = SpannableStringBuilder(gift)
                    val giftValue = it.skillValue.toString()
                    val giftValueBuilder = SpannableStringBuilder(giftValue)
                    giftValueBuilder.setSpan(
                        ForegroundColorSpan(Color.WHITE),
                        0,
                        giftValueBuilder.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    infoBinding.weekSkill.text = builderGift.append(": ").append(giftValueBuilder)
                    val skill = getString(R.string.gift_point)
                    val builderSkill = SpannableStringBuilder(skill)
                    val skillValue = it.giftValue.toString()
                    val skillValueBuilder = SpannableStringBuilder(skillValue)
                    skillValueBuilder.setSpan(
                        ForegroundColorSpan(Color.WHITE),
                        0,
                        skillValueBuilder.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    infoBinding.weekGift.text = builderSkill.append(": ").append(skillValueBuilder)
                }
                // A null adminList is passed on as an empty page with the same page number.
                val list = it.adminList ?: arrayListOf()
                val data = PageData(it.page, list)
                adapter.handlePageData(data)
            }
        }
        viewModel.applyLimits(type ?: 1)
    }

    companion object {
        /**
         * The keys written here are the ones initView reads; any other key would leave the
         * fragment on its defaults, an empty group id and type 1.
         */
        fun newInstance(type: Int, groupId: String): StatisticsFragment {
            val args = Bundle()
            args.run {
                putInt("statistics_type", type)
                putString("group_id", groupId)
            }
            val fragment = StatisticsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
