/*
 * Holds typed references to an image, a root layout and two text views of a most-perfect item
 * layout, plus the MostPerfectModel a subclass binds to them. The constructor passes the root and
 * field count to ViewDataBinding and stores the views by position.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.model.MostPerfectModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class MostPerfectBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView ivImage;

	@NonNull
	public final ConstraintLayout layoutRoot;

	@NonNull
	public final MaterialTextView tvTitle;

	@NonNull
	public final MaterialTextView tvSubtitle;

	/**
	 * Null until a subclass assigns it.
	 */
	protected MostPerfectModel mostPerfect;

	/**
	 * The two MaterialTextViews depend on their order: the first becomes tvTitle and the second
	 * tvSubtitle.
	 */
	protected MostPerfectBinding(@Nullable Object _bindingComponent, @NonNull View root, int _localFieldCount, @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatImageView ivImage, @NonNull RecyclerView listView, @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvSubtitle) {
		super(_bindingComponent, root, _localFieldCount);
		this.ivImage = ivImage;
		this.layoutRoot = layoutRoot;
		this.tvTitle = tvTitle;
		this.tvSubtitle = tvSubtitle;
	}

}
