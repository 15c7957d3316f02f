/*
 * Holds direct references to the views of an entered-contest item layout, along with the contest
 * model and click listener that a concrete subclass binds into them. The protected constructor
 * passes the binding component, root and local field count to ViewDataBinding. It then stores each
 * view argument under the public field name callers use, so a parameter's name often differs from
 * its field. Callers read these final fields to reach views without lookups, while the model and
 * listener fields stay null until a subclass sets them.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.model.EnteredContestModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class EnteredContestBinding3 extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView ivBanner;

	@NonNull
	public final AppCompatImageView ivSportIcon;

	@NonNull
	public final ConstraintLayout layoutInProgress;

	@NonNull
	public final LinearLayout layoutContestStatus;

	@NonNull
	public final LinearLayout layoutPicks;

	@NonNull
	public final ConstraintLayout layoutHeader;

	@NonNull
	public final RelativeLayout layoutPrizeWon;

	@NonNull
	public final ConstraintLayout layoutUpcoming;

	@NonNull
	public final RecyclerView rvPicks;

	/**
	 * One annotation covers both views. tvUserRank and tvPointsEarned are plain TextViews, unlike
	 * the MaterialTextView group below.
	 */
	@NonNull
	public final TextView tvUserRank, tvPointsEarned;

	@NonNull
	public final MaterialTextView tvUntilStarts, tvEndedGames, tvTotalUser, tvTotalFixtures, tvContestName, tvTotalPicks, tvRemainingTime, tvTotalPrize;

	@NonNull
	public final MaterialTextView tvTotalRank;

	/**
	 * Contest data that a subclass reads when it rebinds; it stays null until set.
	 */
	protected com.app.perfectpicks.model.EnteredContestModel contest;

	protected View.OnClickListener clickListener;

	/**
	 * Arguments are matched by position, so callers must pass views in exactly this order.
	 * Swapping two views of the same type would still compile but would point a field at the wrong
	 * view.
	 */
	protected EnteredContestBinding3(@Nullable Object _bindingComponent, @NonNull View root, int _localFieldCount, @NonNull AppCompatImageView ivThumbnail, @NonNull ConstraintLayout layoutHeader, @NonNull AppCompatImageView ivBadge, @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout layoutFooter, @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutActions, @NonNull ConstraintLayout layoutStatus, @NonNull MaterialTextView tvTime, @NonNull RelativeLayout layoutRoot, @NonNull RecyclerView recyclerList, @NonNull ImageView ivImage, @NonNull TextView tvCount, @NonNull MaterialTextView tvPrime, @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvPrize, @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvEntries, @NonNull MaterialTextView tvRank,
			@NonNull TextView tvScore, @NonNull MaterialTextView tvLabel, @NonNull MaterialTextView tvStatus, @NonNull MaterialTextView tvFooter) {
		super(_bindingComponent, root, _localFieldCount);
		// The mapping goes by position, not by name: ivThumbnail lands in ivSportIcon, ivBadge in
		// ivBanner and layoutRoot in layoutPrizeWon.
		this.ivSportIcon = ivThumbnail;
		this.layoutHeader = layoutHeader;
		this.ivBanner = ivBadge;
		this.layoutContestStatus = layoutFooter;
		this.layoutInProgress = layoutContent;
		this.layoutPicks = layoutActions;
		this.layoutUpcoming = layoutStatus;
		this.layoutPrizeWon = layoutRoot;
		this.rvPicks = recyclerList;
		this.tvUserRank = tvCount;
		this.tvEndedGames = tvPrime;
		this.tvTotalUser = tvTitle;
		this.tvTotalFixtures = tvDate;
		this.tvContestName = tvEntries;
		this.tvTotalPicks = tvRank;
		this.tvPointsEarned = tvScore;
		this.tvUntilStarts = tvTime;
		this.tvRemainingTime = tvLabel;
		this.tvTotalPrize = tvStatus;
		this.tvTotalRank = tvFooter;
	}

}
