/*
 * Exposes the views of a feed-contest layout as public final fields, along with the feed model and
 * click listener a subclass binds. The constructor hands the root and field count to
 * ViewDataBinding and keeps a subset of the view arguments under the field names callers use.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.model.FeedContestModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class FeedContestBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout layoutRoot;

	@NonNull
	public final ConstraintLayout layoutBody;

	@NonNull
	public final AppCompatImageView ivImage;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final MaterialTextView tvNoRecords, tvCount;

	protected com.app.perfectpicks.model.FeedContestModel feedContest;

	protected View.OnClickListener clickListener;

	/**
	 * Arguments are positional, and three ConstraintLayouts arrive in a row. Only their order
	 * decides which one becomes which field: layoutTop, not rootLayout, is the one stored as
	 * layoutRoot.
	 */
	protected FeedContestBinding(@Nullable Object _bindingComponent, @NonNull View root, int _localFieldCount, @NonNull ConstraintLayout layoutTop, @NonNull ConstraintLayout layoutBody, @NonNull ConstraintLayout rootLayout, @NonNull View view, @NonNull ImageView ivPlayer, @NonNull AppCompatImageView ivImage, @NonNull LinearLayout lvContestLeague, @NonNull RecyclerView listGames, @NonNull TextView tvName, @NonNull MaterialTextView tvTime, @NonNull MaterialTextView tvCount) {
		super(_bindingComponent, root, _localFieldCount);
		this.layoutRoot = layoutTop;
		this.layoutBody = layoutBody;
		this.ivImage = ivImage;
		this.tvName = tvName;
		// The view passed as tvTime is reachable only under the name tvNoRecords.
		this.tvNoRecords = tvTime;
		this.tvCount = tvCount;
	}

}
