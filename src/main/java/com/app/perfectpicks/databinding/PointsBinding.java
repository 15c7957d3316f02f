/*
 * Holds the single points text view of its layout and the PointsModel a subclass binds to it. The
 * constructor hands the root and field count to ViewDataBinding and stores the view.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.PointsModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class PointsBinding extends ViewDataBinding {

	@NonNull
	public final com.google.android.material.textview.MaterialTextView tvPoints;

	/**
	 * Null until a subclass assigns it.
	 */
	protected PointsModel points;

	protected PointsBinding(@Nullable Object _bindingComponent, @NonNull View root, int _localFieldCount, @NonNull MaterialTextView tvPoints) {
		super(_bindingComponent, root, _localFieldCount);
		this.tvPoints = tvPoints;
	}

}
