/*
 * Lets ItemTouchHelper reorder rows vertically and turns each drag into Listener calls in a fixed
 * order: onRowSelected when the drag starts, onRowMoved for each step, and onRowClear after the
 * drop. Swipes and long-press starts are turned off.
 */
package audio.anyplay.features.profile.fragments

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag-to-reorder for the language list: rows move up and down, the [Listener] hears each move,
 * the start and the end of a drag. Drags start from the row's handle (OnStartDragListener).
 */
class ItemMoveCallbackListener(private val listener: Listener) : ItemTouchHelper.Callback() {

    interface Listener {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
        fun onRowSelected(itemViewHolder: LanguageAdapter.LanguageViewHolder)
        fun onRowClear(itemViewHolder: LanguageAdapter.LanguageViewHolder)
    }

    /**
     * Returning false means ItemTouchHelper never starts a drag by itself; only a startDrag call
     * does.
     */
    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning true tells ItemTouchHelper that the move was applied, so onRowMoved must move
        // the item in the adapter and notify it.
        listener.onRowMoved(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // On release, the idle state arrives with a null holder, so only a drag start on a
        // language row is reported.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is LanguageAdapter.LanguageViewHolder)
            listener.onRowSelected(viewHolder)
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Runs once the drop has settled. super resets the view first, so the listener's restyling
        // is not undone.
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is LanguageAdapter.LanguageViewHolder) listener.onRowClear(viewHolder)
    }
}
