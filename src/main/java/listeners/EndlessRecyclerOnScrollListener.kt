/*
 * Keeps its paging state in the listener instance. onLoadMore runs inside the scroll callback on
 * the UI thread, so the owner starts its load from there.
 */
package listeners

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when a downward scroll comes within [visibleThreshold] items of the end
 * of the grid. The first page (0) is loaded by the owner, so the first call asks for page 1. A new
 * page is asked for only after the previous one has grown the list.
 */
abstract class EndlessRecyclerOnScrollListener(
    private val layoutManager: GridLayoutManager
) : RecyclerView.OnScrollListener() {

    /**
     * The threshold is five rows of items, so with 3 spans it is 15.
     */
    private val visibleThreshold = 5 * layoutManager.spanCount
    private var previousTotal = 0
    private var loading = true
    private var currentPage = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Upward scrolls are ignored, and so is the 0, 0 call RecyclerView makes after a layout,
        // so a list too short to scroll never asks for more.
        if (dy <= 0) return

        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        // A rise in the item count marks the requested page as arrived. If a page adds nothing,
        // loading stays true and no later page is asked for.
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }
        // With 30 items, 3 spans and item 15 last visible, 15 + 15 >= 30, so the next page is
        // asked for.
        if (!loading && lastVisibleItem + visibleThreshold >= totalItemCount) {
            currentPage++
            loading = true
            onLoadMore(currentPage)
        }
    }

    abstract fun onLoadMore(page: Int)
}
