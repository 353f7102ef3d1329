/*
 * Lists the signed-in user's special relations and either returns one to the calling screen or
 * opens a profile. Launch extras choose the mode. With is_recharge_to_user, the list keeps only
 * same-country entries and a tap returns the other party as a User. With is_return (the default),
 * a tap returns the relation bean. With both off, a child click opens the other person's detail
 * page. Data goes from the refresh listener through viewModel.loadSpecialRelations to the
 * specialRelations observer, which ends the refresh and fills the adapter.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.user.viewmodel.UserListCommonViewModel
import app.users.UserCache
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.view.mine.adapter.SpecialRelationAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentUserListBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity

class SpecialRelationActivity : ModelActivity<FragmentUserListBinding, UserListCommonViewModel>() {

    /**
     * Defaults to true when the extra is missing. While true, item clicks return the bean and
     * child clicks are ignored.
     */
    private var isReturn = true

    /**
     * Checked before isReturn in the item click handler, so recharge mode wins when both are set.
     */
    private var isRechargeToUser = false

    /**
     * Created in initView. The null-safe calls in initEvent attach no listeners if it is still
     * null at that point.
     */
    var adapter: SpecialRelationAdapter? = null
        private set

    override fun initData() {
        // Only starts the refresh. The load itself runs in the refresh listener set in initEvent,
        // and the observer ends it.
        binding.refreshLayout.autoRefresh()
    }

    override fun initEvent() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadSpecialRelations(UserCache.getId())
        }
        viewModel.specialRelations.observe(this) { res ->
            var data = res
            // In recharge mode, entries failing isSameCountry are dropped into a new list. For
            // example, three relations with one same-country entry leave a one-item list.
            if (isRechargeToUser) {
                data = res.filterTo(ArrayList<SpecialRelationBean>()) {
                    it.isSameCountry()
                }
            }
            // The refresh indicator stops on every result, filtered or not.
            binding.refreshLayout.finishRefresh()
            adapter?.setNewInstance(data)
        }

        adapter?.setOnItemClickListener { adapter, _, position ->
            if (isRechargeToUser) {
                if (adapter is SpecialRelationAdapter) {
                    val relationBean = adapter.getItem(position)
                    val data = Intent()
                    val user = User()
                    // A relation holds both parties. Whichever side matches the signed-in user's
                    // id text is skipped, so the returned User is the other person.
                    if (AppUtils.getUserIdText() == relationBean.userId) {
                        user.user_id = relationBean.otherId
                        user.avatar = relationBean.otherAvatar
                        user.nickname = relationBean.otherNickname
                        user.user_no = relationBean.otherUserNo
                    } else {
                        user.user_id = relationBean.userId
                        user.avatar = relationBean.avatar
                        user.nickname = relationBean.nickname
                        user.user_no = relationBean.userNo
                    }
                    // The recharge result is read from user_data_result, not from special_relation
                    // as in the plain return mode.
                    data.putExtra("user_data_result", user)
                    setResult(RESULT_OK, data)
                    finish()
                }
            } else if (isReturn && adapter is SpecialRelationAdapter) {
                val relationBean = adapter.getItem(position)

                val data = Intent()
                data.putExtra("special_relation", relationBean)
                setResult(RESULT_OK, data)
                finish()
            }
        }
        adapter?.setOnItemChildClickListener { _, _, position ->
            if (isReturn) return@setOnItemChildClickListener
            adapter?.let {
                val relationBean = it.getItem(position)
                UserDetailActivity.start(this, relationBean.otherId)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        isReturn = intent.getBooleanExtra("is_return", true)
        isRechargeToUser = intent.getBooleanExtra("is_recharge_to_user", false)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.addItemDecoration(
            DividerDecoration(
                this, R.color.main_bg, 2, 1,
                DensityUtils.dp(this, 15f)
            )
        )
        adapter = SpecialRelationAdapter(this)
        binding.recycler.adapter = adapter

        // In recharge mode a hint TextView is appended to baseView with 14 dp margins on every
        // side. DensityUtils.sp gives a pixel value, so the size is set in PX units.
        if (isRechargeToUser) {
            val tip = TextView(this)
            val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val margin = DensityUtils.dp(14f)
            params.setMargins(margin, margin, margin, margin)
            tip.layoutParams = params
            tip.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp(14f))
            tip.setTextColor(ResourceUtils.getColor3(R.color.text_hint))
            tip.gravity = Gravity.START
            tip.setText(R.string.recharge_to_friend_hint)
            binding.baseView.addView(tip)
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.special_relation_Title).build(this)
    }
}
