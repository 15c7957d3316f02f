/*
 * Shows a fixed list of LeagueBreakDownModel rows, and each row uses one of two layouts according
 * to its breakdownUIType. getItemViewType passes that value to onCreateViewHolder as the viewType,
 * which picks the layout. Binding then sets the model, the extra variables and the click listener.
 * The list is supplied at construction and never modified here.
 */
package com.app.perfectpicks.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.PerfectPicks.R
import com.app.perfectpicks.model.LeagueBreakDownModel
import com.app.perfectpicks.util2.logDebug

class LeagueBreakDownAdapter<T>(
    private val statisticsList: List<LeagueBreakDownModel>,
    private val itemVariableId: Int = -1,
    private val extraVariables: Map<Int, Any?>? = null,
    private val onBindListener: ((RecyclerView.ViewHolder, LeagueBreakDownModel, Int) -> Unit)? = null,
    private val onItemClick: ((view: View, item: LeagueBreakDownModel, position: Int) -> Unit)? = null
) : RecyclerView.Adapter<LeagueBreakDownAdapter<T>.LeagueBreakDownHolder>() {

    /**
     * Binds in the same order as GenericListAdapter: item, extras, click listener, callback, then
     * immediate execution.
     */
    override fun onBindViewHolder(holder: LeagueBreakDownHolder, position: Int) {
        if (itemVariableId != -1) {
            holder.binding.setVariable(itemVariableId, statisticsList[position])
        }

        extraVariables?.forEach { (key, value) ->
            holder.binding.setVariable(key, value)
        }

        // binding variable 3 holds the row click listener
        holder.binding.setVariable(3, View.OnClickListener {
            // Looks up the item by the holder's position at click time and skips negative
            // positions.
            if (holder.adapterPosition >= 0)
                onItemClick?.invoke(it, statisticsList[holder.adapterPosition], holder.adapterPosition)
        })

        onBindListener?.invoke(holder, statisticsList[position], position)
        logDebug("${statisticsList[position]}")
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeagueBreakDownHolder {
        // Type 1 gets the user layout, and any other value, such as 0 or 2, gets the plain
        // breakdown layout. Both layouts receive the same setVariable calls, and a layout that
        // lacks a variable just returns false.
        val layout = when (viewType) {
            1 -> R.layout.row_rv_league_breakdown_user
            else -> R.layout.row_rv_league_breakdown
        }
        val view: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
        return LeagueBreakDownHolder(view)
    }

    override fun getItemCount(): Int {
        return statisticsList.size
    }

    /**
     * This value becomes the viewType, so RecyclerView reuses holders only between rows of the
     * same type.
     */
    override fun getItemViewType(position: Int): Int {
        return statisticsList[position].breakdownUIType
    }

    inner class LeagueBreakDownHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

}
