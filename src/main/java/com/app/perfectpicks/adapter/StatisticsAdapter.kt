/*
 * Shows a fixed list of StatisticsUIModel rows, and each row picks one of five layouts from its
 * uiType. getItemViewType passes uiType to onCreateViewHolder as the viewType. Binding sets the
 * model, the extra variables and the click listener, runs the callback and then executes the
 * bindings.
 */
package com.app.perfectpicks.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.PerfectPicks.R
import com.app.perfectpicks.model.StatisticsUIModel
import com.app.perfectpicks.util2.logDebug

class StatisticsAdapter<T>(
    private val statisticsList: List<StatisticsUIModel>,
    private val itemVariableId: Int = -1,
    private val extraVariables: Map<Int, Any?>? = null,
    private val onBindListener: ((RecyclerView.ViewHolder, StatisticsUIModel, Int) -> Unit)? = null,
    private val onItemClick: ((view: View, item: StatisticsUIModel, position: Int) -> Unit)? = null
) : RecyclerView.Adapter<StatisticsAdapter<T>.StatisticsHolder>() {

    /**
     * Binds in the same order as the other adapters, so onBindListener can override variables set
     * before it.
     */
    override fun onBindViewHolder(holder: StatisticsHolder, position: Int) {
        if (itemVariableId != -1) {
            holder.binding.setVariable(itemVariableId, statisticsList[position])
        }

        extraVariables?.forEach { (key, value) ->
            holder.binding.setVariable(key, value)
        }

        // binding variable 3 holds the row click listener
        holder.binding.setVariable(3, View.OnClickListener {
            // The item is looked up by the holder's position at click time, and a negative
            // position is skipped.
            if (holder.adapterPosition >= 0)
                onItemClick?.invoke(it, statisticsList[holder.adapterPosition], holder.adapterPosition)
        })

        onBindListener?.invoke(holder, statisticsList[position], position)
        logDebug("${statisticsList[position]}")
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticsHolder {
        // Type 1 gets the ranking-points layout, 2 the ranking layout, 3 the records layout and 5
        // the pick-title layout. Every other value, including 4 and 0, falls back to the
        // pick-description layout.
        val layout = when (viewType) {
            3 -> R.layout.row_rv_stats_records
            2 -> R.layout.row_rv_stats_ranking
            1 -> R.layout.row_rv_stats_ranking_points
            5 -> R.layout.row_rv_stats_pick_title
            else -> R.layout.row_rv_stats_pick_description
        }

        val view: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
        return StatisticsHolder(view)
    }

    override fun getItemCount(): Int {
        return statisticsList.size
    }

    /**
     * Different uiType values keep holders in separate recycle pools, so a row never reuses a
     * holder built with another layout.
     */
    override fun getItemViewType(position: Int): Int {
        return statisticsList[position].uiType
    }

    inner class StatisticsHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

}
