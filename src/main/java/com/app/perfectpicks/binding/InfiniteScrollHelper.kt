/*
 * Hooks a load-more scroll listener onto a RecyclerView and forwards its page requests to an
 * OnLoadMoreListener. The listener is built from the RecyclerView's layout manager, whether that
 * manager is linear and whether it lays out in reverse.
 */
package com.app.perfectpicks.binding

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.perfectpicks.sectionheader.EndlessScrollListener
import com.app.perfectpicks.sectionheader.OnLoadMoreListener

class InfiniteScrollHelper {
    private lateinit var scrollListener: EndlessScrollListener
    private lateinit var rv: RecyclerView
    private lateinit var onLoadMoreListener: OnLoadMoreListener

    fun reset() {
        // Only acts after attach; before that rv is uninitialized and the call does nothing.
        if (::rv.isInitialized) {
            rv.adapter?.notifyDataSetChanged()
            scrollListener.reset()
        }
    }

    fun attach(rv: RecyclerView, onLoadingListener: OnLoadMoreListener) {
        this.rv = rv
        this.onLoadMoreListener = onLoadingListener

        val layoutManager = rv.layoutManager
        val isLinearLayoutManager = layoutManager is LinearLayoutManager

        // The reverse flag comes from the layout manager's reverseLayout; any other layout manager
        // counts as not reversed.
        val isInReverse = if (isLinearLayoutManager) {
            (layoutManager as LinearLayoutManager).reverseLayout
        } else if (layoutManager is GridLayoutManager) {
            (layoutManager as GridLayoutManager).reverseLayout
        } else false

        // The RecyclerView must already have a layout manager, or the !! throws
        // NullPointerException.
        scrollListener = object : EndlessScrollListener(layoutManager!!, isLinearLayoutManager, isInReverse) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                onLoadMoreListener.onLoadMore(page, totalItemsCount)
            }
        }

        rv.addOnScrollListener(scrollListener)

    }
}
