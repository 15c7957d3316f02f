/*
 * Shows a list that can change in data-binding rows of a RecyclerView. submitList builds the next
 * list from the current one, and DiffUtil compares the two through the caller's areItemsSame and
 * areContentsSame, so only changed rows are notified. Each bind sets the item, the extra variables
 * and a click listener, runs onBind, logs the item and flushes the bindings.
 */
package com.app.perfectpicks.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.perfectpicks.util2.logDebug

class DiffBindingAdapter<T>(
    private val layoutId: Int,
    private var items: List<T>,
    private val itemVariableId: Int = -1,
    private val extraVariables: Map<Int, Any>? = null,
    private val onBind: ((RecyclerView.ViewHolder, T, Int) -> Unit)? = null,
    val areItemsSame: (T, T) -> Boolean,
    val areContentsSame: (T, T) -> Boolean,
    private val onItemClick: ((View, T, Int) -> Unit)? = null
) : RecyclerView.Adapter<DiffBindingAdapter<T>.DiffViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiffViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                parent.context
            ), layoutId, parent, false
        )
        return DiffViewHolder(binding)
    }

    override fun getItemCount() = items.size

    inner class DiffViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    /**
     * Adapts the two comparison lambdas to DiffUtil, which calls them with indices into the old
     * and new lists.
     */
    inner class DiffCallback(
        private val oldList: List<T>,
        private val newList: List<T>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Out-of-range indices count as different items instead of throwing.
            if (oldItemPosition >= oldList.size || newItemPosition >= newList.size) return false
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            return areItemsSame(old, new)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return areContentsSame(oldList[oldItemPosition], newList[newItemPosition])
        }

    }

    /**
     * With items [a,b,c] and list [x], position 1 gives [a,x,b,c], position -1 gives [a,b,c,x],
     * and replace gives [x]; position must lie in 0..size or addAll throws
     * IndexOutOfBoundsException.
     */
    fun submitList(list: List<T>, position: Int = -1, replace: Boolean = false, extra: Int = 0) {
        val extendedItems = ArrayList<T>()
        if (replace) extendedItems.addAll(list) else {
            extendedItems.addAll(items)
            if (position != -1) extendedItems.addAll(position, list) else extendedItems.addAll(list)
        }

        // The diff is computed against the still-current items; detectMoves false skips move
        // detection, so a moved element shows as a removal plus an insertion.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(items, extendedItems), false)
        // Items are swapped before dispatch because the notifications lead to binds that read
        // items by their new positions.
        items = extendedItems
        diffResult.dispatchUpdatesTo(this)
    }


    override fun onBindViewHolder(holder: DiffViewHolder, position: Int) {

        if (itemVariableId != -1) {
            holder.binding.setVariable(itemVariableId, items[position])
        }

        extraVariables?.forEach { (variable, value) ->
            holder.binding.setVariable(variable, value)
        }
        // variable id of the click listener in the item layout
        holder.binding.setVariable(3, object : View.OnClickListener {
            override fun onClick(v: View) {
                if (holder.adapterPosition >= 0) onItemClick?.invoke(
                    v,
                    items[holder.adapterPosition],
                    holder.adapterPosition
                )
            }
        })

        onBind?.invoke(holder, items[position], position)

        // Passes each bound element's text to logDebug.
        items[position].toString().logDebug()

        holder.binding.executePendingBindings()
    }
}
