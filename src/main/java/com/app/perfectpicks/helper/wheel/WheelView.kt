/*
 * Draws an adapter's texts as a vertical wheel that turns by touch. Drags, flings and animated
 * setCurrentItem calls all move the wheel through scrollBy, which moves whole items into
 * currentItem and keeps the remainder in offset. settle then rounds offset to the nearest item
 * when the finger lifts or the scroller stops. The item height, twice the adapter's text size,
 * sets the measuring, drawing and scrolling.
 */
package com.app.perfectpicks.helper.wheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Scroller
import com.app.perfectpicks.helper.wheel.adapters.WheelAdapter
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A vertical wheel picker: shows VISIBLE_ITEMS texts of its adapter with the current item in the
 * middle, drawn full strength; dragging or flinging turns the wheel, which then settles on the
 * nearest item.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var viewAdapter: WheelAdapter? = null
        set(value) {
            field = value
            // Assigning the property again runs its setter, which clamps the index to the new
            // adapter's count.
            currentItem = currentItem
            requestLayout()
            invalidate()
        }

    /** Index of the item in the middle; kept inside the adapter's range. */
    var currentItem: Int = 0
        set(value) {
            val count = viewAdapter?.getItemsCount() ?: 0
            // With no adapter or no items, the index is 0; otherwise, with 5 items, 7 becomes 4
            // and -2 becomes 0.
            field = if (count == 0) 0 else value.coerceIn(0, count - 1)
            invalidate()
        }

    /** Scroll offset in pixels from the current item, while dragging or settling. */
    private var offset = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val scroller = Scroller(context)
    private var lastScrollerY = 0

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            scroller.forceFinished(true)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            scrollBy(distanceY)
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            lastScrollerY = 0
            // The velocity is negated so that its sign matches the distances scrollBy takes
            // (positive moves to later items). The bounds are wide, so the end stops in scrollBy
            // halt the wheel, not the scroller.
            scroller.fling(0, 0, 0, -velocityY.toInt(), 0, 0, -Int.MAX_VALUE / 2, Int.MAX_VALUE / 2)
            postInvalidateOnAnimation()
            return true
        }
    })

    fun setCurrentItem(index: Int, animated: Boolean) {
        if (!animated) {
            currentItem = index
            return
        }
        val count = viewAdapter?.getItemsCount() ?: return
        val target = index.coerceIn(0, (count - 1).coerceAtLeast(0))
        lastScrollerY = 0
        // The distance is the pixel gap to the target minus the part already scrolled: going from
        // item 2 to item 5 with 48-pixel items and an offset of 10 scrolls 3*48-10 = 134 pixels.
        scroller.startScroll(0, 0, 0, ((target - currentItem) * itemHeight() - offset).roundToInt())
        postInvalidateOnAnimation()
    }

    private fun itemHeight(): Float = (viewAdapter?.textSize ?: 40) * 2f

    /** Moves by dy pixels, turning whole items into currentItem and leaving the rest in offset. */
    private fun scrollBy(dy: Float) {
        val count = viewAdapter?.getItemsCount() ?: return
        offset += dy
        // toInt truncates toward zero, so steps counts only whole items in either direction; an
        // offset of -100 with 48-pixel items gives -2 steps and leaves -4.
        val steps = (offset / itemHeight()).toInt()
        if (steps != 0) {
            currentItem += steps
            offset -= steps * itemHeight()
        }
        // No turning past either end.
        if ((currentItem == 0 && offset < 0) || (currentItem == count - 1 && offset > 0)) offset = 0f
        invalidate()
    }

    private fun settle() {
        // Past half an item, the wheel moves one item on in the offset's direction (an offset of
        // 30 with 48-pixel items goes to the next item); otherwise it snaps back.
        if (abs(offset) > itemHeight() / 2) currentItem += if (offset > 0) 1 else -1
        offset = 0f
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (viewAdapter == null) return false
        gestures.onTouchEvent(event)
        // On release, the wheel settles at once unless a fling is running; in that case
        // computeScroll settles it when the scroller finishes.
        if (event.action == MotionEvent.ACTION_UP && scroller.isFinished) settle()
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Scroller positions are totals from the start, so only the change since the last
            // frame is applied.
            scrollBy((scroller.currY - lastScrollerY).toFloat())
            lastScrollerY = scroller.currY
            if (scroller.isFinished) settle() else postInvalidateOnAnimation()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (itemHeight() * VISIBLE_ITEMS).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val adapter = viewAdapter ?: return
        val itemHeight = itemHeight()
        paint.textSize = adapter.textSize.toFloat()
        paint.color = adapter.textColor
        val centerY = height / 2f
        val half = VISIBLE_ITEMS / 2 + 1
        for (i in -half..half) {
            val text = adapter.getItemText(currentItem + i) ?: continue
            val y = centerY + i * itemHeight - offset
            // Items fade with their distance from the middle.
            val distance = abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2 + 1))
            paint.alpha = ((1f - distance).coerceIn(0.15f, 1f) * 255).toInt()
            canvas.drawText(text, 0, text.length, width / 2f, y - (paint.ascent() + paint.descent()) / 2, paint)
        }
        paint.alpha = 255
        // Lines above and below the selected item.
        canvas.drawLine(0f, centerY - itemHeight / 2, width.toFloat(), centerY - itemHeight / 2, paint)
        canvas.drawLine(0f, centerY + itemHeight / 2, width.toFloat(), centerY + itemHeight / 2, paint)
    }

    companion object {
        private const val VISIBLE_ITEMS = 5
    }
}
