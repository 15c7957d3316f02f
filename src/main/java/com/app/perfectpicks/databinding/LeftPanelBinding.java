/*
 * Binds an icon and a title string to the views held by ActionButtonBinding. Each setter stores
 * its value, sets a dirty bit under the object lock, notifies listeners and requests a rebind.
 * executeBindings later takes a snapshot of the bits, clears them and updates only the views whose
 * bits are set. invalidateAll sets bit 0x20, which every mask in executeBindings includes, so a
 * full pass rewrites all bound views.
 */
package com.app.perfectpicks.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.binding.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class LeftPanelBinding extends ActionButtonBinding {

	private static final ViewDataBinding.IncludedLayouts bindingIncludes;

	private static final SparseIntArray viewIdMap;

	// -1 marks every binding as dirty until the first pass
	private long dirtyFlags = -1L;

	static {
		bindingIncludes = null;

		// Maps the two views found by id to binding slots 5 and 6. The constructor casts these as
		// a LinearLayout and an AppCompatImageView.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.ll_left, 5);
		viewIdMap.put(R.id.iv_left, 6);
	}

	public LeftPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Asks mapBindings for seven slots, indices 0 to 6, and the private constructor reads each
		// of them.
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 7, bindingIncludes, viewIdMap));
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for the five ids handled here and false for any other, which tells the
		// caller whether this binding knows the variable.
		if (22 == variableId) {
			setLabel((String) variable);
		} else if (13 == variableId) {
			setIconBackground((Drawable) variable);
		} else if (21 == variableId) {
			setTitle((String) variable);
		} else if (17 == variableId) {
			setIcon((Drawable) variable);
		} else if (3 == variableId) {
			setClickListener((View.OnClickListener) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void setIcon(@Nullable Drawable icon) {
		this.icon = icon;
		synchronized (this) {
			// Bit 0x8 marks the icon; executeBindings picks it up through mask 0x28.
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	public void setTitle(@Nullable String title) {
		this.title = title;
		synchronized (this) {
			// Bit 0x4 marks the title; mask 0x24 picks it up.
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// The bits are copied and cleared under the lock. A setter that runs during this pass
		// therefore sets its bit for the next pass instead of having it wiped.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String title = this.title;
		Drawable icon = this.icon;
		boolean iconNull = false;
		int iconVisibility = 0;
		int extraLayoutVisibility = 0;
		if ((dirtyFlags & 0x28L) != 0) {
			iconNull = (icon) == null;
			long temp = dirtyFlags;
			if ((temp & 0x28L) != 0) {
				long extraFlags;
				if (iconNull) {
					dirtyFlags = temp | 0x80L;
					extraFlags = 512;
				} else {
					dirtyFlags = temp | 0x40L;
					extraFlags = 256;
				}
				dirtyFlags |= extraFlags;
			}
			// A null icon leaves iconView INVISIBLE, so it still takes up space, but removes
			// extraLayout with GONE. A non-null icon makes both VISIBLE.
			iconVisibility = iconNull ? View.INVISIBLE : View.VISIBLE;
			extraLayoutVisibility = iconNull ? View.GONE : View.VISIBLE;
		}
		// Runs only on a full rebind
		if ((dirtyFlags & 0x20L) != 0) {
			BindingAdapters.setKeyText(this.actionButton, "k_create", false, null);
		}
		// Mask 0x28 matches an icon change (0x8) or a full rebind (0x20). A title-only change
		// (0x4) skips this block.
		if ((dirtyFlags & 0x28L) != 0) {
			ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
			this.iconView.setVisibility(iconVisibility);
			this.extraLayout.setVisibility(extraLayoutVisibility);
		}
		// Mask 0x24 matches a title change or a full rebind, so an icon change alone leaves
		// labelView's text untouched.
		if ((dirtyFlags & 0x24L) != 0) {
			TextViewBindingAdapter.setText(this.labelView, title);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces any pending bits with 0x20 alone. Because every mask contains 0x20, the
			// next pass still rebinds the button text, the icon and the title.
			dirtyFlags = 0x20L;
		}
		requestRebind();
	}

	private LeftPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		super(bindingComponent, root, 0, (MaterialButton) bindings[1], (AppCompatImageView) bindings[4],
				(ConstraintLayout) bindings[0], (AppCompatImageView) bindings[6], (LinearLayout) bindings[5],
				(LinearLayout) bindings[3], (MaterialTextView) bindings[2]);
		this.actionButton.setTag(null);
		this.iconView.setTag(null);
		this.rootLayout.setTag(null);
		this.extraLayout.setTag(null);
		this.labelView.setTag(null);
		setRootTag(root);
		// This call runs after field initializers, so the -1 start value is already replaced by
		// 0x20 before the first pass.
		invalidateAll();
	}

	public void setLabel(@Nullable String label) {
	}

	public void setIconBackground(@Nullable Drawable iconBackground) {
	}

	public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
