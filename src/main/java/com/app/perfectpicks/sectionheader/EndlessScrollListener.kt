/*
 * Triggers paging as a RecyclerView nears the end of its items, or reaches position 0 in reverse
 * mode. onScrolled reads the last visible position from whichever layout manager is in use and
 * clears the loading flag once the item count has grown. It then calls the subclass's onLoadMore
 * with an increasing page number, and loading stays set until more items arrive. reset restores
 * the counters for a fresh list.
 */
package com.app.perfectpicks.sectionheader

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessScrollListener(private val layoutManager: RecyclerView.LayoutManager, threshold: Boolean, reverse: Boolean) : RecyclerView.OnScrollListener() {
    private var visibleThreshold = 5
    private var currentPage = 0
    private var previousTotal = 0
    private var loading = true
    private val reverseLayout = reverse

    init {
        // Grid layouts scale the threshold by the span count
        if (!threshold) {
            // Precondition: when threshold is false, the layout manager must be a
            // GridLayoutManager or this cast throws. For example, 3 spans turn 5 into 15.
            visibleThreshold *= (layoutManager as GridLayoutManager).spanCount
        }
    }

    // Declared after init so it holds the threshold as scaled there.
    private val initialVisibleThreshold = visibleThreshold


    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        var lastVisibleItemPosition = 0
        lastVisibleItemPosition = if (layoutManager is StaggeredGridLayoutManager) {
            val lastVisibleItemPositions =
                (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
            findMaxPosition(lastVisibleItemPositions)
        } else if (layoutManager is GridLayoutManager) {
            (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        } else if (layoutManager is LinearLayoutManager) {
            if (reverseLayout) {
                (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            } else {
                (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        } else {
            0
        }


        // New items have arrived since the last request, so another page may now be asked for.
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }

        // For example, with 20 items, threshold 5 and last visible 16: 16 + 5 = 21 > 20, so more
        // are loaded. Reversed lists fire instead when position 0 is showing.
        val loadMore = if (reverseLayout) lastVisibleItemPosition == 0 else (lastVisibleItemPosition + visibleThreshold) > totalItemCount

        if (!loading && loadMore) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            loading = true
        }
    }

    /**
     * Returns the largest of the per-span positions, so [3, 7, 5] gives 7. An empty array gives 0.
     */
    fun findMaxPosition(lastVisibleItemPositions: IntArray): Int {
        var maxPosition = 0
        val size = lastVisibleItemPositions.size
        for (i in 0 until size) {
            if (i == 0) {
                maxPosition = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxPosition) {
                maxPosition = lastVisibleItemPositions[i]
            }
        }
        return maxPosition
    }


    fun reset() {
        visibleThreshold = initialVisibleThreshold
        currentPage = 0
        previousTotal = 0
    }
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)
}
