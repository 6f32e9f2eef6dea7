package audio.anyplay.features.browse

import android.view.View
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import audio.anyplay.core.SignedInApp

/** The first view under this one that shows [text]. */
fun View.withText(text: String): View? =
    ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()

/** Scrolls [list] down, as a finger does, until [find] answers a view among its rows. */
fun SignedInApp.scrollTo(list: RecyclerView, find: (View) -> View?): View {
    var found: View? = null
    waitFor {
        found = list.children.firstNotNullOfOrNull(find)
        if (found == null) list.scrollBy(0, 200)
        found != null
    }
    return found!!
}

/** [SignedInApp.waitFor] with three times its patience, for first loads on a busy machine. */
fun SignedInApp.waitLong(done: () -> Boolean) {
    repeat(2) { if (runCatching { waitFor(done) }.isSuccess) return }
    waitFor(done)
}

/** A pull on the refresh layout: its refresh listener runs, as the gesture runs it. */
fun SwipeRefreshLayout.pull() {
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(this)
    (listener as OnRefreshListener).onRefresh()
}

private typealias OnRefreshListener = SwipeRefreshLayout.OnRefreshListener

/** The items the paging list [id] of this fragment holds. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Fragment.paged(id: Int): List<T> =
    (view?.findViewById<RecyclerView>(id)?.adapter as? PagingDataAdapter<*, *>)?.snapshot()?.items.orEmpty() as List<T>

/** The child page a pager shows: the only one of its child fragments that is resumed. */
fun Fragment.shownPage(): Fragment? = if (isAdded) childFragmentManager.fragments.firstOrNull { it.isResumed } else null
