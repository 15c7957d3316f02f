/*
 * Binds a league info screen to a LeagueInfoViewModel through Android data binding. The
 * constructor maps the inflated tree into a 28-slot view array. Twelve local observer slots then
 * watch view-model live data and the included progress layout, and each change sets one bit in
 * dirtyFlags before asking for a rebind. executeBindings reads only the live data whose bits are
 * set and updates the matching views. Four inverse listeners carry user edits back into the view
 * model's MutableLiveData. The included progress binding shares this binding's lifecycle owner,
 * invalidation and execution.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.app.PerfectPicks.R;
import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueInfoViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class LeagueInfoBinding extends ViewBindingBase {
   /**
    * Describes layouts pulled in by include tags; its size of 28 matches the array length given to
    * mapBindings, so the included progress binding can land at index 18.
    */
   @Nullable
   private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(28);
   /**
    * Lets mapBindings find views that carry no binding tag by their view id, placing them at array
    * indices 19 to 27.
    */
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   /**
    * Root view at bindings index 0; this class only clears its binding tag.
    */
   @NonNull
   private final ConstraintLayout rootLayout;
   /**
    * Bindings index 1; receives localized text for key k_league_info_league_id once, on a full
    * invalidation.
    */
   @NonNull
   private final MaterialTextView titleText;
   /**
    * Bindings index 7; receives localized text for key k_add_image once, on a full invalidation.
    */
   @NonNull
   private final MaterialTextView subtitleText;
   // Two-way bindings: push edited text back into the view model.
   private InverseBindingListener inputTextListener = new InverseBindingListener() {
      // Runs from the text watcher installed on etEndDate and copies its text into the view
      // model's end date live data; a null model or null live data drops the edit. The write
      // notifies slot 9, which sets bit 512 and rebinds etEndDate, and
      // TextViewBindingAdapter.setText skips unchanged text, so the round trip does not loop.
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(LeagueInfoBinding.this.etEndDate);
         LeagueInfoViewModel model = LeagueInfoBinding.this.viewModel;
         boolean defaultValue = false;
         boolean present;
         if (model != null) {
            present = true;
         } else {
            present = false;
         }

         if (present) {
            MutableLiveData<String> liveData = model.getEndDate();
            // present is reset to false here, so the next test depends only on whether the live
            // data exists.
            present = defaultValue;
            if (liveData != null) {
               present = true;
            }

            if (present) {
               liveData.setValue(text);
            }
         }

      }
   };
   private InverseBindingListener secondTextListener = new InverseBindingListener() {
      // Same pattern for etLeagueName: writes the view model's league name, which is observed in
      // slot 2, so bit 4 is set and only etLeagueName is rebound.
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(LeagueInfoBinding.this.etLeagueName);
         LeagueInfoViewModel model = LeagueInfoBinding.this.viewModel;
         boolean defaultValue = false;
         boolean present;
         if (model != null) {
            present = true;
         } else {
            present = false;
         }

         if (present) {
            MutableLiveData<String> liveData = model.getLeagueName();
            present = defaultValue;
            if (liveData != null) {
               present = true;
            }

            if (present) {
               liveData.setValue(text);
            }
         }

      }
   };
   private InverseBindingListener thirdTextListener = new InverseBindingListener() {
      // Same pattern for etStartDate: writes the start date, which is observed in slot 8, so bit
      // 256 is set and only etStartDate is rebound.
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(LeagueInfoBinding.this.etStartDate);
         LeagueInfoViewModel model = LeagueInfoBinding.this.viewModel;
         boolean defaultValue = false;
         boolean present;
         if (model != null) {
            present = true;
         } else {
            present = false;
         }

         if (present) {
            MutableLiveData<String> liveData = model.getStartDate();
            present = defaultValue;
            if (liveData != null) {
               present = true;
            }

            if (present) {
               liveData.setValue(text);
            }
         }

      }
   };
   private InverseBindingListener fourthTextListener = new InverseBindingListener() {
      // Same pattern for tvLeagueCode: writes the league code, which is observed in slot 1, so bit
      // 2 is set and only tvLeagueCode is rebound.
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(LeagueInfoBinding.this.tvLeagueCode);
         LeagueInfoViewModel model = LeagueInfoBinding.this.viewModel;
         boolean defaultValue = false;
         boolean present;
         if (model != null) {
            present = true;
         } else {
            present = false;
         }

         if (present) {
            MutableLiveData<String> liveData = model.getLeagueCode();
            present = defaultValue;
            if (liveData != null) {
               present = true;
            }

            if (present) {
               liveData.setValue(text);
            }
         }

      }
   };
   /**
    * Slot n of the observers sets bit 2 to the power n (slot 10 gives 1024). Bit 4096 means the
    * view model was replaced and bit 8192 means a full invalidation. After construction, every
    * read and write happens inside synchronized(this).
    */
   private long dirtyFlags;

   static {
      // Index 0 (the root) holds one include of layout_progress, whose binding is stored at
      // bindings index 18.
      ViewDataBinding.IncludedLayouts includes = INCLUDES;
      includes.setIncludes(0, new String[]{"layout_progress"}, new int[]{18}, new int[]{R.layout.layout_progress});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.ll_league_info, 19);
      sViewsWithIds.put(R.id.ll_main, 20);
      sViewsWithIds.put(R.id.rl_imagePlaceHolder, 21);
      sViewsWithIds.put(R.id.iv_camera, 22);
      sViewsWithIds.put(R.id.til_league_name, 23);
      sViewsWithIds.put(R.id.til_choose_sports, 24);
      sViewsWithIds.put(R.id.til_choose_competitions, 25);
      sViewsWithIds.put(R.id.til_start_date_name, 26);
      sViewsWithIds.put(R.id.til_end_date_name, 27);
   }

   /**
    * mapBindings walks the tree and fills the 28-element array: tagged views by tag number, the
    * include at 18, and id-mapped views from sViewsWithIds. The private constructor then casts
    * those slots into fields.
    */
   public LeagueInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 28, INCLUDES, sViewsWithIds));
   }

   /**
    * Handles slot 6, the contained progress binding. A fieldId of 0 means the whole object changed
    * and sets bit 64; any other field reports no change.
    */
   private boolean onChangeProgressLayout(ProgressBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 64L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Reached from slot 9, the end date live data. A value change (fieldId 0) becomes bit 512,
    * which selects only the etEndDate update.
    */
   private boolean onChangeViewModelLeagueInput(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 512L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Reached from slot 5, the competitions-empty live data; sets bit 32, which drives
    * rvCompetitions visibility.
    */
   private boolean onChangeViewModelCompetitionsEmpty(MediatorLiveData<Boolean> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 32L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Reached from slot 0, the has-logo live data; sets bit 1, which drives llAddImage visibility.
    */
   private boolean onChangeViewModelLoading(MediatorLiveData<Boolean> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Reached from slot 7, the can-manage live data; sets bit 128, which drives btnEdit visibility.
    */
   private boolean onChangeViewModelCanManage(MediatorLiveData<Boolean> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 128L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Reached from slot 10, the loading state live data; sets bit 1024, which drives the progress
    * layout's visibility.
    */
   private boolean onChangeViewModelShowProgress(MutableLiveData<Boolean> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 1024L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Reached from slot 3, the sports-empty live data; sets bit 8, which drives rvSports
    * visibility.
    */
   private boolean onChangeViewModelSportsEmpty(MediatorLiveData<Boolean> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Reached from slot 11, the isAdmin live data; sets bit 2048, which drives btnClone visibility.
    */
   private boolean onChangeViewModelIsAdmin(MediatorLiveData<Boolean> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 2048L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Reached from slot 1, the league code live data; sets bit 2, which rebinds tvLeagueCode text.
    */
   private boolean onChangeViewModelTitle(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Reached from slot 2, the league name live data; sets bit 4, which rebinds etLeagueName text.
    */
   private boolean onChangeViewModelSubtitle(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Reached from slot 4, the logo live data; sets bit 16, which reloads ivLeagueLogo.
    */
   private boolean onChangeViewModelImageUrl(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 16L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Reached from slot 8, the start date live data; sets bit 256, which rebinds etStartDate text.
    */
   private boolean onChangeViewModelLeagueName(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 256L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Passes the owner on to the included progress binding, so its observers follow the same
    * lifecycle as this binding's.
    */
   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.layoutProgress.setLifecycleOwner(lifecycleOwner);
   }

   /**
    * Id 23 selects the view model; any other id returns false so the caller knows the variable was
    * not taken.
    */
   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      if (23 == variableId) {
         this.setViewModel((LeagueInfoViewModel) variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   /**
    * Bit 4096 is part of every view-model mask (all include 12288 = 4096 + 8192), so the next pass
    * re-reads and re-registers all twelve live data against the new model. Bit 8192 stays clear,
    * so static texts and watchers are not reinstalled.
    */
   public void setViewModel(@Nullable LeagueInfoViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         dirtyFlags |= 4096L;
      }

      notifyPropertyChanged(23);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirty;
      // Flags are copied and cleared under the lock: a change that arrives while views are being
      // updated sets a fresh bit for the next pass instead of being wiped afterwards.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Each block below tests its slot bit plus 4096 and 8192. After setViewModel the flags are
      // 4096, so 12289 & 4096 is nonzero and the has-logo value is read again.
      LeagueInfoViewModel model = this.viewModel;
      int addImageVisibility;
      String leagueCode;
      String leagueName;
      int sportsVisibility;
      int competitionsVisibility;
      int editVisibility;
      String startDate;
      String endDate;
      int progressVisibility;
      String logo;
      int cloneVisibility;
      // 16319 covers every bit from 1 to 8192 except 64. A pass triggered only by the progress
      // binding (bit 64) therefore skips all view-model reads.
      if ((16319L & dirty) != 0L) {
         long hasLogoDirty = dirty & 12289L;
         if (hasLogoDirty != 0L) {
            LiveData liveData;
            if (model != null) {
               liveData = model.getHasLogo();
            } else {
               liveData = null;
            }

            // Points slot 0 at the current model's live data, or at null when there is no model.
            // This happens before the value is read, so later changes arrive as onFieldChange case
            // 0.
            this.updateLiveDataRegistration(0, liveData);
            // safeUnbox maps a null live data or a null value to false. With no model the
            // add-image row stays visible (0), while true hides it (8).
            boolean value = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            if (hasLogoDirty != 0L) {
               dirty |= value ? 32768L : 16384L;
            }

            if (value) {
               addImageVisibility = 8;
            } else {
               addImageVisibility = 0;
            }
         } else {
            addImageVisibility = 0;
         }

         if ((dirty & 12290L) != 0L) {
            LiveData liveData;
            if (model != null) {
               liveData = model.getLeagueCode();
            } else {
               liveData = null;
            }

            // Slot 1 observes the league code, so edits pushed by the tvLeagueCode listener come
            // back here as bit 2.
            this.updateLiveDataRegistration(1, liveData);
            if (liveData != null) {
               leagueCode = (String) liveData.getValue();
            } else {
               leagueCode = null;
            }
         } else {
            leagueCode = null;
         }

         if ((dirty & 12292L) != 0L) {
            LiveData liveData;
            if (model != null) {
               liveData = model.getLeagueName();
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(2, liveData);
            if (liveData != null) {
               leagueName = (String) liveData.getValue();
            } else {
               leagueName = null;
            }
         } else {
            leagueName = null;
         }

         long sportsEmptyDirty = dirty & 12296L;
         if (sportsEmptyDirty != 0L) {
            LiveData liveData;
            if (model != null) {
               liveData = model.getSportsEmpty();
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(3, liveData);
            boolean value = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            if (sportsEmptyDirty != 0L) {
               dirty |= value ? 131072L : 65536L;
            }

            if (value) {
               sportsVisibility = 8;
            } else {
               sportsVisibility = 0;
            }
         } else {
            sportsVisibility = 0;
         }

         if ((dirty & 12304L) != 0L) {
            LiveData liveData;
            if (model != null) {
               liveData = model.getLogo();
            } else {
               liveData = null;
            }

            // Slot 4 observes the logo string that feeds the image loader below; a null model
            // leaves logo null.
            this.updateLiveDataRegistration(4, liveData);
            if (liveData != null) {
               logo = (String) liveData.getValue();
            } else {
               logo = null;
            }
         } else {
            logo = null;
         }

         long competitionsEmptyDirty = dirty & 12320L;
         if (competitionsEmptyDirty != 0L) {
            LiveData liveData;
            if (model != null) {
               liveData = model.getCompetitionsEmpty();
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(5, liveData);
            boolean value = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            if (competitionsEmptyDirty != 0L) {
               dirty |= value ? 33554432L : 16777216L;
            }

            if (value) {
               competitionsVisibility = 8;
            } else {
               competitionsVisibility = 0;
            }
         } else {
            competitionsVisibility = 0;
         }

         long canManageDirty = dirty & 12416L;
         if (canManageDirty != 0L) {
            LiveData liveData;
            if (model != null) {
               liveData = model.getCanManage();
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(7, liveData);
            // The logic is inverted compared with the empty flags: false or null hides btnEdit
            // (8), and only true shows it (0).
            boolean value = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            if (canManageDirty != 0L) {
               dirty |= value ? 2097152L : 1048576L;
            }

            if (!value) {
               editVisibility = 8;
            } else {
               editVisibility = 0;
            }
         } else {
            editVisibility = 0;
         }

         if ((dirty & 12544L) != 0L) {
            LiveData liveData;
            if (model != null) {
               liveData = model.getStartDate();
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(8, liveData);
            if (liveData != null) {
               startDate = (String) liveData.getValue();
            } else {
               startDate = null;
            }
         } else {
            startDate = null;
         }

         if ((dirty & 12800L) != 0L) {
            LiveData liveData;
            if (model != null) {
               liveData = model.getEndDate();
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(9, liveData);
            if (liveData != null) {
               endDate = (String) liveData.getValue();
            } else {
               endDate = null;
            }
         } else {
            endDate = null;
         }

         long showProgressDirty = dirty & 13312L;
         if (showProgressDirty != 0L) {
            LiveData liveData;
            if (model != null) {
               liveData = model.getLoadingState();
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(10, liveData);
            // The progress layout shows only when the loading value is true; null unboxes to false
            // and hides it.
            boolean value = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            if (showProgressDirty != 0L) {
               dirty |= value ? 524288L : 262144L;
            }

            if (!value) {
               progressVisibility = 8;
            } else {
               progressVisibility = 0;
            }
         } else {
            progressVisibility = 0;
         }

         long isAdminDirty = dirty & 14336L;
         if (isAdminDirty != 0L) {
            LiveData liveData;
            if (model != null) {
               liveData = model.isAdmin();
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(11, liveData);
            boolean value = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            if (isAdminDirty != 0L) {
               dirty |= value ? 8388608L : 4194304L;
            }

            // btnClone is visible only when isAdmin is true; a null model or null value hides it.
            cloneVisibility = value ? 0 : 8;
         } else {
            cloneVisibility = 0;
         }
      } else {
         // These defaults never reach a view, because every apply mask below fits inside 16319.
         cloneVisibility = 0;
         progressVisibility = 0;
         addImageVisibility = 0;
         leagueCode = null;
         leagueName = null;
         competitionsVisibility = 0;
         editVisibility = 0;
         sportsVisibility = 0;
         startDate = null;
         endDate = null;
         logo = null;
      }

      // Apply phase: a view is touched only when its own mask matches, so a lone bit 2048 updates
      // btnClone and nothing else.
      if ((dirty & 14336L) != 0L) {
         this.btnClone.setVisibility(cloneVisibility);
      }

      // Bits set only by invalidateAll: static texts and text watchers are bound once.
      if ((dirty & 8192L) != 0L) {
         StringResources.setTextFromKey(this.btnClone, "k_clone", false, null);
         StringResources.setTextFromKey(this.btnEdit, "k_edit", false, null);
         TextViewBindingAdapter.setTextWatcher(this.etEndDate, null, null, null, this.inputTextListener);
         TextViewBindingAdapter.setTextWatcher(this.etLeagueName, null, null, null, this.secondTextListener);
         TextViewBindingAdapter.setTextWatcher(this.etStartDate, null, null, null, this.thirdTextListener);
         StringResources.setTextFromKey(this.etCompetitions, "k_league_info_competition", false, null);
         StringResources.setTextFromKey(this.etSports, "k_sports", false, null);
         StringResources.setTextFromKey(this.titleText, "k_league_info_league_id", false, null);
         StringResources.setTextFromKey(this.subtitleText, "k_add_image", false, null);
         StringResources.setTextFromKey(this.tvEnds, "k_ends", false, null);
         StringResources.setTextFromKey(this.tvStarts, "k_starts", false, null);
         StringResources.setTextFromKey(this.tvLeagueName, "k_add_leagues_name", false, null);
         TextViewBindingAdapter.setTextWatcher(this.tvLeagueCode, null, null, null, this.fourthTextListener);
      }

      if ((dirty & 12416L) != 0L) {
         this.btnEdit.setVisibility(editVisibility);
      }

      // Writing the same text back is skipped by TextViewBindingAdapter, so the listener on
      // etEndDate does not feed itself.
      if ((dirty & 12800L) != 0L) {
         TextViewBindingAdapter.setText(this.etEndDate, endDate);
      }

      if ((dirty & 12292L) != 0L) {
         TextViewBindingAdapter.setText(this.etLeagueName, leagueName);
      }

      if ((dirty & 12544L) != 0L) {
         TextViewBindingAdapter.setText(this.etStartDate, startDate);
      }

      // Visibility is set on the included layout's root view, not on a field of this class.
      if ((dirty & 13312L) != 0L) {
         this.layoutProgress.getRoot().setVisibility(progressVisibility);
      }

      if ((dirty & 12304L) != 0L) {
         ImageView imageView = this.ivLeagueLogo;
         // The placeholder drawable is resolved from the image view's own context each time the
         // logo bit is set, even when logo is null.
         ImageUtilsKt.loadImage(imageView, logo, null, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_placeholder_white), true, false, null, null);
      }

      if ((dirty & 12289L) != 0L) {
         this.llAddImage.setVisibility(addImageVisibility);
      }

      if ((dirty & 12320L) != 0L) {
         this.rvCompetitions.setVisibility(competitionsVisibility);
      }

      if ((dirty & 12296L) != 0L) {
         this.rvSports.setVisibility(sportsVisibility);
      }

      if ((dirty & 12290L) != 0L) {
         TextViewBindingAdapter.setText(this.tvLeagueCode, leagueCode);
      }

      // Runs the included progress binding's pending work whenever this binding executes, after
      // the parent's views are updated.
      ViewDataBinding.executeBindingsOn(this.layoutProgress);
   }

   @Override
   public boolean hasPendingBindings() {
      // Also true when only the included progress binding has work waiting.
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.layoutProgress.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      // Assigns rather than ORs 8192: every mask includes it, so one pass refreshes all views and
      // installs texts and watchers, which makes any other pending bits redundant.
      synchronized (this) {
         dirtyFlags = 8192L;
      }

      this.layoutProgress.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // The switch key is the local slot number passed to updateLiveDataRegistration (0 to 11),
      // and case 6 expects the contained progress binding. A true return reports that this binding
      // needs a rebind.
      switch (localFieldId) {
         case 0:
            changed = this.onChangeViewModelLoading((MediatorLiveData) object, fieldId);
            break;
         case 1:
            changed = this.onChangeViewModelTitle((MutableLiveData) object, fieldId);
            break;
         case 2:
            changed = this.onChangeViewModelSubtitle((MutableLiveData) object, fieldId);
            break;
         case 3:
            changed = this.onChangeViewModelSportsEmpty((MediatorLiveData) object, fieldId);
            break;
         case 4:
            changed = this.onChangeViewModelImageUrl((MutableLiveData) object, fieldId);
            break;
         case 5:
            changed = this.onChangeViewModelCompetitionsEmpty((MediatorLiveData) object, fieldId);
            break;
         case 6:
            changed = this.onChangeProgressLayout((ProgressBinding) object, fieldId);
            break;
         case 7:
            changed = this.onChangeViewModelCanManage((MediatorLiveData) object, fieldId);
            break;
         case 8:
            changed = this.onChangeViewModelLeagueName((MutableLiveData) object, fieldId);
            break;
         case 9:
            changed = this.onChangeViewModelLeagueInput((MutableLiveData) object, fieldId);
            break;
         case 10:
            changed = this.onChangeViewModelShowProgress((MutableLiveData) object, fieldId);
            break;
         case 11:
            changed = this.onChangeViewModelIsAdmin((MediatorLiveData) object, fieldId);
            break;
         default:
            changed = false;
      }

      return changed;
   }

   private LeagueInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 12 is the number of observer slots, matching cases 0 to 11 of onFieldChange. Indices 0 to
      // 17 are tagged views, 18 is the include and 19 to 27 are id-mapped views.
      super(bindingComponent, root, 12, (MaterialButton) bindings[3], (MaterialButton) bindings[4], (TextInputEditText) bindings[17], (TextInputEditText) bindings[9], (TextInputEditText) bindings[15], (TextInputEditText) bindings[12], (TextInputEditText) bindings[10], (ProgressBinding) bindings[18], (AppCompatImageView) bindings[22], (CircularImageView) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[19], (LinearLayout) bindings[20], (ConstraintLayout) bindings[21], (RecyclerView) bindings[13], (RecyclerView) bindings[11], (TextInputLayout) bindings[25], (TextInputLayout) bindings[24], (TextInputLayout) bindings[27], (TextInputLayout) bindings[23], (TextInputLayout) bindings[26], (MaterialTextView) bindings[16], (MaterialTextView) bindings[14], (MaterialTextView) bindings[8], (MaterialTextView) bindings[2]);
      // Marks every bit, but the invalidateAll call at the end overwrites it with 8192 before any
      // pass runs.
      this.dirtyFlags = -1L;
      // Each tagged view has its binding tag cleared once it has been mapped; untagged id-mapped
      // views need no clearing.
      this.btnClone.setTag(null);
      this.btnEdit.setTag(null);
      this.etEndDate.setTag(null);
      this.etLeagueName.setTag(null);
      this.etStartDate.setTag(null);
      this.etCompetitions.setTag(null);
      this.etSports.setTag(null);
      // Links the included progress binding to this one so it is handled as a child of this
      // binding.
      this.setContainedBinding(this.layoutProgress);
      this.ivLeagueLogo.setTag(null);
      this.llAddImage.setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.titleText = (MaterialTextView) bindings[1];
      this.titleText.setTag(null);
      this.subtitleText = (MaterialTextView) bindings[7];
      this.subtitleText.setTag(null);
      this.rvCompetitions.setTag(null);
      this.rvSports.setTag(null);
      this.tvEnds.setTag(null);
      this.tvStarts.setTag(null);
      this.tvLeagueName.setTag(null);
      this.tvLeagueCode.setTag(null);
      // Stores this binding on the root view so it can be found from the view later.
      this.setRootTag(root);
      this.invalidateAll();
   }
}
