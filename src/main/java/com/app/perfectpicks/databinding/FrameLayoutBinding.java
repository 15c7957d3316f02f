/*
 * Binds a layout whose root is a single FrameLayout and that has no variables and no observed
 * fields. The public constructor asks mapBindings for one view slot. The private constructor takes
 * slot 0 as the root and calls invalidateAll, which marks the binding dirty and requests a rebind.
 * executeBindings then only clears the dirty state.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends BaseDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	@NonNull
	private final FrameLayout frameRoot;

	// -1 marks every binding as dirty until the first pass
	private long mDirtyFlags = -1L;

	static {
		// Both tables stay null, so mapBindings gets no included layouts and no id-to-index table.
		sIncludes = null;
		sViewsWithIds = null;
	}

	public FrameLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Clearing the flags is all a pass does. After it, hasPendingBindings returns false
			// until invalidateAll sets a bit again.
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	private FrameLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.frameRoot = (FrameLayout) bindings[0];
		this.frameRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts every id without storing anything, so callers always see success.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
