/*
 * Shows a fixed list in a RecyclerView, one data-binding row per element. Each bind sets the
 * element, any extra variables and a click listener as binding variables. It then runs the
 * optional onBind callback and flushes the bindings.
 */
package com.app.perfectpicks.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingAdapter<T>(
    private val layoutId: Int,
    private val items: List<T>,
    private val itemVariableId: Int = -1,
    private val extraVariables: Map<Int, Any>? = null,
    private val onBind: ((RecyclerView.ViewHolder, T, Int) -> Unit)? = null,
    private val onItemClick: ((View, T, Int) -> Unit)? = null
) : RecyclerView.Adapter<BindingAdapter<T>.BindingViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutId,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int
    ) {

        // -1 means no item variable is set, so the element reaches the row only through onBind.
        if (itemVariableId != -1) {
            holder.binding.setVariable(itemVariableId, items[position])
        }

        extraVariables?.forEach { (variable, value) ->
            holder.binding.setVariable(variable, value)
        }

        // variable id of the click listener in the item layout
        holder.binding.setVariable(3, object : View.OnClickListener {
            override fun onClick(v: View) {
                // The position is read when the click happens, so the callback gets the row's
                // current element; a negative position means the holder has left the adapter, and
                // the click is dropped.
                if (holder.adapterPosition >= 0) onItemClick?.invoke(
                    v,
                    items[holder.adapterPosition],
                    holder.adapterPosition
                )
            }
        })

        // Runs after every variable is set, so the callback sees a fully set binding.
        onBind?.invoke(holder, items[position], position)

        // Applies the variable changes now instead of on the next frame, so a recycled row never
        // shows the previous element.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size

    inner class BindingViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
