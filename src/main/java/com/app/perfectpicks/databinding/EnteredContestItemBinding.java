/*
 * Turns an EnteredContestModel and a click listener into the state of a contest row's views. Each
 * setter stores its value in a superclass field, sets its dirty bit and asks the library for a
 * rebind. executeBindings() later takes and clears those bits under the object lock and rewrites
 * only the view groups whose inputs changed. The model drives texts, visibility, icons and the
 * star-pick state. The listener is wrapped once in a reused ContestClickWrapper and attached to
 * four views. The constructor ends with invalidateAll(), so the first pass fills every view even
 * if no setter is ever called.
 */
package com.app.perfectpicks.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.model.EnteredContestModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds one entered-contest row from an EnteredContestModel and a click listener. Dirty bits: 0x2
 * is the listener, 0x4 the model and 0x8 a full refresh. 0x8 is in both masks used in executeBindings(), 0xa and
 * 0xc, so it redraws everything, and only 0x8 writes the fixed label keys.
 */
public class EnteredContestItemBinding extends EnteredContestBinding {

	/**
	 * This layout has no included layouts, so mapBindings receives null for the includes argument.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Maps the two views that have an id but no binding tag to slots 24 and 25 of the bindings
		// array. mapBindings places them there so the constructor can cast them by index.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_Prize_icon, 24);
		sViewsWithIds.put(R.id.tv_first_rank, 25);
	}

	/**
	 * The star-pick icon. Its drawable switches between selected and unselected according to the
	 * model's getHasStarPick().
	 */
	private final androidx.appcompat.widget.AppCompatImageView starPickIcon;
	/**
	 * The label under the star icon. Its text key is k_used or k_unused, chosen from the same
	 * star-pick flag as the icon.
	 */
	private final MaterialTextView starPickLabel;
	/**
	 * The entrants, games, picks and ended labels only ever receive fixed localization keys,
	 * written in the 0x8 block.
	 */
	private final MaterialTextView entrantsLabel;
	private final MaterialTextView gamesLabel;
	private final MaterialTextView picksLabel;
	private final MaterialTextView endedLabel;
	// holder class to reduce number of listeners
	private ContestClickWrapper mClickListenerHolder;
	/**
	 * Every bit starts set. The constructor's invalidateAll() call then replaces this with 0x8 alone.
	 */
	private long mDirtyFlags = -1L;

	/**
	 * No observable fields are tracked, because the constructor passes 0 as the local field count,
	 * so a field change never triggers a rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Public entry point. mapBindings walks the inflated root and collects 26 views into an array,
	 * indexed by binding tag or by the sViewsWithIds table, and the private constructor then
	 * unpacks that array.
	 */
	public EnteredContestItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {

		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
	}

	private EnteredContestItemBinding(
			androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

		// Hands the superclass the views it keeps. Each array index must match the layout's
		// binding tags; a wrong index ends in a ClassCastException or in a view landing in the
		// wrong field.
		super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[14],
				(ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[12],
				(AppCompatImageView) bindings[24], (LinearLayout) bindings[1], (LinearLayout) bindings[17],
				(LinearLayout) bindings[16], (ConstraintLayout) bindings[19], (MaterialTextView) bindings[21],
				(RelativeLayout) bindings[2], (RecyclerView) bindings[15],
				(MaterialTextView) bindings[8], (MaterialTextView) bindings[22],
				(MaterialTextView) bindings[25],
				(MaterialTextView) bindings[4], (MaterialTextView) bindings[13],
				(MaterialTextView) bindings[6], (MaterialTextView) bindings[20],
				(MaterialTextView) bindings[3], (MaterialTextView) bindings[18]);

		// Clears the binding tags that mapBindings used to locate each view, so later getTag()
		// calls on these views return null.
		this.imageBack.setTag(null);
		this.headerLayout.setTag(null);
		this.imageBadge.setTag(null);
		this.layoutFirst.setTag(null);
		this.layoutSecond.setTag(null);
		this.layoutThird.setTag(null);
		this.layoutFooter.setTag(null);
		this.textTitle.setTag(null);
		// These six views are not passed to the superclass, so they are kept here for executeBindings() to set
		// directly.
		this.starPickIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
		this.starPickIcon.setTag(null);
		this.starPickLabel = (MaterialTextView) bindings[11];
		this.starPickLabel.setTag(null);
		this.entrantsLabel = (MaterialTextView) bindings[23];
		this.entrantsLabel.setTag(null);
		this.gamesLabel = (MaterialTextView) bindings[5];
		this.gamesLabel.setTag(null);
		this.picksLabel = (MaterialTextView) bindings[7];
		this.picksLabel.setTag(null);
		this.endedLabel = (MaterialTextView) bindings[9];
		this.endedLabel.setTag(null);
		this.layoutEmpty.setTag(null);
		this.listEntries.setTag(null);
		this.textName.setTag(null);
		this.textDate.setTag(null);
		this.textPrize.setTag(null);
		this.textFee.setTag(null);
		this.textRank.setTag(null);
		this.textScore.setTag(null);
		this.textPoints.setTag(null);
		this.textStatus.setTag(null);
		// Marks the root view as belonging to this binding, so the binding can be looked up from
		// that view.
		setRootTag(root);
		// Sets 0x8 and schedules the first pass, which binds every view group even if no setter
		// runs.
		invalidateAll();
	}

