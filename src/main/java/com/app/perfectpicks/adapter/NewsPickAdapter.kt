/*
 * Shows a fixed list of NewsPickModel feed rows, and each row's layout depends on its fixture's
 * status. getItemViewType converts the eStatus string into a type from 1 to 4, and
 * onCreateViewHolder converts that type into a layout. Binding then sets the model, the extra
 * variables and the click listener, and executes the bindings immediately.
 */
package com.app.perfectpicks.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.PerfectPicks.R
import com.app.perfectpicks.model.NewsPickModel
import com.app.perfectpicks.util2.logDebug
import java.util.Locale

class NewsPickAdapter<T>(
    private val list: List<NewsPickModel>,
    private val itemVariableId: Int = -1,
    private val extraVariables: Map<Int, Any?>? = null,
    private val onBindListener: ((RecyclerView.ViewHolder, NewsPickModel, Int) -> Unit)? = null,
    private val onItemClick: ((view: View, item: NewsPickModel, position: Int) -> Unit)? = null
) : RecyclerView.Adapter<NewsPickAdapter<T>.NewsPickHolder>() {

    override fun onBindViewHolder(holder: NewsPickHolder, position: Int) {
        list[position]?.toString()?.let { logDebug(it) }
        if (itemVariableId != -1) {
            holder.binding.setVariable(itemVariableId, list[position])
        }

        extraVariables?.forEach { (key, value) ->
            holder.binding.setVariable(key, value)
        }

        // binding variable 3 holds the row click listener
        holder.binding.setVariable(3, View.OnClickListener {
            // Uses the position at click time, not at bind time, and ignores negative positions.
            if (holder.adapterPosition >= 0)
                onItemClick?.invoke(it, list[holder.adapterPosition], holder.adapterPosition)
        })

        onBindListener?.invoke(holder, list[position], position)
        logDebug("${list[position]}")
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsPickHolder {
        // Types 1 and 4 and any unknown type all inflate the upcoming layout, so cancelled or
        // postponed rows look like upcoming ones. Only types 2 and 3 have their own layouts. Each
        // branch logs the name of the layout it chose.
        val layout = when (viewType) {
            1 -> {
                logDebug("R.layout.row_feed_upcoming")
                R.layout.row_feed_upcoming
            }
            2 -> {
                logDebug("R.layout.row_feed_in_play")
                R.layout.row_feed_in_play
            }
            3 -> {
                logDebug("R.layout.row_feed_completed")
                R.layout.row_feed_completed
            }
            // Type 4 is kept separate from 1 even though it uses the same layout, so RecyclerView
            // pools these holders apart from upcoming ones.
            4 -> {
                logDebug("R.layout.row_feed_upcoming")
                R.layout.row_feed_upcoming
            }
            else -> {
                logDebug("R.layout.row_feed_upcoming")
                R.layout.row_feed_upcoming
            }
        }

        val view: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
        return NewsPickHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Locale.ROOT keeps the uppercasing independent of the device locale. For example, "live"
        // becomes "LIVE" and maps to 2. A null fixture or a null status falls to else and gives 1.
        return when(list[position].iFixtureId?.eStatus?.uppercase(Locale.ROOT)) {
            "CANCELLED", "POSTPONED" -> 4
            "LIVE", "ONGOING" -> 2
            "ENDED", "COMPLETED" -> 3
            "UPCOMING" -> 1
            else -> 1
        }
    }


    inner class NewsPickHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

}
