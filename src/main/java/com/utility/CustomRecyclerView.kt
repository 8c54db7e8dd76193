/*
 * Drives page-by-page loading from scroll events on a RecyclerView with a linear or grid layout.
 * enablePagination attaches a scroll listener that, on downward scrolls, calls onLoadMore with the
 * next page number when the last fully visible item reaches the final half page. It then sets
 * isAPiCalling, which blocks further requests until pageNo is assigned from outside. Each scroll
 * event also reports whether the first item is fully visible.
 */
package com.utility

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    /**
     * Lets loading continue when the item count is not a whole number of pages.
     */
    var isThereMoreData = false
    private var PAGE_NO = 0
    // Setting the page from outside also clears the pending-request flag
    var pageNo: Int
        get() = PAGE_NO
        set(pageNo) {
            PAGE_NO = pageNo
            isAPiCalling = false
        }
    /**
     * Set after each onLoadMore call and cleared only by the pageNo setter or a direct assignment.
     */
    var isAPiCalling = false
    private lateinit var linearLayoutManager: LinearLayoutManager
    fun enablePagination(perPageItemCount: Int, loadMoreListener: LoadMoreListener) {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (this@CustomRecyclerView.layoutManager is LinearLayoutManager) {
                    linearLayoutManager = this@CustomRecyclerView.layoutManager as LinearLayoutManager
                } else {
                    // GridLayoutManager extends LinearLayoutManager, so both branches give the
                    // same visible-position lookups.
                    linearLayoutManager = this@CustomRecyclerView.layoutManager as GridLayoutManager
                }
                if (dy > 0) {
                    if (this@CustomRecyclerView.adapter != null) {
                        if (this@CustomRecyclerView.adapter!!.itemCount > 0) {
                            val i = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                            // Request the next page once the last half page comes into view
                            if ((i >= ((this@CustomRecyclerView.adapter!!.itemCount - perPageItemCount / 2)) && !isAPiCalling)) {
                                // With perPageItemCount 20 and 40 items, position 30 crosses the
                                // threshold and 40 % 20 == 0 requests page PAGE_NO + 1. With 35
                                // items, the request goes out only if isThereMoreData is true.
                                if (this@CustomRecyclerView.adapter!!.itemCount % perPageItemCount == 0) {
                                    PAGE_NO = PAGE_NO + 1
                                    loadMoreListener.onLoadMore(PAGE_NO)
                                    isAPiCalling = true
                                } else if (isThereMoreData) {
                                    PAGE_NO = PAGE_NO + 1
                                    loadMoreListener.onLoadMore(PAGE_NO)
                                    isAPiCalling = true
                                } else loadMoreListener.nothingToLoad()
                            }
                        }
                    }
                }
                // Runs on every scroll event in either direction, not only downward ones.
                if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) loadMoreListener.zeroPosition() else {
                    val recyclerViewChild = linearLayoutManager.getChildAt(0)
                    if (recyclerViewChild != null) if (recyclerViewChild.visibility == VISIBLE) loadMoreListener.scrolledUp()
                }
            }
        })
    }

    interface LoadMoreListener {
        fun onLoadMore(nextPageNo: Int)
        fun nothingToLoad()
        fun zeroPosition() {}
        fun scrolledUp() {}
    }

}
