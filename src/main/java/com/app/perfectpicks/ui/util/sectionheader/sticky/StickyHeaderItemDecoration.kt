/*
 * Paints a fixed-height section title above the first item of each section in a RecyclerView.
 * SectionCallback supplies titles and section starts. getItemOffsets reserves headerHeight above
 * items whose title differs from the item before, or that start a section. onDraw draws a single
 * lazily inflated header view, re-filled with each child's title and color, at the matching
 * children. The same view is reused for every drawn header, so its text is set just before each
 * draw.
 */
package com.app.perfectpicks.ui.util.sectionheader.sticky

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.PerfectPicks.R
import com.app.perfectpicks.util2.logDebug

/**
 * headerColor is a color resource id, resolved with ContextCompat.getColor for both the title text
 * and the divider.
 */
class StickyHeaderItemDecoration(
    private val headerHeight: Int,
    private val clipToTop: Boolean,
    private val sectionCallback: SectionCallback,
    private val headerColor: Int = R.color.contest_theme_color
) : RecyclerView.ItemDecoration() {
    interface SectionCallback {
        fun isSectionStart(itemPosition: Int): Boolean
        fun getSectionTitle(itemPosition: Int): CharSequence
    }

    private fun drawHeader(c: Canvas, child: View, headerView: View) {
        c.save()

        if (clipToTop) {
            logDebug(child.top.toString())
            logDebug(headerView.height.toString())
            c.translate(0f, (child.top - headerView.height).coerceAtLeast(0).toFloat())
        } else {
            c.translate(0f, (child.top - headerView.height).toFloat())
        }
        headerView.draw(c)
        c.restore()
    }

    private var stickyHeaderView: View? = null
    private var headerText: TextView? = null
    private var divider: View? = null
    private fun measureAndLayout(headerView: View, parent: RecyclerView) {
        val width = View.MeasureSpec.makeMeasureSpec(parent.width + parent.paddingLeft + parent.paddingRight, View.MeasureSpec.EXACTLY)
        val height = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        headerView.measure(
            ViewGroup.getChildMeasureSpec(width, parent.paddingLeft + parent.paddingRight, headerView.layoutParams.width),
            ViewGroup.getChildMeasureSpec(height, parent.paddingTop + parent.paddingBottom, headerView.layoutParams.height)
        )
        // The bottom comes from the declared layout height, not the measured one, so the header's
        // drawn height follows its layout params.
        headerView.layout(0, 0, headerView.measuredWidth, headerView.layoutParams.height)
    }

    private fun inflateHeader(parent: RecyclerView): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.row_contest_sticky_header, parent, false)

    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildLayoutPosition(view)
        // Position 0 has no predecessor, so it only gets a gap when isSectionStart says so.
        if (itemPosition > 0 && sectionCallback.getSectionTitle(itemPosition) != sectionCallback.getSectionTitle(itemPosition - 1)) {
            outRect.top = headerHeight
        } else if (sectionCallback.isSectionStart(itemPosition)) {
            outRect.top = headerHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        // The header is inflated and measured once, on the first draw, and the title and divider
        // views are looked up a single time.
        if (stickyHeaderView == null) {
            stickyHeaderView = inflateHeader(parent)
            headerText = stickyHeaderView!!.findViewById<View>(R.id.tv_sticky_header) as TextView
            divider = stickyHeaderView!!.findViewById<View>(R.id.vw_divider) as View
            stickyHeaderView?.let { measureAndLayout(it, parent) }
        }
        // Because this starts as an empty title, the topmost visible child gets a header whenever
        // its own title is non-empty.
        var previousHeader: CharSequence = ""
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val itemPosition = parent.getChildAdapterPosition(child)
            val header = sectionCallback.getSectionTitle(itemPosition)
            headerText!!.text = header
            stickyHeaderView?.context?.let {
                headerText!!.setTextColor(ContextCompat.getColor(it, headerColor))
                divider!!.setBackgroundColor(ContextCompat.getColor(it, headerColor))
            }
            logDebug("$itemPosition$header")
            // Only the first visible child of each run of equal titles, or a declared section
            // start, gets a header drawn.
            if (previousHeader != header || sectionCallback.isSectionStart(itemPosition)) {
                drawHeader(c, child, stickyHeaderView!!)
                previousHeader = header
            }
        }
    }
}
