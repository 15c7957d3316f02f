/*
 * Draws a header above each list item whose section info asks for one, and reserves room for it.
 * For each item, HeaderCallback supplies a flag and a header layout id. getItemOffsets inflates
 * and measures that layout to set the item's top offset. onDraw keeps one inflated header view,
 * re-inflating only when the layout id changes, binds it for each item and paints it just above
 * the child. headerInfo and headerView are shared between both passes.
 */
package com.app.perfectpicks.sectionheader

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderItemDecoration(private val clipToTop: Boolean, private val sectionCallback: HeaderCallback) : RecyclerView.ItemDecoration() {
    private var headerInfo: Pair<Boolean, Int> = Pair(false, 0)
    private var headerView: View? = null
    private var headerLayoutId: Int = -1

    interface HeaderCallback {
        fun getHeaderInfo(itemPosition: Int): Pair<Boolean, Int>
        fun bindHeader(headerView: View, itemPosition: Int)
    }

    private fun drawHeader(c: Canvas, child: View, headerView: View) {
        c.save()

        if (clipToTop) {
            // The header sits directly above the child. With clipToTop the offset is clamped at 0,
            // so a child top of 30 and a height of 50 give 0 instead of -20.
            c.translate(0f, (child.top - headerView.height).coerceAtLeast(0).toFloat())
        } else {
            c.translate(0f, (child.top - headerView.height).toFloat())
        }
        headerView.draw(c)
        c.restore()
    }

    private fun inflateHeader(parent: RecyclerView, headerLayoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(headerLayoutId, parent, false)
    }

    fun measureAndLayout(headerView: View, parent: ViewGroup) {
        // Padding is added here and subtracted again in getChildMeasureSpec, which gives a
        // match_parent header the full parent width: 1080 + 32 exact, minus 32, is 1080. Height is
        // unspecified, so the header takes its natural height.
        val width = View.MeasureSpec.makeMeasureSpec(parent.width + parent.paddingLeft + parent.paddingRight, View.MeasureSpec.EXACTLY)
        val height = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        headerView.measure(
            ViewGroup.getChildMeasureSpec(width, parent.paddingLeft + parent.paddingRight, headerView.layoutParams.width),
            ViewGroup.getChildMeasureSpec(height, parent.paddingTop + parent.paddingBottom, headerView.layoutParams.height)
        )

        headerView.layout(0, 0, headerView.measuredWidth, headerView.measuredHeight)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Get the item's adapter position
        val itemPosition = parent.getChildAdapterPosition(view)

        // Store the header info for the current item
        headerInfo = sectionCallback.getHeaderInfo(itemPosition)

        // Inflate and measure the header if needed
        if (headerInfo.first) {
            // The FrameLayout lets inflation produce layout params, which measureAndLayout reads.
            val headerView = FrameLayout(parent.context)
            val inflatedView = LayoutInflater.from(parent.context).inflate(headerInfo.second, headerView, false)
            // The measured header height becomes the item's top gap, so onDraw has room to paint
            // the header there.
            measureAndLayout(inflatedView, parent)

            // Add the header height to the item's top offset
            outRect.top = inflatedView.measuredHeight
        }
    }


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)



        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val itemPosition = parent.getChildAdapterPosition(child)

            // Get the header info for the current item
            headerInfo = sectionCallback.getHeaderInfo(itemPosition)

            if (headerInfo.first) {
                // Inflate and measure the header view only if the header layout ID has changed
                if (headerLayoutId != headerInfo.second) {
                    // The header view is cached per layout id. Consecutive items with the same id
                    // reuse it and are only rebound.
                    headerView = inflateHeader(parent, headerInfo.second)
                    headerLayoutId = headerInfo.second
                    headerView?.let { measureAndLayout(it, parent) }
                }

                // Bind the header data to the headerView
                sectionCallback.bindHeader(headerView!!, itemPosition)

                // Draw the header view on the canvas
                if (sectionCallback.getHeaderInfo(itemPosition).first)
                if (headerView != null) {
                    drawHeader(c, child, headerView!!)
                }
            }
        }
    }
}