	/**
	 * Routes a variable by its generated id: 15 goes to setPickItem, 3 to setListener and 23 to
	 * setEnteredContest. Any other id returns false so the caller knows it was not taken. An
	 * object of the wrong type throws ClassCastException at the cast.
	 */
	@Override
	public boolean setVariable(int variableId, Object object) {
		boolean variableSet = true;
		if (15 == variableId) {
			setPickItem((com.app.perfectpicks.util2.IntentHelper) object);
		} else if (3 == variableId) {
			setListener((android.view.View.OnClickListener) object);
		} else if (23 == variableId) {
			setEnteredContest((EnteredContestModel) object);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setPickItem(com.app.perfectpicks.util2.IntentHelper pickItem) {
	}

	public void setListener(android.view.View.OnClickListener listener) {
		// The field is written before the bit is set, and executeBindings() reads the field afresh. If several
		// setters run before one rebind, the latest listener wins.
		this.mClickListener = listener;
		// The lock guards mDirtyFlags against the read-and-clear step in executeBindings().
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		// Notifies property observers that variable 3 changed. requestRebind() then schedules
		// executeBindings(), and several setter calls before the next frame collapse into one
		// pass.
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	/**
	 * Follows the same pattern as setListener but sets bit 0x4. A null model is accepted and
	 * leaves every model-derived local at its default.
	 */
	public void setEnteredContest(EnteredContestModel enteredContest) {
		this.mEnteredContest = enteredContest;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(23);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// Copies and clears the flags under the lock, so a setter that runs during this pass sets
		// fresh bits for the next pass instead of having them lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Reads both inputs once into locals, so the whole pass works with one consistent pair
		// even if a setter runs meanwhile.
		android.view.View.OnClickListener listener = mClickListener;
		EnteredContestModel enteredContest = this.mEnteredContest;
		int layoutSecondViewGONE = 0;
		int layoutFooterViewVISIBLE = 0;
		Drawable starPickIconAndroidDrawableIcStarpickSelectedRes1StarPickIconAndroidDrawableIcStarpickUnselectedRes0 = null;
		// starPick is the unboxed form of getHasStarPick(), while starPickTrue keeps the raw
		// Boolean, which setContestBackground receives.
		boolean starPick = false;
		Boolean allPicksMade = null;
		Boolean starPickTrue = null;
		String enteredContestESportType = null;
		int imageBadgeEnteredContestBannerImageVisibleBooleanTrueImageBadgeVISIBLEImageBadgeGONE = 0;
		int layoutFooterViewGONE = 0;
		String enteredContestEContestStatus = null;
		String enteredContestBannerFullImage = null;
		String enteredContestTotalPicks = null;
		String enteredContestTotalUserSpaceEnteredContestTotalPicks = null;
		String enteredContestEndedGames = null;
		boolean contestUpcoming = false;
		boolean contestPrizeWon = false;
		String enteredContestTotalFixtures = null;
		String enteredContestTotalPrize = null;
		String enteredContestTotalRank = null;
		String enteredContestRemainingTimeFormatted = null;
		String enteredContestSName = null;
		String starPickIconAndroidDrawableIcStarpickSelectedRes1StarPickIconAndroidDrawableIcStarpickUnselectedRes0StarPickLabelAndroidStringK_used1StarPickLabelAndroidStringK_unused0 = null;

		android.view.View.OnClickListener layoutSecondAndroidViewViewOnClickListenerNull1 = null;
		boolean contestPrizeWon1 = false;
		String enteredContestTotalUser = null;

		// Runs on listener bit 0x2 or full refresh 0x8. A wrapper is built only when a listener
		// exists; a null listener leaves the local null, so the four views later get a null click
		// handler.
		if ((dirtyFlags & 0xaL) != 0) {
			if (listener != null) {
					// read listener == null ? null : listener::onClick
				if (mClickListenerHolder == null) {
					// Creates the wrapper on first use and afterwards re-points the same instance
					// at the newest listener instead of allocating one per rebind.
					layoutSecondAndroidViewViewOnClickListenerNull1 = (mClickListenerHolder = new ContestClickWrapper()).withListener(listener);
				} else {
					layoutSecondAndroidViewViewOnClickListenerNull1 = mClickListenerHolder.withListener(listener);
				}
			}
		}
		// Runs on model bit 0x4 or full refresh 0x8, and reads every getter once into locals
		// before any view is touched.
		if ((dirtyFlags & 0xcL) != 0) {

			// With a null model every getter is skipped and the locals keep false or null. As a
			// result the badge, footer and empty layout go GONE, layoutSecond stays VISIBLE, and
			// the star shows unselected with the key k_unused.
			if (enteredContest != null) {
					// read enteredContest.getTotalUser()
				enteredContestTotalUser = enteredContest.getTotalUser();
				// getTotalPicks() feeds both textRank and the combined string shown in textDate.
				enteredContestTotalPicks = enteredContest.getTotalPicks();
					// read enteredContest.getAllPicksMade()
				allPicksMade = enteredContest.getAllPicksMade();
					// read enteredContest.getESportType()
				enteredContestESportType = enteredContest.getESportType();
					// read enteredContest.isBannerImageVisible()
				contestUpcoming = enteredContest.isBannerImageVisible();
					// read enteredContest.getEndedGames()
				enteredContestEndedGames = enteredContest.getEndedGames();
					// read enteredContest.getBannerFullImage()
				enteredContestBannerFullImage = enteredContest.getBannerFullImage();
					// read enteredContest.getEContestStatus()
				enteredContestEContestStatus = enteredContest.getEContestStatus();
					// read enteredContest.getTotalFixtures()
				enteredContestTotalFixtures = enteredContest.getTotalFixtures();
					// read enteredContest.getTotalPrize()
				enteredContestTotalPrize = enteredContest.getTotalPrize();
					// read enteredContest.getTotalRank()
				enteredContestTotalRank = enteredContest.getTotalRank();
					// read enteredContest.getRemainingTimeFormatted()
				enteredContestRemainingTimeFormatted = enteredContest.getRemainingTimeFormatted();
					// read enteredContest.getSName()
				enteredContestSName = enteredContest.getSName();
					// read enteredContest.getHasStarPick()
				starPickTrue = enteredContest.getHasStarPick();
					// read enteredContest.isContestUpcoming()
				contestPrizeWon = enteredContest.isContestUpcoming();
					// read enteredContest.isPrizeWon()
				contestPrizeWon1 = enteredContest.isPrizeWon();
			}


			// Repeats the outer mask test, so the condition holds here. The branch bits set below
			// go only into the local copy, which was taken after mDirtyFlags was cleared.
			if ((dirtyFlags & 0xcL) != 0) {
				if (contestUpcoming) {
					dirtyFlags |= 0x800L;
				} else {
					dirtyFlags |= 0x400L;
				}
			}
			// contestUpcoming holds isBannerImageVisible(), contestPrizeWon holds
			// isContestUpcoming() and contestPrizeWon1 holds isPrizeWon(). Each of these drives
			// one visibility value further down.
			if ((dirtyFlags & 0xcL) != 0) {
				if (contestPrizeWon) {
					dirtyFlags |= 0x20L | 0x8000L;
				} else {
					dirtyFlags |= 0x10L | 0x4000L;
				}
			}
			if ((dirtyFlags & 0xcL) != 0) {
				if (contestPrizeWon1) {
					dirtyFlags |= 0x200L;
				} else {
					dirtyFlags |= 0x100L;
				}
			}


				// read enteredContest.getTotalUser() + " " + enteredContest.getTotalPicks()
			enteredContestTotalUserSpaceEnteredContestTotalPicks = (enteredContestTotalUser) + " " + (enteredContestTotalPicks);
				// read enteredContest.isBannerImageVisible() ? View.VISIBLE : View.GONE
			imageBadgeEnteredContestBannerImageVisibleBooleanTrueImageBadgeVISIBLEImageBadgeGONE = ((contestUpcoming) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			// safeUnbox turns a null getHasStarPick() into false, which avoids an unboxing
			// NullPointerException. For example, null gives the unselected icon and the key
			// k_unused.
			starPick = ViewDataBinding.safeUnbox(starPickTrue);
				// read enteredContest.isContestUpcoming() ? View.VISIBLE : View.GONE
			layoutFooterViewVISIBLE = ((contestPrizeWon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				// read enteredContest.isPrizeWon() ? View.VISIBLE : View.GONE
			layoutFooterViewGONE = ((contestPrizeWon1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				// read enteredContest.isContestUpcoming() ? View.GONE : View.VISIBLE
			layoutSecondViewGONE = ((contestPrizeWon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

			// starPick chooses both the icon and the label key below. true gives
			// ic_starpick_selected and k_used; false or null gives ic_starpick_unselected and
			// k_unused.
			if ((dirtyFlags & 0xcL) != 0) {
				if (starPick) {
					dirtyFlags |= 0x2000L;
				} else {
					dirtyFlags |= 0x1000L;
				}
			}
			// A second test of the same flag. Like the one above, it only marks the local copy,
			// and the icon and key below read starPick directly.
			if ((dirtyFlags & 0xcL) != 0) {
				if (starPick) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}


			// Resolves the drawable through AppCompatResources with the icon view's own context,
			// so theme attributes inside the drawable resolve against that view.
			starPickIconAndroidDrawableIcStarpickSelectedRes1StarPickIconAndroidDrawableIcStarpickUnselectedRes0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.starPickIcon.getContext(), starPick ? R.drawable.ic_starpick_selected : R.drawable.ic_starpick_unselected);

			// The value is a localization key, not display text. It is passed to
			// StringResources.setTextFromKey, like the fixed keys in the 0x8 block.
			starPickIconAndroidDrawableIcStarpickSelectedRes1StarPickIconAndroidDrawableIcStarpickUnselectedRes0StarPickLabelAndroidStringK_used1StarPickLabelAndroidStringK_unused0 = starPick ? "k_used" : "k_unused";
		}
		// Writes all model-driven views inside one mask test, so a model change never leaves some
		// views showing the previous model.
		if ((dirtyFlags & 0xcL) != 0) {
				// read enteredContest.getESportType()
			com.app.perfectpicks.binding.BindingAdapters.setGameIcon(this.imageBack, enteredContestESportType);

			// The badge is shown only when isBannerImageVisible() is true. The loadImage call that
			// follows runs whether the badge is shown or hidden.
			this.imageBadge.setVisibility(imageBadgeEnteredContestBannerImageVisibleBooleanTrueImageBadgeVISIBLEImageBadgeGONE);
				// read enteredContest.getBannerFullImage()
			com.app.perfectpicks.util2.ImageUtilsKt.loadImage(this.imageBadge, enteredContestBannerFullImage, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageBadge.getContext(), R.drawable.ic_placeholder), false, false, null, null);
				// read enteredContest.getEContestStatus()
			com.app.perfectpicks.util.views.LeaderboardTextBinder.setContestBackground(this.layoutFirst, enteredContestEContestStatus, allPicksMade, starPickTrue);
			// isContestUpcoming() toggles layoutSecond and layoutFooter in opposite directions:
			// true shows the footer and hides layoutSecond, and false does the reverse.
			this.layoutSecond.setVisibility(layoutSecondViewGONE);
			this.layoutFooter.setVisibility(layoutFooterViewVISIBLE);
			// The star icon and its label change together, because both come from the same
			// starPick value.
			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.starPickIcon, starPickIconAndroidDrawableIcStarpickSelectedRes1StarPickIconAndroidDrawableIcStarpickUnselectedRes0);
			com.app.perfectpicks.localization.StringResources.setTextFromKey(this.starPickLabel, starPickIconAndroidDrawableIcStarpickSelectedRes1StarPickIconAndroidDrawableIcStarpickUnselectedRes0StarPickLabelAndroidStringK_used1StarPickLabelAndroidStringK_unused0, false, null);
			// layoutEmpty is visible only when isPrizeWon() is true.
			this.layoutEmpty.setVisibility(layoutFooterViewGONE);
				// read enteredContest.getEndedGames()
			TextViewBindingAdapter.setText(this.textName, enteredContestEndedGames);
			// Shows getTotalUser(), a space and getTotalPicks(). With no model, Java
			// string concatenation yields "null null".
			TextViewBindingAdapter.setText(this.textDate, enteredContestTotalUserSpaceEnteredContestTotalPicks);
				// read enteredContest.getTotalFixtures()
			TextViewBindingAdapter.setText(this.textPrize, enteredContestTotalFixtures);
				// read enteredContest.getSName()
			TextViewBindingAdapter.setText(this.textFee, enteredContestSName);
				// read enteredContest.getTotalPicks()
			TextViewBindingAdapter.setText(this.textRank, enteredContestTotalPicks);
				// read enteredContest.getRemainingTimeFormatted()
			TextViewBindingAdapter.setText(this.textScore, enteredContestRemainingTimeFormatted);
				// read enteredContest.getTotalPrize()
			TextViewBindingAdapter.setText(this.textPoints, enteredContestTotalPrize);
				// read enteredContest.getTotalRank()
			TextViewBindingAdapter.setText(this.textStatus, enteredContestTotalRank);
		}
		// Attaches the same wrapper, or null, to headerLayout, imageBadge, layoutThird and
		// listEntries, so one listener serves all four views. A listener change alone rewires
		// these views without touching any model-driven view.
		if ((dirtyFlags & 0xaL) != 0) {

				// read listener == null ? null : listener::onClick
			this.headerLayout.setOnClickListener(layoutSecondAndroidViewViewOnClickListenerNull1);


				// read listener == null ? null : listener::onClick
			this.imageBadge.setOnClickListener(layoutSecondAndroidViewViewOnClickListenerNull1);


				// read listener == null ? null : listener::onClick
			this.layoutThird.setOnClickListener(layoutSecondAndroidViewViewOnClickListenerNull1);


				// read listener == null ? null : listener::onClick
			this.listEntries.setOnClickListener(layoutSecondAndroidViewViewOnClickListenerNull1);
		}
		// Setters never set 0x8, so these five fixed keys are rewritten only on passes that follow
		// invalidateAll().
		if ((dirtyFlags & 0x8L) != 0) {

			com.app.perfectpicks.localization.StringResources.setTextFromKey(this.textTitle, "k_contest_until_starts", false, null);

			com.app.perfectpicks.localization.StringResources.setTextFromKey(this.entrantsLabel, "k_contest_entrants", false, null);

			com.app.perfectpicks.localization.StringResources.setTextFromKey(this.gamesLabel, "k_games", false, null);

			com.app.perfectpicks.localization.StringResources.setTextFromKey(this.picksLabel, "k_picks", false, null);

			com.app.perfectpicks.localization.StringResources.setTextFromKey(this.endedLabel, "k_ended", false, null);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		// Reports pending work while any dirty bit is set, including the all-ones initial value,
		// and reads the flags under the same lock the setters use.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Assigns instead of ORing, so pending 0x2 or 0x4 bits are replaced. 0x8 still covers both,
	 * because it is in both masks in executeBindings().
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	/**
	 * Forwards clicks to whichever listener was last passed to withListener, which lets one
	 * instance be re-pointed across rebinds.
	 */
	public static class ContestClickWrapper implements android.view.View.OnClickListener {
		private android.view.View.OnClickListener listener;

		public ContestClickWrapper withListener(android.view.View.OnClickListener listener) {
			this.listener = listener;
			// Returns null for a null listener, so the result can go straight to
			// setOnClickListener and clear the handler.
			return listener == null ? null : this;
		}

		/**
		 * Expects a stored listener. The binding attaches this wrapper only after withListener
		 * returned it for a non-null listener.
		 */
		@Override
		public void onClick(android.view.View view) {
			this.listener.onClick(view);
		}

	}
}
