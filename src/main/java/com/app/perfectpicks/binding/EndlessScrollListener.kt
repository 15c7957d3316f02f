package com.app.perfectpicks.binding

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The RecyclerView must already hold a LinearLayoutManager or subclass, or the cast in init
 * throws.
 */
abstract class EndlessScrollListener(recyclerView: RecyclerView) : RecyclerView.OnScrollListener() {

    private val recyclerView: RecyclerView
    private val layoutManager: LinearLayoutManager
    private var lastFirstVisibleItem: Int = 0
    // The minimum amount of items to have below your current scroll position before loading more.
    private var visibleThreshold = 5


    init {
        this.recyclerView = recyclerView
        this.layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Seeds the baseline so the first scroll event compares against the starting position.
        lastFirstVisibleItem = layoutManager.findFirstVisibleItemPosition()
    }


    /**
     * Whether a load is currently in progress.
     */
    private val isLoadingActive: Boolean
        get() = isLoading

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount
        // If the first visible item in this scroll event is less than the first visible item in the previous scroll event
        // then we are scrolling up
        if (firstVisibleItemPosition < lastFirstVisibleItem) {
            Log.i("RecyclerView scrolled: ", "scroll up!")

            // If we are at the top
            if (firstVisibleItemPosition == 0) {
                val isLoading = isLoadingActive
                // If we aren't already loading or refreshing, then execute the onLoadPrevious() method of this scroll listener
                if (!isLoading && !isRefreshing) {
                    Log.i("RecyclerView scrolled: ", "API Call up!");
                    onLoadPrevious()
                }
            }
        } else if (firstVisibleItemPosition > lastFirstVisibleItem) {
            Log.i("RecyclerView scrolled: ", "scroll down!")
            // Detect when we are within visibleThreshold items of the end of the list
            if (!isLoadingActive && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
                if (!isLastPage) {
                    Log.i("RecyclerView scrolled: ", "API Call down!");
                    onLoadMore();
                }
            }
        }
        // Stored after every event, so each comparison is against the previous event only.
        lastFirstVisibleItem = firstVisibleItemPosition
    }

    /**
     * Called when scrolling down near the end of the list, to load the next items.
     */
    protected abstract fun onLoadMore()

    /**
     * Called when scrolling up to the top of the list, to load earlier items.
     */
    protected abstract fun onLoadPrevious()

    /**
     * Whether items are currently being loaded.
     */
    protected abstract val isLoading: Boolean

    /**
     * Whether the list is currently refreshing.
     */
    protected abstract val isRefreshing: Boolean

    /**
     * Is get called to know if we have reached the last page
     */
    protected abstract val isLastPage: Boolean

}
