/*
 * Binds a statistics records row from a StatisticsUIModel. The model supplies a nested
 * RecordsTypeUIModel that carries the title, description, average point and icon flag.
 * setClickListener and setStatistics store their value, set bit 0x1 or 0x2 and request a rebind.
 * executeBindings() takes the bits, reads the nested model once, updates the icon and three texts,
 * and attaches the wrapped listener to the root layout. A missing outer or inner model binds null
 * texts and an INVISIBLE icon.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.model.RecordsTypeUIModel;
import com.app.perfectpicks.model.StatisticsUIModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds one statistics record row. Its bit layout differs from the other rows: 0x1 is the
 * listener, 0x2 the model and 0x4 a full refresh, so executeBindings() tests 0x5 and 0x6.
 */
public class StatisticsRecordsItemBinding extends StatisticsItemBinding3 {

	/**
	 * This layout has no included layouts. The one id-only view goes to slot 5 of the six-slot
	 * array.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.materialTextView8, 5);
	}

	/**
	 * The root layout is kept here because the superclass constructor does not take it. It is the
	 * view that receives the click listener.
	 */
	private final ConstraintLayout rootLayout;
	// holder class to reduce number of listeners
	private StatisticsClickWrapper mClickListenerHolder;

	private long mDirtyFlags = -1L;

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	public StatisticsRecordsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private StatisticsRecordsItemBinding(
			androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

		// Passes the icon and three text views to the superclass. bindings[0], the root, is held
		// locally instead.
		super(bindingComponent, root, 0, (AppCompatImageView) bindings[3],
				(MaterialTextView) bindings[2], (MaterialTextView) bindings[5],
				(MaterialTextView) bindings[4], (MaterialTextView) bindings[1]);

		this.imageIcon.setTag(null);
		this.textLabel.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.textValue.setTag(null);
		this.textUnit.setTag(null);
		setRootTag(root);
		// Sets 0x4, which is the full-refresh bit in this class, and schedules the first pass.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object object) {
		// Only ids 3 and 23 are handled. Any other id returns false, and a wrong object type
		// throws ClassCastException.
		boolean variableSet = true;
		if (3 == variableId) {
			setClickListener((android.view.View.OnClickListener) object);
		} else if (23 == variableId) {
			setStatistics((StatisticsUIModel) object);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Bit 0x1 marks the listener. The field is written before the bit, so the next pass reads the
	 * newest value.
	 */
	public void setClickListener(android.view.View.OnClickListener clickListener) {
		this.mClickListener = clickListener;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	/**
	 * Bit 0x2 marks the model, and null is accepted.
	 */
	public void setStatistics(StatisticsUIModel statistics) {
		this.mStatistics = statistics;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(23);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copies and clears the flags under the lock, so a setter running meanwhile marks work for
		// the next pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener clickListener = this.mClickListener;
		StatisticsUIModel statistics = this.mStatistics;
		RecordsTypeUIModel statisticsRecordsTypeUIModel = null;
		boolean statisticsRecordsTypeUIModelIconVisible = false;
		int imageIconStatisticsRecordsTypeUIModelIconVisibleVISIBLEINVISIBLE = 0;
		String statisticsRecordsTypeUIModelAveragePoint = null;
		String statisticsRecordsTypeUIModelDescription = null;
		android.view.View.OnClickListener rootLayoutAndroidViewViewOnClickListenerNull1 = null;
		String statisticsRecordsTypeUIModelTitle = null;

		// Runs on listener bit 0x1 or full refresh 0x4. A null listener leaves the local null,
		// which clears the root's click handler.
		if ((dirtyFlags & 0x5L) != 0) {
			if (clickListener != null) {
					// read clickListener == null ? null : clickListener::onClick
				if (mClickListenerHolder == null) {
					// Creates the wrapper on first use and afterwards re-points the same instance.
					rootLayoutAndroidViewViewOnClickListenerNull1 = (mClickListenerHolder = new StatisticsClickWrapper()).withListener(clickListener);
				} else {
					rootLayoutAndroidViewViewOnClickListenerNull1 = mClickListenerHolder.withListener(clickListener);
				}
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {

			// A two-level null check: a null statistics object or a null getRecordsTypeUIModel()
			// both leave the flag false and the texts null.
			if (statistics != null) {
					// read statistics.getRecordsTypeUIModel()
				statisticsRecordsTypeUIModel = statistics.getRecordsTypeUIModel();
			}


			if (statisticsRecordsTypeUIModel != null) {
					// read statisticsRecordsTypeUIModel.isIconVisible()
				statisticsRecordsTypeUIModelIconVisible = statisticsRecordsTypeUIModel.isIconVisible();
					// read statisticsRecordsTypeUIModel.getAveragePoint()
				statisticsRecordsTypeUIModelAveragePoint = statisticsRecordsTypeUIModel.getAveragePoint();
					// read statisticsRecordsTypeUIModel.getTitle()
				statisticsRecordsTypeUIModelTitle = statisticsRecordsTypeUIModel.getTitle();
					// read statisticsRecordsTypeUIModel.getDescription()
				statisticsRecordsTypeUIModelDescription = statisticsRecordsTypeUIModel.getDescription();
			}


			// Branch bits 0x8 and 0x10 go into the local copy only. In this class 0x8 is a branch
			// bit, not the full-refresh bit.
			if ((dirtyFlags & 0x6L) != 0) {
				if (statisticsRecordsTypeUIModelIconVisible) {
					dirtyFlags |= 0x10L;
				} else {
					dirtyFlags |= 0x8L;
				}
			}


				// read statisticsRecordsTypeUIModel.isIconVisible() ? View.VISIBLE : View.INVISIBLE
			imageIconStatisticsRecordsTypeUIModelIconVisibleVISIBLEINVISIBLE = ((statisticsRecordsTypeUIModelIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
		}
		if ((dirtyFlags & 0x6L) != 0) {
			// A hidden icon uses INVISIBLE rather than GONE, so it still takes up its layout
			// space. For example, isIconVisible() false gives INVISIBLE.
			this.imageIcon.setVisibility(imageIconStatisticsRecordsTypeUIModelIconVisibleVISIBLEINVISIBLE);
				// read statisticsRecordsTypeUIModel.getAveragePoint()
			TextViewBindingAdapter.setText(this.textLabel, statisticsRecordsTypeUIModelAveragePoint);
				// read statisticsRecordsTypeUIModel.getDescription()
			TextViewBindingAdapter.setText(this.textValue, statisticsRecordsTypeUIModelDescription);
				// read statisticsRecordsTypeUIModel.getTitle()
			TextViewBindingAdapter.setText(this.textUnit, statisticsRecordsTypeUIModelTitle);
		}
		// Runs after the model views are set. The root layout receives the wrapper or null.
		if ((dirtyFlags & 0x5L) != 0) {
				// read clickListener == null ? null : clickListener::onClick
			this.rootLayout.setOnClickListener(rootLayoutAndroidViewViewOnClickListenerNull1);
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
			// Assigns 0x4 alone, which drops any pending 0x1 or 0x2. Both are still covered,
			// because 0x4 is in both masks in executeBindings().
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	/**
	 * Forwards clicks to the listener last set by withListener and is reused across rebinds.
	 */
	public static class StatisticsClickWrapper implements android.view.View.OnClickListener {
		private android.view.View.OnClickListener listener;

		public StatisticsClickWrapper withListener(android.view.View.OnClickListener listener) {
			this.listener = listener;
			// Returns itself only for a non-null listener, so a null argument clears the handler
			// when the result is passed to setOnClickListener.
			return listener == null ? null : this;
		}

		@Override
		public void onClick(android.view.View view) {
			this.listener.onClick(view);
		}

	}
}
