/*
 * Shows a paged FAQ list for one type and opens a detail screen when an entry is tapped.
 * Pull-to-refresh and load-more both call the view model's loadFaqs with the type converted to an
 * int. Every page result comes back through the single faqPages observer, which stops the refresh
 * indicator and hands the page to the adapter. Create the fragment through newInstance, because
 * initView reads its arguments with a non-null assertion.
 */
package app.recharge

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.FAQBean
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.view.mine.activity.FaqDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.FAQAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentRecyclerViewBinding
import app.picker2.BaseLoadingFragment
import app.user.viewmodel.FaqViewModel
import app.util2.DensityUtils
import app.util.IdUtils

class FaqListFragment : BaseLoadingFragment<FragmentRecyclerViewBinding, FaqViewModel>() {

    private var faqType: String? = null
    private var faqAdapter: FAQAdapter? = null

    override fun initView(bundle: Bundle?) {
        // Bundle.getString with a default also returns the default when null is stored, so
        // newInstance(null) gives "1" here.
        faqType = arguments!!.getString("type", "1")
        faqAdapter = FAQAdapter()
        binding.recyclerFragment.layoutManager = LinearLayoutManager(context)
        binding.recyclerFragment.addItemDecoration(
            DividerDecoration(
                context!!,
                R.color.view_line_normal,
                2,
                1,
                DensityUtils.dpToPx(context, 15f)
            )
        )
        binding.recyclerFragment.adapter = faqAdapter
        faqAdapter?.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            val faqBean: FAQBean? = faqAdapter?.getItem(position)
            FaqDetailActivity.start(context, faqBean?.id)
        }
        // Refresh always asks for page 1, while load-more takes the page from the adapter and
        // falls back to 1 if the adapter is null.
        binding.refreshLayout.setOnRefreshListener { viewModel.loadFaqs(IdUtils.toInt(faqType), 1) }
        faqAdapter?.loadMoreModule?.setOnLoadMoreListener {
            viewModel.loadFaqs(IdUtils.toInt(faqType), faqAdapter?.currentPage ?: 1)
        }
        viewModel.faqPages.observe(this, Observer<PageData<FAQBean>> { data: PageData<FAQBean> ->
            binding.refreshLayout.finishRefresh()
            faqAdapter?.handlePageData(data)
        })
        // This runs last, so the first load starts after the listeners and the observer are in
        // place.
        binding.refreshLayout.autoRefresh()
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String?): FaqListFragment {
            val fragment = FaqListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
