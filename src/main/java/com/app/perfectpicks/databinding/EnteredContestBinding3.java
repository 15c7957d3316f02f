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

/**
 * Holds the views of one entered-contest layout. Subclasses supply the variable setters and the
 * binding pass that fills these views.
 */
public abstract class EnteredContestBinding3 extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView ivBadge;

	@NonNull
	public final AppCompatImageView ivThumbnail;

	@NonNull
	public final ConstraintLayout layoutContent;

	@NonNull
	public final LinearLayout layoutFooter;

	@NonNull
	public final LinearLayout layoutActions;

	@NonNull
	public final ConstraintLayout layoutHeader;

	@NonNull
	public final RelativeLayout layoutRoot;

	@NonNull
	public final ConstraintLayout layoutStatus;

	@NonNull
	public final RecyclerView recyclerList;

	@NonNull
	public final TextView tvCount, tvScore;

	@NonNull
	public final MaterialTextView tvTime, tvPrime, tvTitle, tvDate, tvEntries, tvRank, tvLabel, tvStatus;

	@NonNull
	public final MaterialTextView tvFooter;

	/**
	 * The subclass binding pass reads this model. It stays null until a subclass setter assigns
	 * it.
	 */
	protected com.app.perfectpicks.model.EnteredContestModel contest;

	/**
	 * The subclass binding pass reads this click handler. It is null until assigned.
	 */
	protected View.OnClickListener clickListener;

	/**
	 * Views arrive in layout order, not field order, and every one is annotated non-null. Keep
	 * parameter positions in step with the caller when editing.
	 */
	protected EnteredContestBinding3(@Nullable Object _bindingComponent, @NonNull View root, int _localFieldCount, @NonNull AppCompatImageView ivThumbnail, @NonNull ConstraintLayout layoutHeader, @NonNull AppCompatImageView ivBadge, @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout layoutFooter, @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutActions, @NonNull ConstraintLayout layoutStatus, @NonNull MaterialTextView tvTime, @NonNull RelativeLayout layoutRoot, @NonNull RecyclerView recyclerList, @NonNull ImageView ivImage, @NonNull TextView tvCount, @NonNull MaterialTextView tvPrime, @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvPrize, @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvEntries, @NonNull MaterialTextView tvRank,
			@NonNull TextView tvScore, @NonNull MaterialTextView tvLabel, @NonNull MaterialTextView tvStatus, @NonNull MaterialTextView tvFooter) {
		// Java requires super to run first. _localFieldCount sets how many observable fields the
		// base class can track.
		super(_bindingComponent, root, _localFieldCount);
		this.ivThumbnail = ivThumbnail;
		this.layoutHeader = layoutHeader;
		this.ivBadge = ivBadge;
		this.layoutFooter = layoutFooter;
		this.layoutContent = layoutContent;
		this.layoutActions = layoutActions;
		this.layoutStatus = layoutStatus;
		this.layoutRoot = layoutRoot;
		this.recyclerList = recyclerList;
		this.tvCount = tvCount;
		this.tvPrime = tvPrime;
		this.tvTitle = tvTitle;
		this.tvDate = tvDate;
		this.tvEntries = tvEntries;
		this.tvRank = tvRank;
		this.tvScore = tvScore;
		this.tvTime = tvTime;
		this.tvLabel = tvLabel;
		this.tvStatus = tvStatus;
		this.tvFooter = tvFooter;
	}

}
