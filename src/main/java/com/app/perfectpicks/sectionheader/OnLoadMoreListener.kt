/*
 * Declares a callback for loading a further page, given the current and last page numbers.
 */
package com.app.perfectpicks.sectionheader

interface OnLoadMoreListener {
    fun onLoadMore(currentPage: Int, lastPage: Int)
}
