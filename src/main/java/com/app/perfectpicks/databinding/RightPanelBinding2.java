/*
 * Binds a title and two optional drawables, an icon and a badge, into the views held by
 * IconActionBinding. Each setter stores its value, sets one dirty bit under the object lock,
 * notifies listeners and requests a rebind. executeBindings takes a snapshot of the bits, clears
 * them and updates only the views behind set bits. Bit 0x10 from invalidateAll appears in every
 * mask, so a full pass rewrites all views.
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

import com.google.android.material.textview.MaterialTextView;

public class RightPanelBinding2 extends IconActionBinding {

	private static final ViewDataBinding.IncludedLayouts bindingIncludes;

	private static final SparseIntArray viewIdMap;

	// -1 marks every binding as dirty until the first pass
	private long dirtyFlags = -1L;

	static {
		bindingIncludes = null;

		// With no id table, mapBindings fills all six slots on its own.
		viewIdMap = null;
	}

	public RightPanelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 6, bindingIncludes, viewIdMap));
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Id 22 goes to setHint, which stores nothing. Ids 13, 21 and 17 reach the setters below,
		// and any other id returns false.
		if (22 == variableId) {
			setHint((String) variable);
		} else if (13 == variableId) {
			setIcon((Drawable) variable);
		} else if (21 == variableId) {
			setTitle((String) variable);
		} else if (17 == variableId) {
			setBadge((Drawable) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void setIcon(@Nullable Drawable icon) {
		this.icon = icon;
		synchronized (this) {
			// Bit 0x2 marks the icon; mask 0x12 tests it together with the full-rebind bit.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}

	@Override
	public void setTitle(@Nullable String title) {
		this.title = title;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	public void setBadge(@Nullable Drawable badge) {
		// The badge is kept in the inherited secondaryIcon field and marked with bit 0x8, which
		// mask 0x18 reads.
		this.secondaryIcon = badge;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Clearing the bits inside the lock lets a setter called during the pass queue its bit for
		// the next one.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Drawable icon = this.icon;
		String title = this.title;
		Drawable badge = this.secondaryIcon;
		boolean iconNull = false;
		boolean badgeNull = false;
		int iconVisibility = 0;
		int badgeVisibility = 0;
		if ((dirtyFlags & 0x12L) != 0) {
			iconNull = (icon) == null;
			if ((dirtyFlags & 0x12L) != 0) {
				if (iconNull) {
					dirtyFlags |= 0x100L;
				} else {
					dirtyFlags |= 0x80L;
				}
			}
			// A null icon hides both primaryIconView and contentLayout with GONE, freeing their
			// space. Setting any non-null drawable shows both again.
			iconVisibility = iconNull ? View.GONE : View.VISIBLE;
		}
		if ((dirtyFlags & 0x18L) != 0) {
			badgeNull = (badge) == null;
			if ((dirtyFlags & 0x18L) != 0) {
				if (badgeNull) {
					dirtyFlags |= 0x40L;
				} else {
					dirtyFlags |= 0x20L;
				}
			}
			// Badge visibility follows the same rule and controls secondaryIconView and
			// extraLayout together.
			badgeVisibility = badgeNull ? View.GONE : View.VISIBLE;
		}
		if ((dirtyFlags & 0x12L) != 0) {
			ImageViewBindingAdapter.setImageDrawable(this.primaryIconView, icon);
			this.primaryIconView.setVisibility(iconVisibility);
			this.contentLayout.setVisibility(iconVisibility);
		}
		if ((dirtyFlags & 0x18L) != 0) {
			ImageViewBindingAdapter.setImageDrawable(this.secondaryIconView, badge);
			this.secondaryIconView.setVisibility(badgeVisibility);
			this.extraLayout.setVisibility(badgeVisibility);
		}
		// Mask 0x14 matches a title change (0x4) or a full rebind (0x10). An icon or badge change
		// alone leaves the text untouched.
		if ((dirtyFlags & 0x14L) != 0) {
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
			// Replaces pending bits with 0x10 alone. Each mask in executeBindings contains that
			// bit, so the next pass updates every view.
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	private RightPanelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5],
				(ConstraintLayout) bindings[0], (LinearLayout) bindings[1], (LinearLayout) bindings[4],
				(MaterialTextView) bindings[3]);
		this.primaryIconView.setTag(null);
		this.secondaryIconView.setTag(null);
		this.rootLayout.setTag(null);
		this.contentLayout.setTag(null);
		this.extraLayout.setTag(null);
		this.labelView.setTag(null);
		setRootTag(root);
		// This call runs after field initializers, so the first pass sees 0x10 rather than -1.
		invalidateAll();
	}

	public void setHint(@Nullable String hint) {
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
