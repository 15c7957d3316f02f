/*
 * Binds a contest leaderboard screen to a ContestLeaderBoardViewModel. The item's LiveData values
 * set the visibility of the card, the filter bar, the list and an included layout, and they also
 * set texts, an icon and the switch state. Each observed LiveData has a local field id and a
 * matching bit in dirtyFlags. A change reported through onFieldChange sets that bit, and
 * executeBindings later reads only the marked values, pushes them to the views and then flushes
 * the two included bindings. Setting a new item or calling invalidateAll sets high bits that make
 * every value be read again, and user toggles of the switch are written back through
 * checkedListener.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.PerfectPicks.BR;
import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.model.EnteredContestModel;
import com.app.perfectpicks.binding.BindingAdapters;
import com.app.perfectpicks.viewmodel.contest.contestdetail.ContestLeaderBoardViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public class EnteredContestBinding2 extends ContestListBinding2 {
   /**
    * Describes 18 bound view slots. Slot 12 hosts two included layouts whose bindings land in
    * slots 14 and 15, and the constructor casts those slots to the included binding types.
    */
   private static final IncludedLayouts INCLUDES =
         new IncludedLayouts(18);
   /**
    * Views without binding expressions are found by id and placed in slots 16 and 17 of the mapped
    * array.
    */
   private static final SparseIntArray SPARSE_IDS;

   static {
      INCLUDES.setIncludes(12, new String[]{"layout_no_data", "layout_progress"},
         new int[]{14,15},
         new int[]{R.layout.layout_no_data, R.layout.layout_progress});
      SPARSE_IDS = new SparseIntArray();
      SPARSE_IDS.put(R.id.ll_points_main, 16);
      SPARSE_IDS.put(R.id.swipe_available_contest, 17);
   }

   /**
    * Views that only this binding holds; the other bound views are passed to the superclass
    * constructor and kept as its fields.
    */
   private final ConstraintLayout rootLayout;
   private final AppCompatImageView statusIcon;
   private final ConstraintLayout contentLayout;
   private final MaterialTextView confirmedPointsText;
   private final MaterialTextView projectedPointsText;

   // Writes the switch state back into the view model (two-way binding)
   private InverseBindingListener checkedListener = () -> {
      // Runs when the switch's checked state changes. It is attached only in the full-rebind pass
      // of executeBindings. A null item or a null projectedEnabled LiveData drops the value
      // without writing anything.
      final boolean isToggled = switchEnabled.isChecked();
      final ContestLeaderBoardViewModel _viewModel = mItem;
      if (_viewModel != null) {
         MutableLiveData<Boolean> progressStatus = _viewModel.getProjectedEnabled();
         if (progressStatus != null) {
            progressStatus.setValue(isToggled);
         }
      }
   };
   /**
    * Pending-change bitmask. Bit 1 << n marks the LiveData registered under local field id n (0 to
    * 11), 0x2000 marks a new item and 0x4000 a full rebind. It starts at -1, and the constructor's
    * invalidateAll then assigns exactly 0x4000.
    */
   private long dirtyFlags = -1L;

   /**
    * Public entry point: mapBindings walks the inflated view tree and returns the 18-slot array,
    * which the private constructor casts into fields.
    */
   public EnteredContestBinding2(DataBindingComponent dataBindingComponent, View data) {
      this(dataBindingComponent, data, ViewDataBinding.mapBindings(dataBindingComponent, data, 18, INCLUDES, SPARSE_IDS));
   }

   private EnteredContestBinding2(DataBindingComponent dataBindingComponent, View data,
      Object[] objects) {
      // Passes 12 as the number of observable local fields, matching ids 0 to 11 in onFieldChange.
      // Each slot index used here must line up with the INCLUDES and SPARSE_IDS tables above.
      super(dataBindingComponent, data, 12
            , (MaterialCardView) objects[9]
            , (AbstractNoContestBinding) objects[14]
            , (ProgressBinding) objects[15]
            , (AppCompatImageView) objects[5]
            , (ConstraintLayout) objects[16]
            , (LinearLayout) objects[1]
            , (RecyclerView) objects[13]
            , (SwipeRefreshLayout) objects[17]
            , (SwitchMaterial) objects[3]
            , (MaterialTextView) objects[6]
            , (MaterialTextView) objects[8]
            , (MaterialTextView) objects[7]
            , (MaterialTextView) objects[10]
            );
      // Clears the tags that mapBindings used to locate each bound view.
      this.cardRoot.setTag(null);
      // Makes the included bindings belong to this one, so their rebind requests are scheduled
      // through this binding.
      setContainedBinding(this.loadingLayout);
      setContainedBinding(this.emptyLayout);
      this.imageIcon.setTag(null);
      this.layoutFilters.setTag(null);
      this.rootLayout = (ConstraintLayout) objects[0];
      this.rootLayout.setTag(null);
      this.statusIcon = (AppCompatImageView) objects[11];
      this.statusIcon.setTag(null);
      this.contentLayout = (ConstraintLayout) objects[12];
      this.contentLayout.setTag(null);
      this.confirmedPointsText = (MaterialTextView) objects[2];
      this.confirmedPointsText.setTag(null);
      this.projectedPointsText = (MaterialTextView) objects[4];
      this.projectedPointsText.setTag(null);
      this.rvLeaderBoard.setTag(null);
      this.switchEnabled.setTag(null);
      this.textHeader.setTag(null);
      this.textSubtitle.setTag(null);
      this.textAction.setTag(null);
      this.textFooter.setTag(null);
      // setRootTag links the root view to this binding, and invalidateAll then schedules the first
      // full pass.
      setRootTag(data);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      // Assigns the flag instead of OR-ing it in. The full-rebind bit alone is enough because
      // every mask in executeBindings contains 0x4000.
      synchronized(this) {
         dirtyFlags = 0x4000L;
      }
      // The included bindings keep their own flags, so they are invalidated separately before the
      // rebind is requested.
      loadingLayout.invalidateAll();
      emptyLayout.invalidateAll();
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      // Checks this binding's flags under the same lock the writers use, then checks each included
      // binding. Pending work in any of them reports true.
      synchronized(this) {
         if (dirtyFlags != 0) {
            return true;
         }
      }
      if (loadingLayout.hasPendingBindings()) {
         return true;
      }
      if (emptyLayout.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable)  {
      // Only ids 3 and 23 are accepted. Any other id returns false, which tells the caller the
      // variable does not belong to this layout.
      boolean variableSet = true;
    if (3 == variableId) {
         setClickListener((android.view.View.OnClickListener) variable);
      }
      else if (23 == variableId) {
         setItem((com.app.perfectpicks.viewmodel.contest.contestdetail.ContestLeaderBoardViewModel) variable);
      }
      else {
         variableSet = false;
      }
          return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Routes a change from the LiveData or included binding registered under localFieldId to the
      // handler that sets its bit. An unknown id returns false and schedules nothing.
      switch(localFieldId) {
         case 0 :
            return onChangeViewModelEntered((androidx.lifecycle.MutableLiveData<com.app.perfectpicks.model.EnteredContestModel>) object, fieldId);
         case 1 :
            return onChangeViewModelPosition((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
         case 2 :
            return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
         case 3 :
            return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
         case 4 :
            return onChangeIncludeProgress((AbstractNoContestBinding) object, fieldId);
         case 5 :
            return onChangeIncludeNoData((ProgressBinding) object, fieldId);
         case 6 :
            return onChangeViewModelPlayer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
         case 7 :
            return onChangeViewModelRank((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
         case 8 :
            return onChangePoints((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
         case 9 :
            return onChangeViewModelEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
         case 10 :
            return onChangeViewModelConfirmed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
         case 11 :
            return onChangeViewModelEmptyState((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
      }
      return false;
   }
   /**
    * Every handler below follows the same rule. Only a BR._all notification, which is what a
    * LiveData change reports, sets the bit (here 0x1 for field 0) and returns true to request a
    * rebind. Any other field id is ignored.
    */
   private boolean onChangeViewModelEntered(MutableLiveData<EnteredContestModel> ViewModelEntered, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
                dirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeViewModelPosition(MutableLiveData<String> ViewModelPosition, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
                dirtyFlags |= 0x2L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
                dirtyFlags |= 0x4L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeViewModelProgress(MutableLiveData<Boolean> ViewModelProgress, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
                dirtyFlags |= 0x8L;
         }
         return true;
      }
      return false;
   }
   /**
    * Cases 4 and 5 are the included bindings. Their bits 0x10 and 0x20 are outside the 0x6fcf
    * mask, so they mark pending work but never cause a view-model read here.
    */
   private boolean onChangeIncludeProgress(AbstractNoContestBinding IncludeProgress, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
                dirtyFlags |= 0x10L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeIncludeNoData(ProgressBinding IncludeNoData, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
                dirtyFlags |= 0x20L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeViewModelPlayer(MutableLiveData<Boolean> ViewModelPlayer, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
                dirtyFlags |= 0x40L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeViewModelRank(MutableLiveData<Integer> ViewModelRank, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
                dirtyFlags |= 0x80L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangePoints(MutableLiveData<Integer> Points, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
                dirtyFlags |= 0x100L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeViewModelEmpty(MutableLiveData<Boolean> ViewModelEmpty, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
                dirtyFlags |= 0x200L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeViewModelConfirmed(MutableLiveData<Boolean> ViewModelConfirmed, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
                dirtyFlags |= 0x400L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeViewModelEmptyState(MediatorLiveData<Boolean> ViewModelEmptyState, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
                dirtyFlags |= 0x800L;
         }
         return true;
      }
      return false;
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Passes the owner to the included bindings as well, so the LiveData they observe follows
      // the same lifecycle as this binding.
      super.setLifecycleOwner(lifecycleOwner);
      loadingLayout.setLifecycleOwner(lifecycleOwner);
      emptyLayout.setLifecycleOwner(lifecycleOwner);
   }

   public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
   }
   @Override
   public void setItem(@Nullable com.app.perfectpicks.viewmodel.contest.contestdetail.ContestLeaderBoardViewModel Item) {
      // The item bit 0x2000 appears in every view-model mask. The next pass therefore reads all of
      // the new item's LiveData again and moves every observer onto the new instances.
      this.mItem = Item;
      synchronized(this) {
         dirtyFlags |= 0x2000L;
      }
      // notifyPropertyChanged informs observers of this binding's own properties, and
      // requestRebind schedules executeBindings.
      notifyPropertyChanged(23);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      // Copies the flags and clears them under the lock. A change that arrives while views are
      // being updated then sets fresh bits and triggers another pass instead of being lost.
      long dirtyFlags = 0;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      // Locals start at null, 0 or false. When a read block is skipped, its local is also not
      // used, because the matching setter block below tests the same mask.
      com.app.perfectpicks.viewmodel.contest.contestdetail.ContestLeaderBoardViewModel viewModel = mItem;
      java.lang.String ViewModelEnteredGameEsportType = null;
      java.lang.String ViewModelPositionGet = null;
      java.lang.String ViewModelRankTextGet = null;
      int layoutFiltersVisibility = 0;
      int emptyLayoutVisibility = 0;
      int ViewModelIconArrowIcon = 0;
      java.lang.Integer ViewModelBackgroundColorAccentColor = null;
      int cardBackgroundColor = 0;
      boolean ViewModelJoinProgressProjectedEnabled = false;
      int cardRootVisibility = 0;
      java.lang.Boolean ViewModelEmptyStateGet = null;
      int listItemsVisibility = 0;

      // 0x6fcf is the union of the read masks below: bits 0 to 3 and 6 to 11 plus the item and
      // full-rebind bits, leaving out the include bits 0x10 and 0x20.
      if ((dirtyFlags & 0x6fcfL) != 0) {
            // Each block tests its own field bit together with 0x6000. It runs when that LiveData
            // changed, when the item was replaced or when everything was invalidated.
            if ((dirtyFlags & 0x6001L) != 0) {
                    MutableLiveData<EnteredContestModel> ViewModelEntered = null;
                    EnteredContestModel ViewModelEnteredGet = null;
                    if (viewModel != null) {
                            // read viewModel.contest
                            ViewModelEntered = viewModel.getContest();
                    }
                // updateLiveDataRegistration moves the field-0 observer to the current LiveData,
                // or removes it when that LiveData is null. Later contest changes then come back
                // as onFieldChange with id 0.
                updateLiveDataRegistration(0, ViewModelEntered);
                    if (ViewModelEntered != null) {
                            ViewModelEnteredGet = ViewModelEntered.getValue();
                    }
                    // A null item, LiveData or value leaves the e-sport type null, and that null
                    // is passed unchanged to setGameIcon.
                    if (ViewModelEnteredGet != null) {
                            ViewModelEnteredGameEsportType = ViewModelEnteredGet.getESportType();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    MutableLiveData<String> ViewModelPosition = null;
                    if (viewModel != null) {
                            // read viewModel.arrowLabel
                            ViewModelPosition = viewModel.getArrowLabel();
                    }
                updateLiveDataRegistration(1, ViewModelPosition);
                    if (ViewModelPosition != null) {
                            ViewModelPositionGet = ViewModelPosition.getValue();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    MutableLiveData<String> ViewModelRankText = null;
                    if (viewModel != null) {
                            // read viewModel.rankText
                            ViewModelRankText = viewModel.getRankText();
                    }
                updateLiveDataRegistration(2, ViewModelRankText);
                    if (ViewModelRankText != null) {
                            ViewModelRankTextGet = ViewModelRankText.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    MutableLiveData<Boolean> sharePickLayoutVisibility = null;
                    if (viewModel != null) {
                            sharePickLayoutVisibility = viewModel.getSharePickVisible();
                    }
                updateLiveDataRegistration(3, sharePickLayoutVisibility);
                    // safeUnbox turns a missing value into false. For example, a null
                    // sharePickVisible value gives GONE for layoutFilters.
                    boolean sharePickShown = safeUnbox(sharePickLayoutVisibility != null ? sharePickLayoutVisibility.getValue() : null);
                    if (sharePickShown) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                    layoutFiltersVisibility = sharePickShown ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    MutableLiveData<Boolean> textEmptyViewVisibility = null;
                    if (viewModel != null) {
                            textEmptyViewVisibility = viewModel.getLoadingState();
                    }
                updateLiveDataRegistration(6, textEmptyViewVisibility);
                    boolean textEmptyViewShown = safeUnbox(textEmptyViewVisibility != null ? textEmptyViewVisibility.getValue() : null);
                    if (textEmptyViewShown) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                    // A true value from getLoadingState shows the root of the included
                    // emptyLayout; false or null hides it with GONE.
                    emptyLayoutVisibility = textEmptyViewShown ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    MutableLiveData<Integer> ViewModelIconArrow = null;
                    if (viewModel != null) {
                            // read viewModel.arrowIcon
                            ViewModelIconArrow = viewModel.getArrowIcon();
                    }
                updateLiveDataRegistration(7, ViewModelIconArrow);
                    // A null arrow icon value unboxes to 0 before it reaches setIconResource.
                    ViewModelIconArrowIcon = safeUnbox(ViewModelIconArrow != null ? ViewModelIconArrow.getValue() : null);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    MutableLiveData<Integer> ViewModelBackgroundColorValue = null;
                    if (viewModel != null) {
                            // read viewModel.accentColor
                            ViewModelBackgroundColorValue = viewModel.getAccentColor();
                    }
                updateLiveDataRegistration(8, ViewModelBackgroundColorValue);
                    if (ViewModelBackgroundColorValue != null) {
                            ViewModelBackgroundColorAccentColor = ViewModelBackgroundColorValue.getValue();
                    }
                    // The card background gets the unboxed value, which is 0 when the accent
                    // colour is missing. loadingLayout.setTextColor further down receives the raw
                    // Integer, which may be null.
                    cardBackgroundColor = safeUnbox(ViewModelBackgroundColorAccentColor);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    MutableLiveData<Boolean> ViewModelProjectedEnabled = null;
                    if (viewModel != null) {
                            ViewModelProjectedEnabled = viewModel.getProjectedEnabled();
                    }
                updateLiveDataRegistration(9, ViewModelProjectedEnabled);
                    // Forward half of the two-way switch binding. A null value unboxes to false
                    // and unchecks the switch.
                    ViewModelJoinProgressProjectedEnabled = safeUnbox(ViewModelProjectedEnabled != null ? ViewModelProjectedEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    MutableLiveData<Boolean> ViewModelBackgroundColorHighlight = null;
                    if (viewModel != null) {
                            // read viewModel.highlightRank
                            ViewModelBackgroundColorHighlight = viewModel.getHighlightRank();
                    }
                updateLiveDataRegistration(10, ViewModelBackgroundColorHighlight);
                    // highlightRank decides whether the card is shown at all: true gives VISIBLE,
                    // and false or null gives GONE.
                    boolean cardRootShown = safeUnbox(ViewModelBackgroundColorHighlight != null ? ViewModelBackgroundColorHighlight.getValue() : null);
                    if (cardRootShown) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                    cardRootVisibility = cardRootShown ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    MediatorLiveData<Boolean> ViewModelEmptyState = null;
                    if (viewModel != null) {
                            ViewModelEmptyState = viewModel.getEmptyState();
                    }
                updateLiveDataRegistration(11, ViewModelEmptyState);
                    if (ViewModelEmptyState != null) {
                            ViewModelEmptyStateGet = ViewModelEmptyState.getValue();
                    }
                    // The boxed value is kept separately because loadingLayout.setEntered receives
                    // it unchanged, including null. For example, true hides rvLeaderBoard with
                    // GONE.
                    boolean isEmpty = safeUnbox(ViewModelEmptyStateGet);
                    if (isEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                    // the list is hidden while the empty state is shown
                    listItemsVisibility = isEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
      }
      // Each setter block uses the same mask as its read block above, so a view is touched only
      // when its source was read in this pass.
      if ((dirtyFlags & 0x6400L) != 0) {
          this.cardRoot.setVisibility(cardRootVisibility);
      }
      if ((dirtyFlags & 0x6100L) != 0) {
          this.cardRoot.setCardBackgroundColor(cardBackgroundColor);
            this.loadingLayout.setTextColor(ViewModelBackgroundColorAccentColor);
      }
      if ((dirtyFlags & 0x6800L) != 0) {
          this.loadingLayout.setEntered(ViewModelEmptyStateGet);
            this.rvLeaderBoard.setVisibility(listItemsVisibility);
      }
      if ((dirtyFlags & 0x6004L) != 0) {
          this.loadingLayout.setTitle(ViewModelRankTextGet);
      }
      if ((dirtyFlags & 0x6040L) != 0) {
          this.emptyLayout.getRoot().setVisibility(emptyLayoutVisibility);
      }
      if ((dirtyFlags & 0x6001L) != 0) {
          BindingAdapters.setGameIcon(this.imageIcon, ViewModelEnteredGameEsportType);
      }
      if ((dirtyFlags & 0x6008L) != 0) {
          this.layoutFilters.setVisibility(layoutFiltersVisibility);
      }
      if ((dirtyFlags & 0x6080L) != 0) {
          BindingAdapters.setIconResource(this.statusIcon, ViewModelIconArrowIcon);
      }
      // Runs only on a full rebind. The localized texts come from fixed string keys, and the
      // switch gets its inverse listener attached once, with no plain checked-change listener.
      if ((dirtyFlags & 0x4000L) != 0) {
          StringResources.setTextFromKey(this.confirmedPointsText, "k_confirmed_points", false, null);
          StringResources.setTextFromKey(this.projectedPointsText, "k_projected_points", false, null);
          CompoundButtonBindingAdapter.setListeners(this.switchEnabled, (android.widget.CompoundButton.OnCheckedChangeListener) null, checkedListener);
          StringResources.setTextFromKey(this.textHeader, "k_player", false, null);
          StringResources.setTextFromKey(this.textSubtitle, "k_points", false, null);
          StringResources.setTextFromKey(this.textAction, "k_position", false, null);
      }
      if ((dirtyFlags & 0x6200L) != 0) {
          // CompoundButtonBindingAdapter.setChecked leaves the switch alone when it already has
          // that state, so the write-back through checkedListener does not loop.
          CompoundButtonBindingAdapter.setChecked(this.switchEnabled, ViewModelJoinProgressProjectedEnabled);
      }
      if ((dirtyFlags & 0x6002L) != 0) {
          TextViewBindingAdapter.setText(this.textFooter, ViewModelPositionGet);
      }
        // The included bindings run last, after their variables were set above, so they render
        // with this pass's values.
        executeBindingsOn(loadingLayout);
        executeBindingsOn(emptyLayout);
   }
}
