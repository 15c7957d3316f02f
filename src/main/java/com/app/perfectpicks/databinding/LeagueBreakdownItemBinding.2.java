package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.h.e_2;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.model.LeagueBreakDownModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds one league breakdown row: avatar, name and points. Only the model bit (0x4) and the
 * full-refresh bit (0x8) are ever set, so both checks in j() use 0xc.
 */
public class LeagueBreakdownItemBinding extends LeagueBreakdownBinding2 {

	private static final ViewDataBinding.g_2 sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cl_point_main, 4);
		sViewsWithIds.put(R.id.cl_profile, 5);
	}

	private long mDirtyFlags = -1L;

	@Override
	protected boolean z(int localFieldId, Object object, int fieldId) {
		return false;
	}

	public LeagueBreakdownItemBinding(androidx.databinding.d_2 bindingComponent, View root) {
		// 6 is one above the highest bindings index read below, which is 5.
		this(bindingComponent, root,
				y(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private LeagueBreakdownItemBinding(
			androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {

		// Indexes 4 and 5 are the id-only views from sViewsWithIds. They go to the superclass but
		// are not untagged.
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
				(ConstraintLayout) bindings[4], (LinearLayout) bindings[5],
				(CircularImageView) bindings[1], (MaterialTextView) bindings[2],
				(MaterialTextView) bindings[3]);

		this.rootLayout.setTag(null);
		this.avatar.setTag(null);
		this.textName.setTag(null);
		this.textValue.setTag(null);
		I(root);
		v();
	}

	@Override
	public boolean J(int variableId, Object object) {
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

	public void setLeagueBreakdown(LeagueBreakDownModel breakdown) {
		this.breakdown = breakdown;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		a(23);
		super.D();
	}

	@Override
	protected void j() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		LeagueBreakDownModel breakdown = this.breakdown;
		String breakdownFormatterPoints = null;
		String breakdownSProfilePicture = null;
		String breakdownSName = null;

		if ((dirtyFlags & 0xcL) != 0) {

			if (breakdown != null) {
					// read breakdown.getFormatterPoints()
				breakdownFormatterPoints = breakdown.getFormatterPoints();
					// read breakdown.getSProfilePicture()
				breakdownSProfilePicture = breakdown.getSProfilePicture();
					// read breakdown.getSName()
				breakdownSName = breakdown.getSName();
			}
		}
		if ((dirtyFlags & 0xcL) != 0) {
				// read breakdown.getSProfilePicture()
			com.app.perfectpicks.util2.ImageUtilsKt.loadImage(this.avatar, breakdownSProfilePicture, null, e.a.k.a.a.d(this.avatar.getContext(), R.drawable.ic_tab_profile), true, false, null, null);

				// read breakdown.getSName()
			e_2.c(this.textName, breakdownSName);
				// read breakdown.getFormatterPoints()
			e_2.c(this.textValue, breakdownFormatterPoints);
		}

	}

	@Override
	public boolean u() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void v() {
		synchronized (this) {
			// Assigns 0x8 alone. It covers the model bit because j() tests 0xc.
			mDirtyFlags = 0x8L;
		}
		D();
	}

	public void setIndex(Integer index) {
	}

	public void setClickListener(android.view.View.OnClickListener clickListener) {
	}
}
