/*
 * Binds a news feed entry from a NewsNotificationModel and a click listener. Each setter stores
 * its input, sets its dirty bit and requests a rebind. executeBindings() reads the model once and
 * derives the title visibility and the notification type. It passes that type to four
 * BindingAdapters helpers for the icon, thumbnail, background and text color. The listener reaches
 * only layoutContent, wrapped in a reused NewsClickWrapper.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.model.NewsNotificationModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds one news feed item. Dirty bits: 0x2 is the listener, 0x4 the model and 0x8 a full refresh.
 * executeBindings() tests 0xa for the listener and 0xc for the model.
 */
public class NewsNotificationItemBinding3 extends NewsNotificationBinding {

	/**
	 * This layout has no included layouts, so null is passed for the includes argument.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Four id-only views go to slots 6 to 9 of the ten-slot array. Slot 9 is the plain View
		// that the superclass takes last.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cl_news_main, 6);
		sViewsWithIds.put(R.id.cl_image, 7);
		sViewsWithIds.put(R.id.ll_title_body, 8);
		sViewsWithIds.put(R.id.vw_indicator, 9);
	}

	// holder class to reduce number of listeners
	private NewsClickWrapper mClickListenerHolder;

	private long mDirtyFlags = -1L;

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	public NewsNotificationItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	private NewsNotificationItemBinding3(
			androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

		// The index order must match the layout tags. bindings[0] is the root ConstraintLayout.
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[7],
				(ConstraintLayout) bindings[6], (AppCompatImageView) bindings[2],
				(AppCompatImageView) bindings[1], (LinearLayout) bindings[8],
				(ConstraintLayout) bindings[0], (MaterialTextView) bindings[4],
				(MaterialTextView) bindings[5], (MaterialTextView) bindings[3],
				(View) bindings[9]);

		this.imageIcon.setTag(null);
		this.imageThumb.setTag(null);
		this.layoutContent.setTag(null);
		this.textTitle.setTag(null);
		this.textBody.setTag(null);
		this.textTime.setTag(null);
		setRootTag(root);
		// Sets 0x8 and schedules the first pass, which runs both the listener block and the model
		// block.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object object) {
		// Ids 11, 3 and 23 are handled. An unknown id returns false, and a wrong object type
		// throws ClassCastException.
		boolean variableSet = true;
		if (11 == variableId) {
			setNewsItem((com.app.perfectpicks.Helpers) object);
		} else if (3 == variableId) {
			setClickListener((android.view.View.OnClickListener) object);
		} else if (23 == variableId) {
			setNewsNotification((NewsNotificationModel) object);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setNewsItem(com.app.perfectpicks.Helpers item) {
	}

	/**
	 * Stores the listener first, then sets 0x2 under the lock. If it is called twice before a
	 * rebind, the last listener is the one bound.
	 */
	public void setClickListener(android.view.View.OnClickListener clickListener) {
		this.mClickListener = clickListener;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	/**
	 * Sets bit 0x4. A null model is accepted and binds null texts and a null notification type.
	 */
	public void setNewsNotification(NewsNotificationModel news) {
		this.mNews = news;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(23);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copies and clears the flags under the lock, so bits set by a concurrent setter survive
		// for the next pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener clickListener = this.mClickListener;
		NewsNotificationModel news = this.mNews;
		boolean newsFriendRequestType = false;
		String newsConvertedBody = null;
		String newsDayAgoString = null;
		String newsDataNotificationType = null;
		int textTitleNewsFriendRequestTypeVISIBLEGONE = 0;
		android.view.View.OnClickListener layoutContentAndroidViewViewOnClickListenerNull1 = null;
		NewsNotificationModel.NewsData newsData = null;

		String newsConvertedTitle = null;

		// A null listener skips the wrapper and leaves the local null. layoutContent then gets a
		// null click handler.
		if ((dirtyFlags & 0xaL) != 0) {
			if (clickListener != null) {
					// read clickListener == null ? null : clickListener::onClick
				if (mClickListenerHolder == null) {
					// Creates the wrapper once and afterwards re-points the same instance at each
					// new listener.
					layoutContentAndroidViewViewOnClickListenerNull1 = (mClickListenerHolder = new NewsClickWrapper()).withListener(clickListener);
				} else {
					layoutContentAndroidViewViewOnClickListenerNull1 = mClickListenerHolder.withListener(clickListener);
				}
			}
		}
		if ((dirtyFlags & 0xcL) != 0) {

			// With a null model all strings stay null and newsFriendRequestType stays false, so
			// textTitle ends up VISIBLE with null text.
			if (news != null) {
					// read news.isFriendRequestType()
				newsFriendRequestType = news.isFriendRequestType();
					// read news.getConvertedBody()
				newsConvertedBody = news.getConvertedBody();
					// read news.getDayAgoString()
				newsDayAgoString = news.getDayAgoString();
					// read news.getData()
				newsData = news.getData();
					// read news.getConvertedTitle()
				newsConvertedTitle = news.getConvertedTitle();
			}


			// Repeats the outer test, so the condition holds here. The branch bit lands only in
			// the local copy of the flags.
			if ((dirtyFlags & 0xcL) != 0) {
				if (newsFriendRequestType) {
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}


				// read news.isFriendRequestType() ? View.GONE : View.VISIBLE
			textTitleNewsFriendRequestTypeVISIBLEGONE = ((newsFriendRequestType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
			// Guards against a null getData(). In that case the type stays null, and null is what
			// all four BindingAdapters helpers receive.
			if (newsData != null) {
					// read news.getData().getNotificationType()
				newsDataNotificationType = (newsData).getNotificationType();
			}
		}
		// All model-driven views are written in one block, so they always reflect the same model.
		if ((dirtyFlags & 0xcL) != 0) {
				// read news.getData().getNotificationType()
			com.app.perfectpicks.binding.BindingAdapters.setNewsFeedNudgeIcon(this.imageIcon, newsDataNotificationType);
				// read news.getData().getNotificationType()
			com.app.perfectpicks.binding.BindingAdapters.setNewsFeedNudgePPLogo(this.imageThumb, newsDataNotificationType);
				// read news.getData().getNotificationType()
			com.app.perfectpicks.binding.BindingAdapters.setNewsFeedNudgeBackgroundColor(this.layoutContent, newsDataNotificationType);
				// read news.getConvertedBody()
			TextViewBindingAdapter.setText(this.textTitle, newsConvertedBody);
			// Friend-request items hide this view: newsFriendRequestType true gives GONE, and
			// false gives VISIBLE.
			this.textTitle.setVisibility(textTitleNewsFriendRequestTypeVISIBLEGONE);

				// read news.getDayAgoString()
			TextViewBindingAdapter.setText(this.textBody, newsDayAgoString);
				// read news.getData().getNotificationType()
			com.app.perfectpicks.binding.BindingAdapters.setNewsFeedNudgeColor(this.textTime, newsDataNotificationType);
				// read news.getConvertedTitle()
			TextViewBindingAdapter.setText(this.textTime, newsConvertedTitle);
		}
		// Runs after the model block. layoutContent is the only view that receives the wrapped
		// listener or null.
		if ((dirtyFlags & 0xaL) != 0) {

				// read clickListener == null ? null : clickListener::onClick
			this.layoutContent.setOnClickListener(layoutContentAndroidViewViewOnClickListenerNull1);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		// Reports pending work while any dirty bit remains, under the setters' lock.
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
			// Assigns 0x8 alone, which replaces any pending 0x2 or 0x4. Both masks in executeBindings() contain
			// 0x8.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	/**
	 * One instance per binding, re-pointed by withListener on every pass that handles the
	 * listener.
	 */
	public static class NewsClickWrapper implements android.view.View.OnClickListener {
		private android.view.View.OnClickListener listener;

		public NewsClickWrapper withListener(android.view.View.OnClickListener listener) {
			this.listener = listener;
			// A null argument returns null, so the caller can hand the result straight to
			// setOnClickListener.
			return listener == null ? null : this;
		}

		@Override
		public void onClick(android.view.View view) {
			this.listener.onClick(view);
		}

	}
}
