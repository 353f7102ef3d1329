/*
 * Draws a group title above the first item of each run of items that share a title type, in a
 * vertical LinearLayoutManager list. getItemOffsets reserves headerHeight pixels above each
 * group's first item, and onDraw paints into that gap. It draws either the title string beside a
 * line bitmap or, when the adapter also implements TagHeaderProvider, a custom View rendered to a
 * bitmap. Until setAdapter supplies an adapter, both hooks do nothing.
 */
package app.decor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velrelin.lite.R

/**
 * 在每组第一项上方绘制分组标题
 * @param <T> data type
 */
class TagLineDecoration<T : TagLineDecoration.TitleItem>(private val context: Context) : RecyclerView.ItemDecoration() {

    private val textPaint: Paint = Paint()
    private val linePaint: Paint = Paint()
    private val textBounds: Rect = Rect()
    private var adapter: BaseQuickAdapter<T, *>? = null
    private val isRtl = AppUtils.isRtlLocale()
    /**
     * Default gap above a group start, replaced in setAdapter by a TagHeaderProvider's height;
     * both offsets and drawing read it, so they stay aligned.
     */
    private var headerHeight = DensityUtils.dpToPx(34f)

    init {
        textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13F, context.resources.displayMetrics)
        textPaint.isAntiAlias = true
        textPaint.color = ResourceUtils.getColor3(R.color.tag_topic)
        linePaint.isAntiAlias = true
        textPaint.getTextBounds("A", 0, 1, textBounds)
    }

    private fun drawTags(canvas: Canvas, parent: RecyclerView) {
        val adp = adapter
        if (adp == null || adp.data.isEmpty()) return
        // draw number line bitmap
        val numberBitmap = BitmapFactory.decodeResource(adp.context.resources, R.drawable.drawable_view_tag_line)
        val count = parent.childCount
        // draw offset
        val lineOffsetY = (headerHeight - numberBitmap.height) / 2f + numberBitmap.height
        // draw bitmap x position
        val lineX = if (isRtl) (parent.width - adp.context.resources.getDimension(R.dimen.item_start) - numberBitmap.width) else adp.context.resources.getDimension(R.dimen.item_start)
        // text position y
        val textY = (headerHeight - textBounds.height()) / 2f
        // text position x
        var textX = lineX + numberBitmap.width + DensityUtils.dpToPx(8f)
        for (i in 0 until count) {
            val child = parent.getChildAt(i)
            val position = parent.getChildLayoutPosition(child)
            // Stops at the first child whose position is past the data list, such as an adapter
            // footer.
            if (position >= adp.data.size) break
            // Same group-start rule as getItemOffsets, so every header lands in a gap that was
            // reserved for it.
            if (position == 0 || adp.data[position].getTitleType() != adp.data[position - 1].getTitleType()) {
                // draw tags
                val header = if (adp is TagHeaderProvider) {
                    (adp as TagHeaderProvider?)!!.getHeaderView(adp.context, position)
                } else {
                    null
                }
                if (header == null) {
                    // getTitleByType is used as a string resource id here.
                    val title = adp.context.getString(adp.data[position].getTitleByType())
                    textPaint.getTextBounds(title, 0, title.length, textBounds)
                    if (isRtl) {
                        // In RTL the text sits left of the bitmap, with its right edge 8dp before
                        // lineX.
                        textX = lineX - DensityUtils.dpToPx(8f) - textBounds.width()
                    }
                    canvas.drawText(title, textX, child.top - textY, textPaint)
                    canvas.drawBitmap(numberBitmap, lineX, child.top - lineOffsetY, linePaint)
                } else {
                    // custom header
                    val headerBitmap = Bitmap.createBitmap(parent.width, headerHeight, Bitmap.Config.ARGB_8888)
                    val headerCanvas = Canvas(headerBitmap)
                    header.layout(0, 0, parent.width, headerHeight)
                    header.draw(headerCanvas)
                    canvas.drawBitmap(headerBitmap, 0f, child.top - headerHeight.toFloat(), textPaint)
                }
            }
        }
    }

    fun setAdapter(adapter: BaseQuickAdapter<T, *>?) {
        this.adapter = adapter
        if (adapter is TagHeaderProvider) {
            // A provider's height replaces the default, so this must run before the list lays out
            // for offsets and drawing to agree.
            headerHeight = (adapter as TagHeaderProvider?)!!.getHeaderHeight()
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adp = adapter
        if (adp != null) {
            val childPosition: Int = parent.getChildAdapterPosition(view)
            // Skips views with no adapter position (NO_POSITION is -1) and positions beyond the
            // adapter.
            if (childPosition < 0 || childPosition >= adp.itemCount) return
            val lm = parent.layoutManager
            // Other layouts keep the incoming outRect unchanged, matching onDraw, which draws
            // nothing for them.
            if (lm !is LinearLayoutManager || lm.orientation != LinearLayoutManager.VERTICAL) {
                return
            }
            // Positions past the data list are extra adapter views such as footers.
            if (childPosition >= adp.data.size) {
                // footer all set to 0
                outRect.set(0, 0, 0, 0)
            } else {
                if (childPosition == 0 || adp.data[childPosition].getTitleType() != adp.data[childPosition - 1].getTitleType()) {
                    // first item of a group: add top offset
                    outRect.set(0, headerHeight, 0, 0)
                } else {
                    // draw normal offset : 0
                    outRect.set(0, 0, 0, 0)
                }
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lm = parent.layoutManager
        if (lm !is LinearLayoutManager || lm.orientation != LinearLayoutManager.VERTICAL) {
            return
        }
        drawTags(c, parent)
    }

    /**
     * getTitleType groups consecutive items, and a header starts wherever it changes between
     * neighbours.
     */
    interface TitleItem {
        fun getTitleByType(): Int

        fun getTitleType(): Int
    }

    /**
     * Optional adapter interface that takes over both the header height and the header drawing.
     */
    interface TagHeaderProvider {
        /**
         * get header height
         * @return header height
         */
        fun getHeaderHeight(): Int

        /**
         * get header view
         *
         * @param context context
         * @param pos     position
         * @return view or null
         */
        fun getHeaderView(context: Context, pos: Int): View?
    }
}
