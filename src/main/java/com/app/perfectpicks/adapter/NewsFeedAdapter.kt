/*
 * Drives a RecyclerView of news-feed notifications from its own list, which addItems appends to
 * and setItems replaces. getItemViewType turns each notification's API type into a
 * NotificationType ordinal, giving all-star friend requests their own, and onCreateViewHolder maps
 * that ordinal to a nudge, friend-request or standard feed layout. onBindViewHolder sets binding
 * variables, then for standard rows toggles star, arrow and summary views by type and, for ended
 * contests, fills a nested breakdown list. The view-type and bind checks must agree on which rows
 * lack the feed views.
 */
package com.app.perfectpicks.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.PerfectPicks.R
import com.app.perfectpicks.NotificationType
import com.app.perfectpicks.ViewIds
import com.app.perfectpicks.binding.DiffBindingAdapter
import com.app.perfectpicks.model.BreakDownModel
import com.app.perfectpicks.model.NewsNotificationModel
import com.app.perfectpicks.util2.logDebug

/**
 * layoutId is passed to setVariable, so it is a binding variable id for the row's item, and -1
 * skips that binding. Each extraBindings entry maps a variable id to a value that is set on every
 * row.
 */
class NewsFeedAdapter<T>(
    private val layoutId: Int = -1,
    private val extraBindings: Map<Int, Any>? = null,
    private val onBindHolder: ((holder: RecyclerView.ViewHolder, notificationData: NewsNotificationModel, position: Int) -> Unit)? = null,
    private val onItemClick: ((view: View, notificationData: NewsNotificationModel, position: Int) -> Unit)? = null,
    private val onItemClickWithHolder: ((view: View, notificationData: NewsNotificationModel, position: Int, holder: RecyclerView.ViewHolder) -> Unit)? = null
) : RecyclerView.Adapter<NewsFeedAdapter<T>.ViewHolder>() {
    /**
     * The adapter's own copy of the rows; getItemCount reads its size and every position is an
     * index into it.
     */
    private val items = mutableListOf<NewsNotificationModel>()

    inner class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * An empty list returns before notifying, so no zero-length range is sent; items go after the
     * current end, e.g. 10 rows plus 5 new ones notifies a range inserted at 10 with count 5.
     */
    fun addItems(listItems: List<NewsNotificationModel>) {
        if (listItems.isEmpty()) return
        val startCount = itemCount
        if (items.addAll(startCount, listItems))
            notifyItemRangeInserted(startCount, listItems.size)
    }

    /**
     * A null list leaves the current rows in place, while an empty list clears them; the elements
     * are copied into the adapter's list and the whole list is redrawn.
     */
    fun setItems(listItems: List<NewsNotificationModel>?) {
        if (null == listItems) return
        items.clear()
        items.addAll(listItems)
        notifyDataSetChanged()
    }

    /**
     * Binds the item, applies per-type view visibility, then installs the click listener, runs
     * onBindHolder and flushes the binding, in that order.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (layoutId != -1) holder.binding.setVariable(
            layoutId,
            items[position]
        )
        // Extra bindings are set after the item binding, so an entry that uses the same id as
        // layoutId replaces the item value.
        extraBindings?.forEach { item ->
            val variableId = item.key
            val variable = item.value
            holder.binding.setVariable(variableId, variable)
        }
        logDebug(items[position].toString())
        val notificationData = items[position]
        when {
            // This must match the check in getItemViewType, which gives these rows the
            // friend-request layout, so the feed-view lookups below are skipped for them.
            NotificationType.fromApiType(notificationData.data?.notificationType) == NotificationType.FriendRequestReceived
                    && notificationData.data?.user?.eUserType == "ALLSTAR" -> {
                // All-star friend requests use their own layout without feed icons
            }

            else -> {
                val notificationType =
                    NotificationType.fromApiType(notificationData.data?.notificationType)
                val itemView = holder.itemView

                when (notificationType) {
                    // These three types are the ones onCreateViewHolder inflates with the nudge
                    // layout, so they are kept out of the feed-view lookups.
                    NotificationType.newsFeedInviteDownload,
                    NotificationType.newsFeedNoFriendInviteDownload,
                    NotificationType.regUserNotJoinedLeague -> {
                        // Nudge rows have no feed icons or breakdown
                    }

                    else -> {

                        // Rows are recycled, so all three arrows are hidden on every bind, and
                        // only the ContestHasEnded branch can show one again.
                        val arrowUpDownLarge: AppCompatImageView = itemView.findViewById(ViewIds.iv_arrow_up_down_big)
                        val arrowUpDownMedium: AppCompatImageView = itemView.findViewById(ViewIds.iv_arrow_up_down_mid)
                        val arrowUpDownSmall: AppCompatImageView = itemView.findViewById(ViewIds.iv_arrow_up_down)
                        arrowUpDownLarge.visibility = View.GONE
                        arrowUpDownMedium.visibility = View.GONE
                        arrowUpDownSmall.visibility = View.GONE
                        // Every view below is looked up on every bind, and each branch of the
                        // following when sets the star views itself so a recycled row keeps no
                        // stale icon.
                        val pickSummary: TextView = itemView.findViewById(ViewIds.tv_points)
                        val star: AppCompatImageView = itemView.findViewById(ViewIds.iv_feed_icon)
                        val starLarge: AppCompatImageView = itemView.findViewById(ViewIds.iv_feed_icon_big)
                        val starLargeRosette: AppCompatImageView = itemView.findViewById(ViewIds.iv_feed_icon_big_rossette)
                        val breakDownRecyclerView: RecyclerView = itemView.findViewById(ViewIds.rv_leader_board_inner)
                        val shareYourPicks: LinearLayout = itemView.findViewById(ViewIds.ll_share_my_picks)
                        when (notificationType) {
                            NotificationType.ContestHasEnded -> {
                                pickSummary.visibility = View.INVISIBLE
                                // True only when UP_OR_DOWN is non-null and non-empty; when false,
                                // every arrow stays hidden whatever the score is.
                                val isUpOrDown =
                                    notificationData.data?.UP_OR_DOWN.isNullOrEmpty().not()
                                // Bands: 0 gives the small star and small arrow. Above 0 and below
                                // 20 gives the rosette and large arrow. From 60 up to 100
                                // inclusive gives the large star and medium arrow. Anything else,
                                // such as 45, 150 or a negative value, gives the small star and
                                // small arrow. A null pointsEarned leaves every star hidden.
                                star.visibility = View.INVISIBLE
                                starLarge.visibility = View.INVISIBLE
                                starLargeRosette.visibility = View.INVISIBLE
                                // The score is compared as a Double, so the band edges are exact:
                                // 15 shows the rosette, 20 exactly and 59.9 fall through to the
                                // else branch, and 60 shows the large star.
                                notificationData.data?.pointsEarned?.toDouble()?.let {
                                    when {
                                        it == 0.0 -> {
                                            star.visibility = View.VISIBLE
                                            starLarge.visibility = View.INVISIBLE
                                            starLargeRosette.visibility = View.INVISIBLE
                                            if (isUpOrDown) {
                                                arrowUpDownLarge.visibility = View.GONE
                                                arrowUpDownMedium.visibility = View.GONE
                                                arrowUpDownSmall.visibility = View.VISIBLE
                                            }
                                        }

                                        // The rosette band has an open top, so a score of exactly
                                        // 20 is not in it.
                                        it > 0.0 && it < 20 -> {
                                            starLargeRosette.visibility = View.VISIBLE
                                            starLarge.visibility = View.INVISIBLE
                                            star.visibility = View.INVISIBLE
                                            if (isUpOrDown) {
                                                arrowUpDownLarge.visibility = View.VISIBLE
                                                arrowUpDownMedium.visibility = View.GONE
                                                arrowUpDownSmall.visibility = View.GONE
                                            }
                                        }

                                        it >= 60.0 && it < 100 -> {
                                            starLarge.visibility = View.VISIBLE
                                            starLargeRosette.visibility = View.INVISIBLE
                                            star.visibility = View.INVISIBLE
                                            if (isUpOrDown) {
                                                arrowUpDownMedium.visibility = View.VISIBLE
                                                arrowUpDownLarge.visibility = View.GONE
                                                arrowUpDownSmall.visibility = View.GONE
                                            }
                                        }

                                        // A score of exactly 100 gets the same views as the
                                        // 60-to-100 band, which stops just below 100.
                                        it == 100.0 -> {
                                            starLarge.visibility = View.VISIBLE
                                            starLargeRosette.visibility = View.INVISIBLE
                                            star.visibility = View.INVISIBLE
                                            if (isUpOrDown) {
                                                arrowUpDownMedium.visibility = View.VISIBLE
                                                arrowUpDownLarge.visibility = View.GONE
                                                arrowUpDownSmall.visibility = View.GONE
                                            }
                                        }

                                        else -> {
                                            starLargeRosette.visibility = View.INVISIBLE
                                            starLarge.visibility = View.INVISIBLE
                                            star.visibility = View.VISIBLE
                                            if (isUpOrDown) {
                                                arrowUpDownSmall.visibility = View.VISIBLE
                                                arrowUpDownMedium.visibility = View.GONE
                                                arrowUpDownLarge.visibility = View.GONE
                                            }
                                        }
                                    }
                                }
                            }

                            // These types show the large star alone; the summary, small star and
                            // rosette are hidden and every arrow stays hidden.
                            NotificationType.FriendContestHighScore,
                            NotificationType.FriendContestGrandSalami,
                            NotificationType.grandSalamiFriend,
                            NotificationType.grandSalamiSelf,
                            NotificationType.pefectContestFriend,
                            NotificationType.perfectContestSelf,
                            NotificationType.makeNewStarPick -> {
                                starLarge.visibility = View.VISIBLE
                                pickSummary.visibility = View.INVISIBLE
                                star.visibility = View.INVISIBLE
                                starLargeRosette.visibility = View.INVISIBLE
                            }

                            // These types show the rosette alone, with the summary text hidden.
                            NotificationType.FriendContestLowScore,
                            NotificationType.worldnumberOne,
                            NotificationType.personalBestself,
                            NotificationType.personalBestFriend,
                            NotificationType.PerfectStarSelf,
                            NotificationType.PerfectStarFriend -> {
                                starLargeRosette.visibility = View.VISIBLE
                                pickSummary.visibility = View.INVISIBLE
                                star.visibility = View.INVISIBLE
                                starLarge.visibility = View.INVISIBLE
                            }

                            // Milestones are the only types that show the points summary, next to
                            // the rosette.
                            NotificationType.MilestoneFriend,
                            NotificationType.MilestoneSelf -> {
                                pickSummary.visibility = View.VISIBLE
                                starLargeRosette.visibility = View.VISIBLE
                                star.visibility = View.INVISIBLE
                                starLarge.visibility = View.INVISIBLE
                            }

                            else -> {
                                // Any other type falls back to the small star with no summary.
                                pickSummary.visibility = View.INVISIBLE
                                starLargeRosette.visibility = View.INVISIBLE
                                star.visibility = View.VISIBLE
                                starLarge.visibility = View.INVISIBLE
                            }
                        }
                        // Only ended contests get a breakdown; for every other type breakdown is
                        // null and the nested list is hidden.
                        val isBreakDownTrue =
                            notificationType == NotificationType.ContestHasEnded

                        val breakdown =
                            if (isBreakDownTrue) notificationData.data?.breakDownList else null
                        if (breakdown.isNullOrEmpty().not()) {
                            // map is used only for its side effects; each row is given base data
                            // and then defaults for the contest's sport type once, and the
                            // isBaseValueSet flag keeps later rebinds from setting them again.
                            breakdown?.map { item ->
                                if (!item.isBaseValueSet) {
                                    item.setBaseData(
                                        notificationData.data?.contest?.eSportType.orEmpty()
                                    )
                                    item.initDefaultValues(
                                        notificationData.data?.contest?.eSportType.orEmpty()
                                    )
                                    item.isBaseValueSet = true
                                }
                            }
                            // A new nested adapter is built on every bind, comparing rows by _id
                            // for identity and by equality for contents.
                            breakDownRecyclerView.adapter = DiffBindingAdapter(
                                R.layout.row_rv_news_feed_breakdown,
                                breakdown as MutableList<BreakDownModel>,
                                23, // binding variable id of a breakdown row
                                areItemsSame = BreakDownIdEquality,
                                areContentsSame = BreakDownItemEquality
                            )
                            // The nested list and the share-picks control are shown or hidden
                            // together, and the else branch hides both so a recycled row does not
                            // keep them.
                            breakDownRecyclerView.visibility = View.VISIBLE
                            shareYourPicks.visibility = View.VISIBLE
                        } else {
                            breakDownRecyclerView.visibility = View.GONE
                            shareYourPicks.visibility = View.GONE

                        }
                    }
                }
            }
        }

        // 3 is the binding variable id of the row's click listener
        holder.binding.setVariable(3, View.OnClickListener { view ->
            if (holder.adapterPosition >= 0) {
                // The position is read when the click happens, not captured at bind time, so the
                // current item is used after inserts; a negative position, which a row being
                // removed can have, is ignored. If both callbacks are set, onItemClick runs first.
                onItemClick?.invoke(view, items[holder.adapterPosition], holder.adapterPosition)
                onItemClickWithHolder?.invoke(
                    view,
                    items[holder.adapterPosition],
                    holder.adapterPosition,
                    holder
                )
            }
        })
        // Runs after all built-in visibility changes, so the caller's callback can override them.
        onBindHolder?.invoke(holder, items[position], position)
        // Applies the pending binding variables now rather than on the next frame, so the row is
        // drawn with this item's data.
        holder.binding.executePendingBindings()

    }

    /**
     * viewType is the ordinal from getItemViewType; the local layoutId here is a layout resource
     * and hides the constructor property of the same name.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutId = when (viewType) {
            NotificationType.newsFeedNoFriendInviteDownload.ordinal,
            NotificationType.newsFeedInviteDownload.ordinal,
            NotificationType.regUserNotJoinedLeague.ordinal -> R.layout.row_rv_news_feed_nudge

            // This ordinal is only produced by getItemViewType, for friend requests whose user
            // eUserType is "ALLSTAR".
            NotificationType.friend_request_received_all_star.ordinal -> R.layout.row_rv_news_feed_friend_request

            else -> R.layout.row_rv_news_feed
        }
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns a NotificationType ordinal; e.g. a FriendRequestReceived item whose user is
     * "ALLSTAR" becomes friend_request_received_all_star's ordinal, and every other item uses its
     * own type's ordinal, which onCreateViewHolder then maps to a layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position].data
        val notificationType = NotificationType.fromApiType(item?.notificationType)
        return when (notificationType) {
            NotificationType.FriendRequestReceived -> {
                if (item?.user?.eUserType == "ALLSTAR") NotificationType.friend_request_received_all_star.ordinal
                else notificationType.ordinal
            }


            else -> notificationType.ordinal
        }

    }

}
