/*
 * Keeps a mutable list of items for a RecyclerView and inflates the same data-binding layout for
 * every row. Callers change the list only through the append, prepend, set and remove methods, and
 * each one sends the matching adapter notification so only the affected rows are redrawn. When a
 * row is bound, the adapter sets its item and any extra variables on the binding, installs the
 * click listener, runs the bind callback and then executes the bindings at once.
 */
package com.app.perfectpicks.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.perfectpicks.util2.logDebug

class GenericListAdapter<T>(
    private val layoutId: Int,
    private val itemVariableId: Int = -1,
    private val extraVariables: Map<Int, Any?>? = null,
    private val onBindListener: ((RecyclerView.ViewHolder, T, Int) -> Unit)? = null,
    private val onItemClick: ((view: View, item: T, position: Int) -> Unit)? = null,
    private val onItemClickWithHolder: ((view: View, item: T, position: Int, holder: RecyclerView.ViewHolder) -> Unit)? = null
) : RecyclerView.Adapter<GenericListAdapter<T>.GenericHolder>() {

    /**
     * Every mutating method below updates this list and then notifies the adapter. Changes made to
     * it without a notification would leave the view out of step.
     */
    private val items: MutableList<T> = mutableListOf()

    /**
     * Adds the new items at the end. For example, with 5 items and 3 new ones, the new items land
     * at 5..7 and notifyItemRangeInserted(5, 3) redraws only those rows. An empty list returns
     * early.
     */
    fun appendItems(list: List<T>) {
        if(list.isEmpty()) return
        val prevSize = itemCount
        items.addAll(prevSize, list)
        notifyItemRangeInserted(prevSize, list.size)
    }

    /**
     * Inserts at index 0, so every existing row shifts down by list.size.
     */
    fun prependItems(list: List<T>) {
        if(list.isEmpty()) return
        val prevSize = 0
        items.addAll(prevSize, list)
        notifyItemRangeInserted(prevSize, list.size)
    }

    /**
     * A null argument leaves the current items untouched. A non-null list, even an empty one,
     * replaces everything and triggers a full rebind.
     */
    fun setItems(newItems: List<T>?) {
        newItems?.let {
            items.clear()
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the backing list itself rather than a copy.
     */
    fun getItems(): List<T> {
        return items
    }

    /**
     * The index must lie in 0 until itemCount. Otherwise removeAt throws before any notification
     * is sent.
     */
    fun removeItem(index: Int) {
        items?.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun onBindViewHolder(holder: GenericHolder, position: Int) {
        // -1 means there is no item variable, so the layout gets data only through extraVariables
        // or onBindListener.
        if (itemVariableId != -1) {
            holder.binding.setVariable(itemVariableId, items[position])
        }

        extraVariables?.forEach { (key, value) ->
            holder.binding.setVariable(key, value)
        }

        // binding variable 3 holds the row click listener
        holder.binding.setVariable(3, View.OnClickListener {
            // The position is read when the click happens, not when the row is bound, so the item
            // stays correct after inserts or removals shift the row. A negative position, seen
            // while the holder is being removed, is ignored. If both callbacks are set, both fire.
            if (holder.adapterPosition >= 0) {
                onItemClick?.invoke(it, items[holder.adapterPosition], holder.adapterPosition)
                onItemClickWithHolder?.invoke(it, items[holder.adapterPosition], holder.adapterPosition, holder)
            }
        })

        // Runs after the variables are set, so it can override them.
        onBindListener?.invoke(holder, items[position], position)
        logDebug("${items[position]}")
        // Applies the bindings immediately instead of on the next frame, so the row shows its new
        // data before it is laid out.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericHolder {
        val layout: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
        return GenericHolder(layout)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class GenericHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

}
