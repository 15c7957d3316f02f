/*
 * Binds a league-details layout to a LeagueInfoViewModel by keeping its views in step with the
 * view model's LiveData values. The constructor maps 52 views and one included progress layout,
 * then calls invalidateAll to schedule a first full pass. After that, each observed LiveData that
 * changes reaches onFieldChange, which sets one bit of mDirtyFlags per slot. executeBindings takes
 * those bits, reads and re-observes only the values whose bits are set, and writes only the
 * matching views. The InverseBindingListener fields run the other way, copying text edited in ten
 * text views back into the view model's MutableLiveData.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueInfoViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Fills the views declared by the superclass from the mapped binding array and keeps here the
 * bound views the superclass does not expose; all binding state lives in mDirtyFlags and the
 * reviewViewModel inherited field.
 */
public class LeagueInfoBindingImpl extends ProfileDetailBinding {
   /**
    * The 52 must match the view count passed to mapBindings in the public constructor, because it
    * sizes the array that every bindings[i] index below reads from.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(52);
   /**
    * Maps layout ids to binding-array slots 44 to 51, for views that carry ids but no binding
    * expression, so mapBindings can still place them for the superclass constructor.
    */
   private static final SparseIntArray sViewsWithIds;

   // Two-way bindings: each listener pushes the edited text back into the view model.
   private InverseBindingListener nameInputTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
         // Reads the view's current text as a String so it can be stored in a
         // MutableLiveData<String>.
         String text = TextViewBindingAdapter.getTextString(LeagueInfoBindingImpl.this.nameInput);
         LeagueInfoViewModel viewModel = LeagueInfoBindingImpl.this.reviewViewModel;
         // Edits made before setReviewViewModel has supplied a model, or while its value holder is
         // null, are dropped rather than stored anywhere.
         if (viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getLeagueName();
            if (liveData != null) {
               // Writing the value makes the observed LiveData report a change; executeBindings
               // then writes the same text back, which TextViewBindingAdapter.setText leaves alone
               // when it is unchanged, so the round trip stops.
               liveData.setValue(text);
            }
         }
      }
   };

   /**
    * Copies leagueIdInput's text into the league code, the value executeBindings reads through
    * slot 15 to fill this same view.
    */
   private InverseBindingListener leagueIdInputTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(LeagueInfoBindingImpl.this.leagueIdInput);
         LeagueInfoViewModel viewModel = LeagueInfoBindingImpl.this.reviewViewModel;
         if (viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getLeagueCode();
            if (liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   };

   /**
    * Copies sportsInput's text into the start date, which is also the value slot 7 in
    * executeBindings writes into sportsInput, so the view and the value stay paired.
    */
   private InverseBindingListener sportsInputTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(LeagueInfoBindingImpl.this.sportsInput);
         LeagueInfoViewModel viewModel = LeagueInfoBindingImpl.this.reviewViewModel;
         if (viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getStartDate();
            if (liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   };

   /**
    * Copies endsInput's text into the end date, the value slot 23 shows in this view.
    */
   private InverseBindingListener endsInputTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(LeagueInfoBindingImpl.this.endsInput);
         LeagueInfoViewModel viewModel = LeagueInfoBindingImpl.this.reviewViewModel;
         if (viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getEndDate();
            if (liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   };

   /**
    * Copies scoringInput's text into the scoring type, read back through slot 12.
    */
   private InverseBindingListener scoringInputTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(LeagueInfoBindingImpl.this.scoringInput);
         LeagueInfoViewModel viewModel = LeagueInfoBindingImpl.this.reviewViewModel;
         if (viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getScoringType();
            if (liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   };

   /**
    * Copies membersInput's text into the members count string, read back through slot 16.
    */
   private InverseBindingListener membersInputTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(LeagueInfoBindingImpl.this.membersInput);
         LeagueInfoViewModel viewModel = LeagueInfoBindingImpl.this.reviewViewModel;
         if (viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getMembersCount();
            if (liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   };

   /**
    * Copies scoreText's text into the brand description, the value slot 13 shows in scoreText.
    */
   private InverseBindingListener scoreTextTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(LeagueInfoBindingImpl.this.scoreText);
         LeagueInfoViewModel viewModel = LeagueInfoBindingImpl.this.reviewViewModel;
         if (viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getBrandDescription();
            if (liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   };

   /**
    * Copies rankText's text into the brand name, shown back through slot 4.
    */
   private InverseBindingListener rankTextTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(LeagueInfoBindingImpl.this.rankText);
         LeagueInfoViewModel viewModel = LeagueInfoBindingImpl.this.reviewViewModel;
         if (viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getBrandName();
            if (liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   };

   /**
    * Copies nameText's text into the Twitter handle, shown back through slot 3.
    */
   private InverseBindingListener nameTextTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(LeagueInfoBindingImpl.this.nameText);
         LeagueInfoViewModel viewModel = LeagueInfoBindingImpl.this.reviewViewModel;
         if (viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getTwitterHandle();
            if (liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   };

   /**
    * Copies dateText's text into the url value, shown back through slot 2's read of getUrl in slot
    * 1.
    */
   private InverseBindingListener dateTextTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(LeagueInfoBindingImpl.this.dateText);
         LeagueInfoViewModel viewModel = LeagueInfoBindingImpl.this.reviewViewModel;
         if (viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getUrl();
            if (liveData != null) {
               liveData.setValue(text);
            }
         }
      }
   };

   /**
    * Bits 0 to 24 mark a change in the local field slot of the same number, bit 25 a new view
    * model and bit 26 a full invalidation. The initial all-ones value is replaced by the
    * invalidateAll call at the end of the constructor.
    */
   private long mDirtyFlags = -1L;
   /**
    * Root layout of the mapped views; the mboundView fields hold bound views with no id that the
    * superclass does not declare, indexed by their binding-array slot.
    */
   private final ConstraintLayout mboundView0;
   private final MaterialTextView mboundView13;
   private final MaterialCardView mboundView14;
   private final LinearLayout mboundView16;
   private final MaterialTextView mboundView17;
   private final MaterialTextView mboundView2;
   private final MaterialTextView mboundView25;
   /**
    * Target of two-way binding: shows the league name and feeds edits back through
    * nameInputTextAttrChanged.
    */
   private final MaterialTextView nameInput;
   private final MaterialTextView mboundView27;
   private final MaterialTextView leagueIdInput;
   private final MaterialTextView mboundView29;
   private final MaterialTextView mboundView31;
   private final MaterialTextView sportsInput;
   private final MaterialTextView mboundView33;
   private final MaterialTextView endsInput;
   private final MaterialTextView mboundView35;
   private final MaterialTextView scoringInput;
   private final MaterialTextView mboundView37;
   private final MaterialTextView membersInput;
   private final MaterialTextView mboundView39;
   private final LinearLayout mboundView41;
   private final MaterialTextView mboundView42;
   private final MaterialTextView mboundView8;

   static {
      // Declares that root slot 0 includes layout_progress, whose binding lands at index 43 and is
      // cast to ProgressBinding in the constructor.
      sIncludes.setIncludes(0, new String[]{"layout_progress"}, new int[]{43},
              new int[]{com.app.PerfectPicks.R.layout.layout_progress});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.app.PerfectPicks.R.id.ll_main, 44);
      sViewsWithIds.put(com.app.PerfectPicks.R.id.iv_camera, 45);
      sViewsWithIds.put(com.app.PerfectPicks.R.id.cl_banner_layout, 46);
      sViewsWithIds.put(com.app.PerfectPicks.R.id.rl_banner_placeholder, 47);
      sViewsWithIds.put(com.app.PerfectPicks.R.id.rl_profile_banner, 48);
      sViewsWithIds.put(com.app.PerfectPicks.R.id.ll_scoring_type, 49);
      sViewsWithIds.put(com.app.PerfectPicks.R.id.iv_scoring_info, 50);
      sViewsWithIds.put(com.app.PerfectPicks.R.id.rv_most_pp, 51);
   }

   public LeagueInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the root view once and returns the 52-slot array that the private
      // constructor unpacks by index.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
   }

   private LeagueInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 25 is the number of local observable slots, 0 to 24, which updateLiveDataRegistration
      // and onFieldChange use. Each cast index must match the layout's mapping, or the cast fails
      // at construction.
      super(bindingComponent, root, 25, (MaterialButton) bindings[3], (MaterialButton) bindings[4], (ConstraintLayout) bindings[46], (ProgressBinding) bindings[43], (AppCompatImageView) bindings[11], (CircularImageView) bindings[15], (AppCompatImageView) bindings[45], (CircularImageView) bindings[6], (ImageView) bindings[50], (LinearLayout) bindings[12], (LinearLayout) bindings[7], (LinearLayout) bindings[9], (LinearLayout) bindings[1], (LinearLayout) bindings[44], (LinearLayout) bindings[49], (LinearLayout) bindings[23], (LinearLayout) bindings[21], (MaterialCardView) bindings[10], (MaterialTextView) bindings[18], (ConstraintLayout) bindings[47], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[48], (RecyclerView) bindings[51], (RecyclerView) bindings[30], (RecyclerView) bindings[40], (MaterialTextView) bindings[20], (MaterialTextView) bindings[19], (MaterialTextView) bindings[24], (MaterialTextView) bindings[22]);
      // Clearing the tags the layout carried removes the binding markers mapBindings used to
      // locate these views.
      this.primaryButton.setTag(null);
      this.secondaryButton.setTag(null);
      // Ties the included progress binding's lifecycle to this one so its bindings run with ours.
      this.setContainedBinding(this.loadingOverlay);
      this.avatar.setTag(null);
      this.userAvatar.setTag(null);
      this.opponentAvatar.setTag(null);
      this.statsRow.setTag(null);
      this.pointsRow.setTag(null);
      this.streakRow.setTag(null);
      this.rankRow.setTag(null);
      this.footerRow.setTag(null);
      this.actionRow.setTag(null);
      this.card.setTag(null);
      this.title.setTag(null);
      // The root ConstraintLayout is slot 0, the same slot the include declaration in the static
      // block refers to.
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView13 = (MaterialTextView) bindings[13];
      this.mboundView13.setTag(null);
      this.mboundView14 = (MaterialCardView) bindings[14];
      this.mboundView14.setTag(null);
      this.mboundView16 = (LinearLayout) bindings[16];
      this.mboundView16.setTag(null);
      this.mboundView17 = (MaterialTextView) bindings[17];
      this.mboundView17.setTag(null);
      this.mboundView2 = (MaterialTextView) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView25 = (MaterialTextView) bindings[25];
      this.mboundView25.setTag(null);
      this.nameInput = (MaterialTextView) bindings[26];
      this.nameInput.setTag(null);
      this.mboundView27 = (MaterialTextView) bindings[27];
      this.mboundView27.setTag(null);
      this.leagueIdInput = (MaterialTextView) bindings[28];
      this.leagueIdInput.setTag(null);
      this.mboundView29 = (MaterialTextView) bindings[29];
      this.mboundView29.setTag(null);
      this.mboundView31 = (MaterialTextView) bindings[31];
      this.mboundView31.setTag(null);
      this.sportsInput = (MaterialTextView) bindings[32];
      this.sportsInput.setTag(null);
      this.mboundView33 = (MaterialTextView) bindings[33];
      this.mboundView33.setTag(null);
      this.endsInput = (MaterialTextView) bindings[34];
      this.endsInput.setTag(null);
      this.mboundView35 = (MaterialTextView) bindings[35];
      this.mboundView35.setTag(null);
      this.scoringInput = (MaterialTextView) bindings[36];
      this.scoringInput.setTag(null);
      this.mboundView37 = (MaterialTextView) bindings[37];
      this.mboundView37.setTag(null);
      this.membersInput = (MaterialTextView) bindings[38];
      this.membersInput.setTag(null);
      this.mboundView39 = (MaterialTextView) bindings[39];
      this.mboundView39.setTag(null);
      this.mboundView41 = (LinearLayout) bindings[41];
      this.mboundView41.setTag(null);
      this.mboundView42 = (MaterialTextView) bindings[42];
      this.mboundView42.setTag(null);
      this.mboundView8 = (MaterialTextView) bindings[8];
      this.mboundView8.setTag(null);
      this.bodyLayout.setTag(null);
      this.rvSelectedSports.setTag(null);
      this.recordsList.setTag(null);
      this.scoreText.setTag(null);
      this.rankText.setTag(null);
      this.nameText.setTag(null);
      this.dateText.setTag(null);
      // Tags the root with this binding so the binding can later be found from the view.
      this.setRootTag(root);
      // Sets the full-invalidation bit and requests a rebind, so every view is filled on the first
      // pass.
      this.invalidateAll();
   }

   /**
    * Every onChange handler follows one rule: only field id 0, meaning the whole observed object
    * changed, marks the slot's bit and returns true; any other id returns false and leaves the
    * flags unchanged. The bit set equals the local field id that onFieldChange passes in, here 22,
    * giving 4194304.
    */
   private boolean onChangeAdminVisible(MediatorLiveData<Boolean> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4194304L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 10: bit 1024 = 1 << 10.
    */
   private boolean onChangeBannerVisible(MediatorLiveData<Boolean> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1024L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeEditVisible(MediatorLiveData<Boolean> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 16777216L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeEndsText(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 32768L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeLeagueAdminName(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8388608L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 0: bit 1, which executeBindings tests with mask 0x6000001 for the banner stroke color.
    */
   private boolean onChangeLeagueCount(MutableLiveData<Integer> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 3: bit 8, tested with 0x6000008 to refresh nameText.
    */
   private boolean onChangeLeagueIdText(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeLeagueLoading(MediatorLiveData<Boolean> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeLeagueRecordsVisible(MediatorLiveData<Boolean> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 262144L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeLeagueSponsor(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 64L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeLeagueStarts(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeLeagueTitle(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8192L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeMembersCount(MutableLiveData<Integer> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 256L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeMembersText(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 65536L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeMembersVisible(MediatorLiveData<Boolean> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 16384L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeNameText(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 21 is the only one the view-model section of executeBindings leaves out of its outer
    * mask, so setting 2097152 alone reads no LiveData.
    */
   private boolean onChangeProgressBinding(ProgressBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2097152L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeRecordsText(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4096L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeScoringText(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 524288L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeScoringVisible(MediatorLiveData<Boolean> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2048L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeSponsorText(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 128L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeSponsorVisible(MediatorLiveData<Boolean> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeSportsText(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1048576L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeSportsVisible(MutableLiveData<Boolean> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 512L;
            return true;
         }
      }
      return false;
   }

   private boolean onChangeStartsVisible(MediatorLiveData<Boolean> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 131072L;
            return true;
         }
      }
      return false;
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Forwarding the owner keeps the included progress binding's LiveData observation tied to
      // the same lifecycle as this binding.
      super.setLifecycleOwner(lifecycleOwner);
      this.loadingOverlay.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Copies and clears the flags under the lock, so a change that arrives while this pass runs
      // sets fresh bits for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Read once so the whole pass works against one view model, even if setReviewViewModel runs
      // at the same time.
      LeagueInfoViewModel viewModel = this.reviewViewModel;
      String avatarUrl;
      int editVisibility;
      int bannerStrokeColor;
      int statsRowVisibility;
      String nameTextValue;
      int footerRowVisibility;
      String rankTextValue;
      String startsText;
      String dateTextValue;
      int imageStrokeColor;
      int progressVisibility;
      String scoringType;
      int pointsRowVisibility;
      int actionRowVisibility;
      int infoLayoutVisibility;
      String leagueImageUrl;
      int cloneVisibility;
      String endsText;
      String leagueId;
      int streakRowVisibility;
      String scoreTextValue;
      int mostPpVisibility;
      String membersText;
      String leagueName;
      int listsVisibility;
      // 0x7dfffff covers bits 0 to 26 except bit 21, so every slot bit, a new view model or a full
      // invalidation enters this block, while a change from the progress binding alone does not.
      if ((0x7dfffffL & dirtyFlags) != 0L) {
         // Each block's mask is 0x6000000 plus its own slot bit: it runs when its LiveData
         // changed, when the view model was replaced or on full invalidation. For example, a
         // change in slot 7 sets 128, and 0x6000080 & 128 is nonzero, so only the start date is
         // read.
         if ((dirtyFlags & 0x6000001L) != 0L) {
            LiveData<Integer> data = viewModel != null ? viewModel.getBannerTextColor() : null;
            // Points slot 0 at the current LiveData, or at none when the view model is null, so
            // later value changes report local field 0 to onFieldChange.
            updateLiveDataRegistration(0, data);
            // safeUnbox turns a null color into 0, so a missing value or view model still gives a
            // usable int.
            bannerStrokeColor = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
         } else {
            bannerStrokeColor = 0;
         }
         if ((dirtyFlags & 0x6000002L) != 0L) {
            LiveData<String> data = viewModel != null ? viewModel.getUrl() : null;
            updateLiveDataRegistration(1, data);
            // With no view model or no value, null reaches setText below and the view's text is
            // cleared.
            dateTextValue = data != null ? data.getValue() : null;
         } else {
            dateTextValue = null;
         }
         long statsDirty = dirtyFlags & 0x6000004L;
         if (statsDirty != 0L) {
            LiveData<Boolean> data = viewModel != null ? viewModel.getCompetitionsEmpty() : null;
            updateLiveDataRegistration(2, data);
            boolean hidden = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            if (statsDirty != 0L) {
               // Records the chosen branch in bit 34 (hidden) or bit 33 (shown) of the local copy
               // only; no mask tested later reaches above bit 26, so these bits do not change
               // which views are written.
               dirtyFlags |= hidden ? 17179869184L : 8589934592L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE: when there are no competitions the stats row
            // is removed from layout, and a null value unboxes to false and keeps the row shown.
            statsRowVisibility = hidden ? 8 : 0;
         } else {
            // These defaults are never applied to a view, because each view write below is gated
            // by the same mask as the block that computes its value.
            statsRowVisibility = 0;
         }
         if ((dirtyFlags & 0x6000008L) != 0L) {
            LiveData<String> data = viewModel != null ? viewModel.getTwitterHandle() : null;
            updateLiveDataRegistration(3, data);
            nameTextValue = data != null ? data.getValue() : null;
         } else {
            nameTextValue = null;
         }
         if ((dirtyFlags & 0x6000010L) != 0L) {
            LiveData<String> data = viewModel != null ? viewModel.getBrandName() : null;
            updateLiveDataRegistration(4, data);
            rankTextValue = data != null ? data.getValue() : null;
         } else {
            rankTextValue = null;
         }
         long footerDirty = dirtyFlags & 0x6000020L;
         if (footerDirty != 0L) {
            LiveData<Boolean> data = viewModel != null ? viewModel.getHasTwitterHandle() : null;
            updateLiveDataRegistration(5, data);
            // Inverse of the stats row: a true value shows the footer row, while a null or false
            // value hides it.
            boolean visible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            if (footerDirty != 0L) {
               dirtyFlags |= visible ? 4398046511104L : 2199023255552L;
            }
            footerRowVisibility = visible ? 0 : 8;
         } else {
            footerRowVisibility = 0;
         }
         if ((dirtyFlags & 0x6000040L) != 0L) {
            LiveData<String> data = viewModel != null ? viewModel.getLogo() : null;
            updateLiveDataRegistration(6, data);
            leagueImageUrl = data != null ? data.getValue() : null;
         } else {
            leagueImageUrl = null;
         }
         if ((dirtyFlags & 0x6000080L) != 0L) {
            LiveData<String> data = viewModel != null ? viewModel.getStartDate() : null;
            updateLiveDataRegistration(7, data);
            startsText = data != null ? data.getValue() : null;
         } else {
            startsText = null;
         }
         if ((dirtyFlags & 0x6000100L) != 0L) {
            LiveData<Integer> data = viewModel != null ? viewModel.getLogoTextColor() : null;
            updateLiveDataRegistration(8, data);
            imageStrokeColor = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
         } else {
            imageStrokeColor = 0;
         }
         long loadingDirty = dirtyFlags & 0x6000200L;
         if (loadingDirty != 0L) {
            LiveData<Boolean> data = viewModel != null ? viewModel.getLoadingState() : null;
            updateLiveDataRegistration(9, data);
            // A null loading state unboxes to false, so the progress overlay is hidden until the
            // view model reports loading as true.
            boolean loading = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            if (loadingDirty != 0L) {
               dirtyFlags |= loading ? 17592186044416L : 8796093022208L;
            }
            progressVisibility = loading ? 0 : 8;
         } else {
            progressVisibility = 0;
         }
         long listsDirty = dirtyFlags & 0x6000400L;
         if (listsDirty != 0L) {
            LiveData<Boolean> data = viewModel != null ? viewModel.getSportsEmpty() : null;
            updateLiveDataRegistration(10, data);
            // A true sports-empty value hides both recycler views together, as the write gated by
            // 0x6000400 shows.
            boolean hidden = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            if (listsDirty != 0L) {
               dirtyFlags |= hidden ? 268435456L : 134217728L;
            }
            listsVisibility = hidden ? 8 : 0;
         } else {
            listsVisibility = 0;
         }
         long mostPpDirty = dirtyFlags & 0x6000800L;
         if (mostPpDirty != 0L) {
            LiveData<Boolean> data = viewModel != null ? viewModel.getHasMostPerfectPicks() : null;
            updateLiveDataRegistration(11, data);
            boolean visible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            if (mostPpDirty != 0L) {
               dirtyFlags |= visible ? 281474976710656L : 140737488355328L;
            }
            mostPpVisibility = visible ? 0 : 8;
         } else {
            mostPpVisibility = 0;
         }
         if ((dirtyFlags & 0x6001000L) != 0L) {
            LiveData<String> data = viewModel != null ? viewModel.getScoringType() : null;
            updateLiveDataRegistration(12, data);
            scoringType = data != null ? data.getValue() : null;
         } else {
            scoringType = null;
         }
         if ((dirtyFlags & 0x6002000L) != 0L) {
            LiveData<String> data = viewModel != null ? viewModel.getBrandDescription() : null;
            updateLiveDataRegistration(13, data);
            scoreTextValue = data != null ? data.getValue() : null;
         } else {
            scoreTextValue = null;
         }
         long pointsDirty = dirtyFlags & 0x6004000L;
         if (pointsDirty != 0L) {
            LiveData<Boolean> data = viewModel != null ? viewModel.getHasBanner() : null;
            updateLiveDataRegistration(14, data);
            // A true hasBanner value hides pointsRow and mboundView16 together, using the single
            // visibility value written below.
            boolean hidden = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            if (pointsDirty != 0L) {
               dirtyFlags |= hidden ? 1099511627776L : 549755813888L;
            }
            pointsRowVisibility = hidden ? 8 : 0;
         } else {
            pointsRowVisibility = 0;
         }
         if ((dirtyFlags & 0x6008000L) != 0L) {
            LiveData<String> data = viewModel != null ? viewModel.getLeagueCode() : null;
            updateLiveDataRegistration(15, data);
            leagueId = data != null ? data.getValue() : null;
         } else {
            leagueId = null;
         }
         if ((dirtyFlags & 0x6010000L) != 0L) {
            LiveData<String> data = viewModel != null ? viewModel.getMembersCount() : null;
            updateLiveDataRegistration(16, data);
            membersText = data != null ? data.getValue() : null;
         } else {
            membersText = null;
         }
         long actionDirty = dirtyFlags & 0x6020000L;
         if (actionDirty != 0L) {
            LiveData<Boolean> data = viewModel != null ? viewModel.getHasUrl() : null;
            updateLiveDataRegistration(17, data);
            boolean visible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            if (actionDirty != 0L) {
               dirtyFlags |= visible ? 4294967296L : 2147483648L;
            }
            actionRowVisibility = visible ? 0 : 8;
         } else {
            actionRowVisibility = 0;
         }
         long streakDirty = dirtyFlags & 0x6040000L;
         if (streakDirty != 0L) {
            LiveData<Boolean> data = viewModel != null ? viewModel.getHasLogo() : null;
            updateLiveDataRegistration(18, data);
            // One value drives two opposite views: with a logo, streakRow is shown and bodyLayout
            // is removed; without one, the reverse. The pair of high bits set here follows the
            // same branch-recording pattern as the other visibility blocks.
            boolean visible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            if (streakDirty != 0L) {
               if (visible) {
                  dirtyFlags = dirtyFlags | 0x40000000L | 68719476736L;
               } else {
                  dirtyFlags = dirtyFlags | 0x20000000L | 34359738368L;
               }
            }
            streakRowVisibility = visible ? 0 : 8;
            infoLayoutVisibility = visible ? 8 : 0;
         } else {
            infoLayoutVisibility = 0;
            streakRowVisibility = 0;
         }
         if ((dirtyFlags & 0x6080000L) != 0L) {
            LiveData<String> data = viewModel != null ? viewModel.getLeagueName() : null;
            updateLiveDataRegistration(19, data);
            leagueName = data != null ? data.getValue() : null;
         } else {
            leagueName = null;
         }
         if ((dirtyFlags & 0x6100000L) != 0L) {
            LiveData<String> data = viewModel != null ? viewModel.getBannerUrl() : null;
            updateLiveDataRegistration(20, data);
            // One banner URL is loaded into both userAvatar and opponentAvatar below.
            avatarUrl = data != null ? data.getValue() : null;
         } else {
            avatarUrl = null;
         }
         long editDirty = dirtyFlags & 0x6400000L;
         if (editDirty != 0L) {
            LiveData<Boolean> data = viewModel != null ? viewModel.getCanManage() : null;
            // Slot 21 is skipped in the numbering; it belongs to the included progress binding, so
            // canManage uses slot 22.
            updateLiveDataRegistration(22, data);
            boolean visible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            if (editDirty != 0L) {
               dirtyFlags |= visible ? 274877906944L : 137438953472L;
            }
            editVisibility = visible ? 0 : 8;
         } else {
            editVisibility = 0;
         }
         if ((dirtyFlags & 0x6800000L) != 0L) {
            LiveData<String> data = viewModel != null ? viewModel.getEndDate() : null;
            updateLiveDataRegistration(23, data);
            endsText = data != null ? data.getValue() : null;
         } else {
            endsText = null;
         }
         long cloneDirty = dirtyFlags & 0x7000000L;
         if (cloneDirty != 0L) {
            LiveData<Boolean> data = viewModel != null ? viewModel.isAdmin() : null;
            updateLiveDataRegistration(24, data);
            // isAdmin decides the clone button's visibility and, with the same value, rankRow's.
            boolean visible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            if (cloneDirty != 0L) {
               dirtyFlags |= visible ? 70368744177664L : 35184372088832L;
            }
            cloneVisibility = visible ? 0 : 8;
         } else {
            cloneVisibility = 0;
         }
      } else {
         progressVisibility = 0;
         editVisibility = 0;
         cloneVisibility = 0;
         leagueId = null;
         streakRowVisibility = 0;
         scoreTextValue = null;
         listsVisibility = 0;
         mostPpVisibility = 0;
         membersText = null;
         leagueName = null;
         pointsRowVisibility = 0;
         infoLayoutVisibility = 0;
         actionRowVisibility = 0;
         endsText = null;
         leagueImageUrl = null;
         avatarUrl = null;
         scoringType = null;
         bannerStrokeColor = 0;
         statsRowVisibility = 0;
         nameTextValue = null;
         footerRowVisibility = 0;
         rankTextValue = null;
         startsText = null;
         dateTextValue = null;
         imageStrokeColor = 0;
      }
      // 0x7000000 is slot 24 plus the view-model and invalidation bits, matching the mask under
      // which cloneVisibility was computed.
      if ((dirtyFlags & 0x7000000L) != 0L) {
         this.primaryButton.setVisibility(cloneVisibility);
         this.rankRow.setVisibility(cloneVisibility);
      }
      // Set only by invalidateAll: localized labels and the two-way text listeners.
      if ((0x4000000L & dirtyFlags) != 0L) {
         StringResources.setLocalizedText(this.primaryButton, "k_clone", false, null);
         StringResources.setLocalizedText(this.secondaryButton, "k_edit", false, null);
         StringResources.setLocalizedText(this.title, "k_league_sponsored_by_title", false, null);
         StringResources.setLocalizedText(this.mboundView13, "k_upload_banner", false, null);
         StringResources.setLocalizedText(this.mboundView17, "k_add_image", false, null);
         StringResources.setLocalizedText(this.mboundView2, "k_league_admin_title", false, null);
         StringResources.setLocalizedText(this.mboundView25, "k_league_name", false, null);
         // The watchers are installed only on full invalidation, because the listener objects are
         // fixed fields and are never replaced; passing null for the before, on and after hooks
         // leaves only the inverse-binding callback.
         TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameInputTextAttrChanged);
         StringResources.setLocalizedText(this.mboundView27, "k_league_id", false, null);
         TextViewBindingAdapter.setTextWatcher(this.leagueIdInput, null, null, null, this.leagueIdInputTextAttrChanged);
         StringResources.setLocalizedText(this.mboundView29, "k_sports", false, null);
         StringResources.setLocalizedText(this.mboundView31, "k_starts", false, null);
         TextViewBindingAdapter.setTextWatcher(this.sportsInput, null, null, null, this.sportsInputTextAttrChanged);
         StringResources.setLocalizedText(this.mboundView33, "k_ends", false, null);
         TextViewBindingAdapter.setTextWatcher(this.endsInput, null, null, null, this.endsInputTextAttrChanged);
         StringResources.setLocalizedText(this.mboundView35, "k_scoring_type", false, null);
         TextViewBindingAdapter.setTextWatcher(this.scoringInput, null, null, null, this.scoringInputTextAttrChanged);
         StringResources.setLocalizedText(this.mboundView37, "k_members", false, null);
         TextViewBindingAdapter.setTextWatcher(this.membersInput, null, null, null, this.membersInputTextAttrChanged);
         StringResources.setLocalizedText(this.mboundView39, "k_league_records", false, null);
         StringResources.setLocalizedText(this.mboundView42, "k_mostPP", false, null);
         StringResources.setLocalizedText(this.mboundView8, "k_add_image", false, null);
         TextViewBindingAdapter.setTextWatcher(this.scoreText, null, null, null, this.scoreTextTextAttrChanged);
         TextViewBindingAdapter.setTextWatcher(this.rankText, null, null, null, this.rankTextTextAttrChanged);
         TextViewBindingAdapter.setTextWatcher(this.nameText, null, null, null, this.nameTextTextAttrChanged);
         TextViewBindingAdapter.setTextWatcher(this.dateText, null, null, null, this.dateTextTextAttrChanged);
      }
      if ((dirtyFlags & 0x6400000L) != 0L) {
         // Edit button visibility follows canManage, slot 22.
         this.secondaryButton.setVisibility(editVisibility);
      }
      if ((dirtyFlags & 0x6000200L) != 0L) {
         // Visibility is applied to the included layout's root, since the ProgressBinding itself
         // is not a view.
         this.loadingOverlay.getRoot().setVisibility(progressVisibility);
      }
      if ((dirtyFlags & 0x6000040L) != 0L) {
         ImageView avatarView = this.avatar;
         // Loads the logo into avatar with a white placeholder drawable; null and empty URLs are
         // passed through to loadImage as they are.
         ImageUtilsKt.loadImage(avatarView, leagueImageUrl, null,
                 AppCompatResources.getDrawable(avatarView.getContext(), com.app.PerfectPicks.R.drawable.ic_placeholder_white), false, false,
                 null, null);
      }
      if ((dirtyFlags & 0x6100000L) != 0L) {
         ImageView userAvatarView = this.userAvatar;
         ImageUtilsKt.loadImage(userAvatarView, avatarUrl, null,
                 AppCompatResources.getDrawable(userAvatarView.getContext(), com.app.PerfectPicks.R.drawable.ic_placeholder_white), true, false,
                 null, null);
         ImageView opponentAvatarView = this.opponentAvatar;
         ImageUtilsKt.loadImage(opponentAvatarView, avatarUrl, null,
                 AppCompatResources.getDrawable(opponentAvatarView.getContext(), com.app.PerfectPicks.R.drawable.ic_placeholder_white), true, false,
                 null, null);
      }
      if ((dirtyFlags & 0x6000004L) != 0L) {
         this.statsRow.setVisibility(statsRowVisibility);
      }
      if ((dirtyFlags & 0x6004000L) != 0L) {
         this.pointsRow.setVisibility(pointsRowVisibility);
         this.mboundView16.setVisibility(pointsRowVisibility);
      }
      if ((0x6040000L & dirtyFlags) != 0L) {
         this.streakRow.setVisibility(streakRowVisibility);
         // streakRow and bodyLayout receive opposite values from the single hasLogo flag, so
         // exactly one of them is visible after this pass.
         this.bodyLayout.setVisibility(infoLayoutVisibility);
      }
      if ((dirtyFlags & 0x6000020L) != 0L) {
         this.footerRow.setVisibility(footerRowVisibility);
      }
      if ((0x6020000L & dirtyFlags) != 0L) {
         this.actionRow.setVisibility(actionRowVisibility);
      }
      if ((0x6000100L & dirtyFlags) != 0L) {
         // Stroke colors are written as raw ints; a missing value was unboxed to 0 above.
         this.card.setStrokeColor(imageStrokeColor);
      }
      if ((dirtyFlags & 0x6000001L) != 0L) {
         this.mboundView14.setStrokeColor(bannerStrokeColor);
      }
      if ((0x6080000L & dirtyFlags) != 0L) {
         // Fills the two-way field; the inverse listener writes user edits back to the same
         // leagueName LiveData.
         TextViewBindingAdapter.setText(this.nameInput, leagueName);
      }
      if ((0x6008000L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.leagueIdInput, leagueId);
      }
      if ((0x6000080L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.sportsInput, startsText);
      }
      if ((0x6800000L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.endsInput, endsText);
      }
      if ((0x6001000L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.scoringInput, scoringType);
      }
      if ((0x6010000L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.membersInput, membersText);
      }
      if ((0x6000800L & dirtyFlags) != 0L) {
         this.mboundView41.setVisibility(mostPpVisibility);
      }
      if ((0x6000400L & dirtyFlags) != 0L) {
         this.rvSelectedSports.setVisibility(listsVisibility);
         this.recordsList.setVisibility(listsVisibility);
      }
      if ((0x6002000L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.scoreText, scoreTextValue);
      }
      if ((dirtyFlags & 0x6000010L) != 0L) {
         TextViewBindingAdapter.setText(this.rankText, rankTextValue);
      }
      if ((dirtyFlags & 0x6000008L) != 0L) {
         TextViewBindingAdapter.setText(this.nameText, nameTextValue);
      }
      if ((dirtyFlags & 0x6000002L) != 0L) {
         TextViewBindingAdapter.setText(this.dateText, dateTextValue);
      }
      // Runs the included progress binding's own pending work after this binding's views are set,
      // in the same pass.
      ViewDataBinding.executeBindingsOn(this.loadingOverlay);
   }

   @Override
   public boolean hasPendingBindings() {
      // Pending work exists if any local bit is set or the included binding still has its own.
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      return this.loadingOverlay.hasPendingBindings() ? true : false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs: the single bit 26 is enough, because every mask in
         // executeBindings includes it, so all values are read and the labels and watchers are
         // installed.
         this.mDirtyFlags = 67108864L;
      }
      // Invalidates the included binding too, since its flags are kept separately from
      // mDirtyFlags.
      this.loadingOverlay.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // Dispatches by local field slot; each handler sets bit 1 << localFieldId, which is the bit
      // the matching updateLiveDataRegistration slot in executeBindings tests. For example, slot
      // 19 (league name) sets 524288, which the 0x6080000 mask catches.
      switch (localFieldId) {
      case 0:
         changed = this.onChangeLeagueCount((MutableLiveData) object, fieldId);
         break;
      case 1:
         changed = this.onChangeNameText((MutableLiveData) object, fieldId);
         break;
      case 2:
         changed = this.onChangeLeagueLoading((MediatorLiveData) object, fieldId);
         break;
      case 3:
         changed = this.onChangeLeagueIdText((MutableLiveData) object, fieldId);
         break;
      case 4:
         changed = this.onChangeLeagueStarts((MutableLiveData) object, fieldId);
         break;
      case 5:
         changed = this.onChangeSponsorVisible((MediatorLiveData) object, fieldId);
         break;
      case 6:
         changed = this.onChangeLeagueSponsor((MutableLiveData) object, fieldId);
         break;
      case 7:
         changed = this.onChangeSponsorText((MutableLiveData) object, fieldId);
         break;
      case 8:
         changed = this.onChangeMembersCount((MutableLiveData) object, fieldId);
         break;
      case 9:
         changed = this.onChangeSportsVisible((MutableLiveData) object, fieldId);
         break;
      case 10:
         changed = this.onChangeBannerVisible((MediatorLiveData) object, fieldId);
         break;
      case 11:
         changed = this.onChangeScoringVisible((MediatorLiveData) object, fieldId);
         break;
      case 12:
         changed = this.onChangeRecordsText((MutableLiveData) object, fieldId);
         break;
      case 13:
         changed = this.onChangeLeagueTitle((MutableLiveData) object, fieldId);
         break;
      case 14:
         changed = this.onChangeMembersVisible((MediatorLiveData) object, fieldId);
         break;
      case 15:
         changed = this.onChangeEndsText((MutableLiveData) object, fieldId);
         break;
      case 16:
         changed = this.onChangeMembersText((MutableLiveData) object, fieldId);
         break;
      case 17:
         changed = this.onChangeStartsVisible((MediatorLiveData) object, fieldId);
         break;
      case 18:
         changed = this.onChangeLeagueRecordsVisible((MediatorLiveData) object, fieldId);
         break;
      case 19:
         changed = this.onChangeScoringText((MutableLiveData) object, fieldId);
         break;
      case 20:
         changed = this.onChangeSportsText((MutableLiveData) object, fieldId);
         break;
      case 21:
         changed = this.onChangeProgressBinding((ProgressBinding) object, fieldId);
         break;
      case 22:
         changed = this.onChangeAdminVisible((MediatorLiveData) object, fieldId);
         break;
      case 23:
         changed = this.onChangeLeagueAdminName((MutableLiveData) object, fieldId);
         break;
      case 24:
         changed = this.onChangeEditVisible((MediatorLiveData) object, fieldId);
         break;
      // Unknown slots report no change, so no rebind results.
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public void setReviewViewModel(LeagueInfoViewModel viewModel) {
      this.reviewViewModel = viewModel;
      synchronized (this) {
         // Bit 25 is part of every view-model mask, so the next pass re-reads every LiveData from
         // the new model and re-registers each slot.
         this.mDirtyFlags |= 33554432L;
      }
      // 23 is the variable id that setVariable routes to this setter; observers of this binding
      // are told it changed before the rebind is requested.
      this.notifyPropertyChanged(23);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet;
      // Only variable id 23 is accepted; any other id returns false and leaves the binding
      // unchanged.
      if (23 == variableId) {
         this.setReviewViewModel((LeagueInfoViewModel) variable);
         variableSet = true;
      } else {
         variableSet = false;
      }

      return variableSet;
   }
}
