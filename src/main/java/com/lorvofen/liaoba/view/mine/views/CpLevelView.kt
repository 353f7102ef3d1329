/*
 * Shows a row of six CP levels, 0 to 5, each with a label and an icon. A currentLevel marker is
 * moved by setLevel onto the icon of the current level through an animated constraint change.
 * refreshLevelViews redraws every slot from the shared fields level and selectedIndex: the current
 * level's label is hidden, and the selected slot gets the highlight colour and icon. When
 * selectable is true, a debounced tap on a label or icon sets selectedIndex, redraws and passes
 * the index to listener; selectLevel sets the selection from code without calling listener.
 */
package com.lorvofen.liaoba.view.mine.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewCpLevelBinding
import app.util2.StringFormatter
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class CpLevelView : FrameLayout {
    /**
     * 是否可选
     */
    private var selectable = false
    /**
     * 当前等级
     */
    private var level: Int = 0
    /**
     * 选择的缘分等级
     */
    private var selectedIndex = -1
    private var binding: ViewCpLevelBinding? = null
    /**
     * 选中回调监听
     */
    var listener: ((Int) -> Unit)? = null
    constructor(context: Context) : super(context) {
        initViews()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initViews()
    }

    /**
     * Each constructor calls this, so inflation, the initial level-0 layout and the click
     * listeners for all six labels and icons are set up once per instance.
     */
    private fun initViews() {
        binding = ViewCpLevelBinding.inflate(LayoutInflater.from(context), this, true)
        setLevel(0)
        (0..5).forEach {
            val textView = getLevelText(it)
            // The 800 ms window is tracked per target view through setLastClickTime, so a label
            // and its icon keep separate timers.
            textView?.setOnClickListener(TextClickListener(textView,800L,this,it))
            val icon = getLevelIcon(it)
            icon?.setOnClickListener(IconClickListener(icon,800L,this,it))
        }
    }
    /**
     *  等级文字点击事件监听器
     */
    class TextClickListener(
        private val target: View,
        private val delayMillis: Long,
        private val view: CpLevelView,
        private val index: Int
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            // A tap counts only if more than delayMillis has passed since the last counted tap on
            // this view. With the last counted tap at 1000 ms, a tap at 1500 is dropped (500) and
            // one at 1900 counts (900). The time is recorded even when selection is off.
            if (currentTimeMillis - target.getLastClickTime() > delayMillis) {
                if (view.selectable){
                    // 可选择
                    view.selectedIndex = index
                    view.refreshLevelViews()
                    view.listener?.invoke(this.view.selectedIndex)
                }
                target.setLastClickTime(currentTimeMillis)
            }
        }
    }

    /**
     *  等级图标点击事件监听器
     */
    class IconClickListener(
        private val target: View,
        private val delayMillis: Long,
        private val view: CpLevelView,
        private val index: Int
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            // Same debounce and selection rules as TextClickListener, timed against the icon
            // itself.
            if (currentTimeMillis - target.getLastClickTime() > delayMillis) {
                if (view.selectable){
                    // 可选择
                    view.selectedIndex = index
                    view.refreshLevelViews()
                    view.listener?.invoke(this.view.selectedIndex)
                }
                target.setLastClickTime(currentTimeMillis)
            }
        }
    }
    /**
     * 刷新缘分等级UI
     */
    private fun refreshLevelViews(){
        (0..5).forEach {index->
            getLevelText(index)?.text = StringFormatter.format(R.string.cp_level, index)
            // The current level's label is hidden because the currentLevel marker carries the same
            // formatted text, pinned to that slot's icon.
            if (level == index){
                getLevelText(index)?.visibility = View.GONE
            }else{
                getLevelText(index)?.visibility = View.VISIBLE
            }
            // Selection is independent of level, so one slot can be both current and selected.
            if (selectedIndex == index) {
                // 当前选中
                getLevelText(index)?.setTextColor(ContextCompat.getColor(context,R.color.color_fff9d0))
                getLevelIcon(index)?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cp_level_icon_select))
            }else{
                // 未选中
                getLevelText(index)?.setTextColor(ContextCompat.getColor(context,R.color.color_ff4a70))
                getLevelIcon(index)?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cp_level_icon))
            }
        }
    }

    /**
     * Any value other than 0 to 4, negatives included, maps to level5. For example, setLevel(7)
     * pins the marker to the last icon while its text shows the label for 7, and since 7 matches
     * no slot, no label is hidden.
     */
    private fun levelIdFor(level: Int): Int {
        return when (level) {
            0 -> R.id.level0
            1 -> R.id.level1
            2 -> R.id.level2
            3 -> R.id.level3
            4 -> R.id.level4
            else -> R.id.level5
        }
    }

    /**
     * Out-of-range indexes fall back to slot 5, the same way levelIdFor does.
     */
    private fun getLevelText(level:Int): TextView? {
        return when (level){
            0->{
                binding?.levelText0
            }
            1->{
                binding?.levelText1
            }
            2->{
                binding?.levelText2
            }
            3->{
                binding?.levelText3
            }
            4->{
                binding?.levelText4
            }
            5->{
                binding?.levelText5
            }
            else->{
                binding?.levelText5
            }
        }
    }

    private fun getLevelIcon(level:Int): ImageView? {
        return when (level){
            0->{
                binding?.level0
            }
            1->{
                binding?.level1
            }
            2->{
                binding?.level2
            }
            3->{
                binding?.level3
            }
            4->{
                binding?.level4
            }
            5->{
                binding?.level5
            }
            else->{
                binding?.level5
            }
        }
    }

    /**
     * 设置等级
     * @param level Int
     */
    fun setLevel(level: Int,selectable:Boolean = false) {
        // selectable defaults to false, so any call without the second argument turns tapping off.
        // selectedIndex is kept as it was.
        this.selectable = selectable
        this.level = level
        binding?.currentLevel?.text = StringFormatter.format(R.string.cp_level, level)
        val targetId = levelIdFor(level)
        val constraintSet = ConstraintSet()
        // Cloning the root's current constraints keeps every other view in place. Only the
        // marker's four edges are then tied to the matching edges of the target icon.
        constraintSet.clone(binding?.rootLayout)
        constraintSet.connect(R.id.currentLevel, ConstraintSet.TOP, targetId, ConstraintSet.TOP)
        constraintSet.connect(R.id.currentLevel, ConstraintSet.BOTTOM, targetId, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.currentLevel, ConstraintSet.START, targetId, ConstraintSet.START)
        constraintSet.connect(R.id.currentLevel, ConstraintSet.END, targetId, ConstraintSet.END)
        // 使用 Transition API 应用动画
        binding?.rootLayout?.let {
            // The transition must begin before applyTo so that the marker's move is animated
            // rather than jumping.
            TransitionManager.beginDelayedTransition(it)
        }
        constraintSet.applyTo(binding?.rootLayout)
        refreshLevelViews()
    }

    /**
     * 选择等级
     * @param level Int
     */
    fun selectLevel(level: Int){
        // Only the upper bound is checked. A value of 6 leaves the old selection, while a negative
        // value such as -1 matches no slot and clears the highlight. listener is not called.
        if (level > 5)return
        selectedIndex = level
        refreshLevelViews()
    }
}
