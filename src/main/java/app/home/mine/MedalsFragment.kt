/*
 * Shows a two-column grid of medals for the category given by the "type" argument, and reports the
 * total claimable count to a hosting MedalsActivity as a badge. For types other than 3, it first
 * shows grouped cached medals and then asks MedalsViewModel for fresh data, which returns through
 * medalsResult into the same showMedals path. Type 3 shows a fixed list built from LevelHelper
 * levels. Tapping a card opens a dialog whose callback updates that card and lowers the badge.
 */
package app.home.mine

import android.os.Bundle
import android.util.SparseIntArray
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.bean.Medals
import com.lorvofen.liaoba.view.mine.adapter.MedalAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentMedalsBinding
import com.velrelin.lite.view.home.mine.activity.MedalsActivity
import app.accountbind.MedalsViewModel
import app.picker2.BaseLoadingFragment
import app.state.AppStore
import app.ui.dialog.MedalDetailDialog
import app.ui.dialog.MedalWallView
import app.users.LevelHelper
import app.util2.GsonUtils2

class MedalsFragment : BaseLoadingFragment<FragmentMedalsBinding, MedalsViewModel>() {

    private var adapter: MedalAdapter? = null
    /**
     * Category number, 1 when the argument is absent; it also forms the cache key and selects the
     * badge slot in MedalsActivity.
     */
    private var type = 1
    private var medalDialog: MedalWallView? = null
    private var unlockDialog: MedalDetailDialog? = null

    override fun initEvent() {
        super.initEvent()
        // The pair carries the category first and the list second, so the order is swapped for
        // showMedals.
        viewModel.medalsResult.observe(this) {
            showMedals(it.second, it.first)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            type = it.getInt("type", 1)
        }

        medalDialog = MedalWallView(context)
        unlockDialog = MedalDetailDialog(context)
        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        adapter = MedalAdapter(context)
        binding.recycler.adapter = adapter
        // The dialog callback is set on every tap so that it captures the bean and position of the
        // tapped card.
        adapter?.setOnItemClickListener { _, _, position ->
            val bean = adapter!!.getItem(position) ?: return@setOnItemClickListener
            // A card with zero or one grouped medal uses the single-medal dialog; claiming it
            // marks the card received and sets its count to 0.
            if (bean.medalsList == null || bean.medalsList.size <= 1) {
                unlockDialog?.setResultCallback { result ->
                    if (result.id == bean.id) {
                        bean.isReceived = true
                        bean.availableCount = 0
                        adapter?.notifyItemChanged(position)
                        val activity = activity
                        if (activity is MedalsActivity) {
                            activity.decreaseBadge(type)
                        }
                    }
                }
                unlockDialog?.bindMedal(bean)
            } else {
                // Claiming the shown medal marks the card received, but claiming another medal of
                // the same glory_type only lowers the count. In both cases the count drops by one
                // (for example, 3 becomes 2) and the badge is lowered.
                medalDialog?.setResultCallback { result ->
                    val availableCount = bean.availableCount
                    if (result.id == bean.id) {
                        bean.isReceived = true
                        bean.availableCount = availableCount - 1
                        adapter!!.notifyItemChanged(position)
                        val activity = activity
                        if (activity is MedalsActivity) {
                            activity.decreaseBadge(type)
                        }
                    } else if (result.glory_type == bean.glory_type) {
                        bean.availableCount = availableCount - 1
                        adapter!!.notifyItemChanged(position)
                        val activity = activity
                        if (activity is MedalsActivity) {
                            activity.decreaseBadge(type)
                        }
                    }
                }
                medalDialog?.setMedalList(bean.medalsList)
            }
        }
        // Cached data fills the grid before the request returns; type 3 makes no request.
        if (type != 3) {
            loadMedals()
            viewModel.loadMedalsList(type)
        } else {
            loadStaticMedals()
        }
    }

