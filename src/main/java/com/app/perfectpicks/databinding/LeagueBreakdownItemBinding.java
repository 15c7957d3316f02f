/*
 * Fills a league breakdown row from a LeagueBreakDownModel. setLeagueBreakdown stores the model,
 * sets bit 0x4 and requests a rebind. executeBindings() then takes and clears the bits under the
 * lock and copies the profile picture, name and formatted points into the avatar and two text
 * views. Each pass reads the model once and rewrites all three views together.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.model.LeagueBreakDownModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds one league breakdown row: avatar, name and points. Only the model bit (0x4) and the
 * full-refresh bit (0x8) are ever set, so both checks in executeBindings() use 0xc.
 */
public class LeagueBreakdownItemBinding extends LeagueBreakdownBinding2 {

	/**
	 * This layout has no included layouts, so null is passed for the includes argument.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		// The two views that have an id but no binding tag go to slots 4 and 5 of the six-slot
		// array.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cl_point_main, 4);
		sViewsWithIds.put(R.id.cl_profile, 5);
	}

	private long mDirtyFlags = -1L;

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	public LeagueBreakdownItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private LeagueBreakdownItemBinding(
			androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

		// The superclass receives the root layout, both id-only containers and the three bound
		// views. The index order must match the layout's binding tags.
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
				(ConstraintLayout) bindings[4], (LinearLayout) bindings[5],
				(CircularImageView) bindings[1], (MaterialTextView) bindings[2],
				(MaterialTextView) bindings[3]);

		this.rootLayout.setTag(null);
		this.avatar.setTag(null);
		this.textName.setTag(null);
		this.textValue.setTag(null);
		setRootTag(root);
		// Sets 0x8 and schedules the first pass, so the views are bound even if no model is ever
		// set.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object object) {
		// Ids 1, 3 and 23 are accepted. Any other id returns false, and an object of the wrong
		// type throws ClassCastException at the cast.
		boolean variableSet = true;
		if (1 == variableId) {
			setIndex((Integer) object);
		} else if (3 == variableId) {
			setClickListener((android.view.View.OnClickListener) object);
		} else if (23 == variableId) {
			setLeagueBreakdown((LeagueBreakDownModel) object);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * A null model is accepted. The setter writes the field before setting the bit, so the next
	 * pass reads the newest model.
	 */
	public void setLeagueBreakdown(LeagueBreakDownModel breakdown) {
		this.mBreakdown = breakdown;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(23);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copies and clears the flags under the lock, so a setter that runs meanwhile marks work
		// for the next pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		LeagueBreakDownModel breakdown = this.mBreakdown;
		String breakdownFormatterPoints = null;
		String breakdownSProfilePicture = null;
		String breakdownSName = null;

		if ((dirtyFlags & 0xcL) != 0) {

			// A null model leaves all three strings null. The texts are then set to null, and
			// loadImage receives a null picture together with the ic_tab_profile drawable.
			if (breakdown != null) {
					// read breakdown.getFormatterPoints()
				breakdownFormatterPoints = breakdown.getFormatterPoints();
					// read breakdown.getSProfilePicture()
				breakdownSProfilePicture = breakdown.getSProfilePicture();
					// read breakdown.getSName()
				breakdownSName = breakdown.getSName();
			}
		}
		// Uses the same mask as the read block, so a model change always rewrites the avatar, name
		// and points together.
		if ((dirtyFlags & 0xcL) != 0) {
				// read breakdown.getSProfilePicture()
			com.app.perfectpicks.util2.ImageUtilsKt.loadImage(this.avatar, breakdownSProfilePicture, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_tab_profile), true, false, null, null);

				// read breakdown.getSName()
			TextViewBindingAdapter.setText(this.textName, breakdownSName);
				// read breakdown.getFormatterPoints()
			TextViewBindingAdapter.setText(this.textValue, breakdownFormatterPoints);
		}

	}

	@Override
	public boolean hasPendingBindings() {
		// Reports pending work while any dirty bit is set, under the setters' lock.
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
			// Assigns 0x8 alone. It covers the model bit because executeBindings() tests 0xc.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	public void setIndex(Integer index) {
	}

	public void setClickListener(android.view.View.OnClickListener clickListener) {
	}
}
