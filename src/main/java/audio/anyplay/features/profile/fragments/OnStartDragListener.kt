/*
 * Declares a single callback that receives the RecyclerView.ViewHolder for which a drag is
 * starting.
 */
package audio.anyplay.features.profile.fragments

import androidx.recyclerview.widget.RecyclerView

interface OnStartDragListener {

  fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
