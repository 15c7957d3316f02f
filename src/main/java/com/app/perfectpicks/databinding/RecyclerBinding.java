/*
 * Exposes a list layout's RecyclerView and the TitleBarBinding of its included header. The
 * constructor passes the root and field count to ViewDataBinding and stores both.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView rvSelectCountry;

	@NonNull
	public final TitleBarBinding headerInclude;

	protected RecyclerBinding(@Nullable Object _bindingComponent, @NonNull View root, int _localFieldCount, @NonNull TitleBarBinding headerInclude, @NonNull RecyclerView recyclerList) {
		super(_bindingComponent, root, _localFieldCount);
		this.headerInclude = headerInclude;
		// The list passed as recyclerList is reachable only as rvSelectCountry.
		this.rvSelectCountry = recyclerList;
	}

}