    private fun loadStaticMedals() {
        // Builds one JSON object per level, all with glory_type -1, so that Gson parses them into
        // Medals like server data.
        val jsonBuilder = StringBuilder("[")
        val levels = LevelHelper.getMealLevels()
        levels.forEachIndexed { index, level ->
            jsonBuilder.append(
                "{\"glory_type\":-1,\"prop_name\":\"" + level + "M\",\"shop_show\":\"lite/room_medal/room_" + level + "m.png\"}"
            )
            // Adds a comma only between objects, so two levels give "[{...},{...}]" with no
            // trailing comma.
            if (index != levels.lastIndex) {
                jsonBuilder.append(",")
            }
        }
        jsonBuilder.append("]")
        val json = jsonBuilder.toString()
        val result = GsonUtils2.createGson().fromJson<List<Medals>?>(json, ListTypeToken().type)

        if (!result.isNullOrEmpty()) {
            binding.progressLayout.showContent()
            adapter?.setNewInstance(result.toMutableList())
        } else {
            binding.progressLayout.showEmpty(
                R.drawable.default_empty, getString(R.string.empty_hint), ""
            )
        }
    }

    private fun loadMedals() {
        val list: List<Medals>? = AppStore.getInstance().getCachedObject(
            "medal_$type", Medals::class.java
        )
        // With no cache nothing is shown here, and the grid waits for the network result.
        if (list.isNullOrEmpty()) return

        val all = ArrayList(list)
        val ids = SparseIntArray()
        val dataList: MutableList<Medals> = ArrayList()
        // Keeps one card per glory_type among medals of this category. Because `all` is the whole
        // cached list, a card's group can include medals of other categories.
        list.forEach { medals ->
            if (medals.medal == type) {
                // 每个 glory_type 只保留一项，同组勋章挂到该项下
                if (ids[medals.glory_type, -1] < 0) {
                    dataList.add(medals)
                    ids.put(medals.glory_type, medals.glory_type)

                    all.forEach { sub ->
                        if (medals.glory_type == sub.glory_type) {
                            medals.addMdeal(sub)
                        }
                    }
                    if (medals.medalsList != null && medals.medalsList.size > 1) {
                        medals.medalsList.sortWith(MedalPriceComparator)
                    }
                } else {
                    // A received medal replaces its group's card when the card's price is lower,
                    // or when the card is unclaimed. For example, unclaimed A at 2 is replaced by
                    // received B at 3, but a later received C at 1 does not replace B.
                    var index = -1
                    val size = dataList.size
                    for (i in 0 until size) {
                        val firstMatchingModuleName = dataList[i]
                        if (firstMatchingModuleName.glory_type == medals.glory_type) {
                            // 已领取且价格更高，或原项未领取时替换
                            if (medals.isReceived) {
                                if (firstMatchingModuleName.priceDouble < medals.priceDouble) {
                                    index = i
                                } else if (!firstMatchingModuleName.isReceived) {
                                    index = i
                                }
                            }
                            break
                        }
                    }

                    if (index >= 0) {
                        // The new card takes over the group list and count; its position does not
                        // matter because dataList is sorted next.
                        medals.medalsList = dataList[index].medalsList
                        medals.availableCount = dataList[index].availableCount
                        dataList.removeAt(index)
                        dataList.add(medals)
                    }
                }
            }
        }

        // Orders cards by glory_type from highest to lowest, so 7 comes before 3.
        dataList.sortWith(MedalsComparator)
        showMedals(dataList, type)
    }

    private fun showMedals(list: List<Medals>, type: Int) {
        if (!list.isNullOrEmpty()) {
            binding.progressLayout.showContent()
            adapter?.setNewInstance(list.toMutableList())
        } else {
            binding.progressLayout.showEmpty(
                R.drawable.default_empty, getString(R.string.empty_hint), ""
            )
        }

        // Sums claimable counts, so cards with counts 2, 0 and 1 give a badge of 3, and an empty
        // list gives 0.
        var count = 0
        list.forEach {
            count += it.availableCount
        }
        val activity = activity
        if (activity is MedalsActivity) {
            activity.updateBadge(type, count)
        }
    }

    /**
     * Subclassing TypeToken keeps the List<Medals> element type at runtime, so Gson builds Medals
     * objects.
     */
    private class ListTypeToken : TypeToken<List<Medals>>()

    private object MedalPriceComparator : Comparator<Medals> {
        override fun compare(o1: Medals, o2: Medals): Int {
            // This sorts the cheaper medal first. For example, 1.2 comes before 3.5.
            return o1.priceDouble.compareTo(o2.priceDouble)
        }
    }

    private object MedalsComparator : Comparator<Medals> {
        override fun compare(o1: Medals, o2: Medals): Int {
            return o2.glory_type - o1.glory_type
        }
    }
}
