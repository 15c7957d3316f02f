/*
 * Binds a league join screen to a LeaguesListViewModel, covering an input field, a title, a join
 * button, a results list and two included layouts. Each observed LiveData owns a bit in
 * dirtyFlags, set through onFieldChange. executeBindings reads only the marked values, updates the
 * views and then flushes the included bindings. The input field is two-way: text the user types is
 * written back into the same LiveData that fills the field. The league type is read directly
 * rather than observed, so its effect changes only when the view model is replaced or everything
 * is invalidated.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.PerfectPicks.BR;
import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.viewmodel.leagues.LeaguesListViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class LeagueJoinBinding extends SearchBinding {
  /**
   * Ten bound slots. Slot 0 includes the progress layout as slot 8, and slot 5 includes the
   * no-data layout as slot 7.
   */
  private static final IncludedLayouts INCLUDES =
      new IncludedLayouts(10);
  private static final SparseIntArray SPARSE_IDS;

  static {
    INCLUDES.setIncludes(0, new String[]{"layout_progress"},
      new int[]{8},
      new int[]{R.layout.layout_progress});
    INCLUDES.setIncludes(5, new String[]{"layout_no_data"},
      new int[]{7},
      new int[]{R.layout.layout_no_data});
    SPARSE_IDS = new SparseIntArray();
    // The swipe layout has no binding expressions and is found by id into slot 9.
    SPARSE_IDS.put(R.id.swipe_available_contest, 9);
  }

  private final ConstraintLayout rootLayout;
  private final ConstraintLayout footerLayout;

  // Writes the typed text back into the view model (two-way binding)
  private InverseBindingListener listener = () -> {
    // Fires after each text change through the watcher attached in the full-rebind pass. It pushes
    // the current text into the view model's getErrorMessage LiveData. The text is dropped when
    // the view model or that LiveData is null.
    final String newVal = TextViewBindingAdapter.getTextString(inputQuery);
    final LeaguesListViewModel _viewModel = mViewModel;
    if(_viewModel != null) {
      MutableLiveData<String> value = _viewModel.getErrorMessage();
      if (value != null) {
        value.setValue(newVal);
      }
    }
  };
  /**
   * Bits 0x1 to 0x20 follow local field ids 0 to 5 (0x1 << id), 0x80 marks a new view model and
   * 0x100 a full rebind. The initial -1 is replaced by exactly 0x100 when the constructor calls
   * invalidateAll.
   */
  private long dirtyFlags = -1L;

  public LeagueJoinBinding(DataBindingComponent dataBindingComponent, View data) {
    this(dataBindingComponent, data, ViewDataBinding.mapBindings(dataBindingComponent, data, 10, INCLUDES, SPARSE_IDS));
  }

  private LeagueJoinBinding(DataBindingComponent dataBindingComponent, View data,
      Object[] objects) {
    // The 6 local fields match the ids handled in onFieldChange. Each slot index must line up with
    // INCLUDES and SPARSE_IDS.
    super(dataBindingComponent, data, 6
            , (MaterialButton) objects[4]
            , (MaterialTextView) objects[2]
            , (EditText) objects[3]
            , (AbstractNoContestBinding) objects[7]
            , (ProgressBinding) objects[8]
            , (ConstraintLayout) objects[1]
            , (RecyclerView) objects[6]
            , (SwipeRefreshLayout) objects[9]
            );
    this.buttonSearch.setTag(null);
    this.textTitle.setTag(null);
    this.inputQuery.setTag(null);
    setContainedBinding(this.loadingLayout);
    setContainedBinding(this.emptyLayout);
    this.layoutSearch.setTag(null);
    this.rootLayout = (ConstraintLayout) objects[0];
    this.rootLayout.setTag(null);
    this.footerLayout = (ConstraintLayout) objects[5];
    this.footerLayout.setTag(null);
    this.rvAvailableContests.setTag(null);
    setRootTag(data);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 alone is enough because it is part of every mask in executeBindings.
        dirtyFlags = 0x100L;
    }
    loadingLayout.invalidateAll();
    emptyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
      boolean variableSet = true;
    if (3 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (23 == variableId) {
      setViewModel((com.app.perfectpicks.viewmodel.leagues.LeaguesListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases 1 and 5 are the included bindings. Their bits 0x2 and 0x20 lie outside 0x19d, so they
    // only mark pending work without a view-model read.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeIncludeNoData((ProgressBinding) object, fieldId);
      case 2 :
        return onChangeViewModelJoinable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelLeagueName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelJoined((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeIncludeProgress((AbstractNoContestBinding) object, fieldId);
    }
    return false;
  }
  /**
   * As with every handler here, only BR._all, the notification a LiveData change sends, sets the
   * bit and requests a rebind.
   */
  private boolean onChangeViewModelErrorMessage(MutableLiveData<String> ViewModelErrorMessage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
            dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelJoinable(MutableLiveData<Boolean> ViewModelJoinable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
            dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLeagueName(MutableLiveData<String> ViewModelLeagueName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
            dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelJoined(MediatorLiveData<Boolean> ViewModelJoined, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
            dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeProgress(AbstractNoContestBinding IncludeProgress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
            dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeNoData(ProgressBinding IncludeNoData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
            dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loadingLayout.setLifecycleOwner(lifecycleOwner);
    emptyLayout.setLifecycleOwner(lifecycleOwner);
  }

  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
  }
  @Override
  public void setViewModel(@Nullable com.app.perfectpicks.viewmodel.leagues.LeaguesListViewModel ViewModel) {
    // Sets 0x80, which is present in every view-model mask. On the next pass every LiveData
    // observer moves to the new instance and the league type is read again.
    this.mViewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock; bits set while this pass runs start another
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    com.app.perfectpicks.viewmodel.leagues.LeaguesListViewModel viewModel = this.mViewModel;
    java.lang.String ViewModelErrorMessageGet = null;
    int ViewModelLoadingVisibility = 0;
    java.lang.String ViewModelToastMessageGet = null;
    java.lang.Boolean ViewModelEmptyStateGet = null;
    int ViewModelEmptyStateVISIBLEGONE = 0;
    int layoutSearchVisibility = 0;

    // 0x19d covers bits 0, 2, 3 and 4 plus the view-model and full-rebind bits.
    if ((dirtyFlags & 0x19dL) != 0) {
        if ((dirtyFlags & 0x181L) != 0) {
                MutableLiveData<String> ViewModelErrorMessage = null;
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    ViewModelErrorMessage = viewModel.getErrorMessage();
                }
            updateLiveDataRegistration(0, ViewModelErrorMessage);
                if (ViewModelErrorMessage != null) {
                    ViewModelErrorMessageGet = ViewModelErrorMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {
                MutableLiveData<Boolean> ViewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loadingState
                    ViewModelLoading = viewModel.getLoadingState();
                }
            updateLiveDataRegistration(2, ViewModelLoading);
                // A true loading value shows the root of the included emptyLayout; false or null
                // gives GONE.
                boolean ViewModelLoadingGetBoolean = safeUnbox(ViewModelLoading != null ? ViewModelLoading.getValue() : null);
                if(ViewModelLoadingGetBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                ViewModelLoadingVisibility = ((ViewModelLoadingGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x188L) != 0) {
                MutableLiveData<String> ViewModelToastMessage = null;
                if (viewModel != null) {
                    // read viewModel.toastMessage
                    ViewModelToastMessage = viewModel.getToastMessage();
                }
            updateLiveDataRegistration(3, ViewModelToastMessage);
                if (ViewModelToastMessage != null) {
                    ViewModelToastMessageGet = ViewModelToastMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {
                MediatorLiveData<Boolean> ViewModelEmptyState = null;
                if (viewModel != null) {
                    // read viewModel.emptyState
                    ViewModelEmptyState = viewModel.getEmptyState();
                }
            updateLiveDataRegistration(4, ViewModelEmptyState);
                if (ViewModelEmptyState != null) {
                    ViewModelEmptyStateGet = ViewModelEmptyState.getValue();
                }
                // Unlike the loading flag, true here hides the list. null counts as false, so the
                // list stays visible when no empty state is known.
                boolean ViewModelEmptyStateGetBoolean = safeUnbox(ViewModelEmptyStateGet);
                if(ViewModelEmptyStateGetBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                ViewModelEmptyStateVISIBLEGONE = ((ViewModelEmptyStateGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x180 has no LiveData bit, because getLeagueType is a plain read that is not
        // observed. Calling equals on the literal makes a null view model or null league type
        // compare false, which leaves layoutSearch GONE; only an exact "JOINED" shows it.
        if ((dirtyFlags & 0x180L) != 0) {
                // text comparison with the "JOINED" literal
                boolean ViewModelLeagueTypeJOINED = "JOINED".equals(viewModel != null ? viewModel.getLeagueType() : null);
                if(ViewModelLeagueTypeJOINED) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                layoutSearchVisibility = ((ViewModelLeagueTypeJOINED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Runs only on a full rebind. It applies the fixed string keys, attaches the text watcher that
    // carries the inverse listener, and resolves a theme colour from resources for loadingLayout.
    if ((dirtyFlags & 0x100L) != 0) {
            StringResources.setTextFromKey(this.buttonSearch, "k_join", false, null);
            StringResources.setTextFromKey(this.textTitle, "k_league_info_league_id", false, null);
            TextViewBindingAdapter.setTextWatcher(this.inputQuery, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, listener);
            this.loadingLayout.setTextColor(getColorFromResource(getRoot(), R.color.leagues_theme_color));
    }
    if ((dirtyFlags & 0x181L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the content is unchanged, so
            // text echoed back from the listener does not rewrite the field.
            TextViewBindingAdapter.setText(this.inputQuery, ViewModelErrorMessageGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {
            this.loadingLayout.setEntered(ViewModelEmptyStateGet);
            this.rvAvailableContests.setVisibility(ViewModelEmptyStateVISIBLEGONE);
    }
    if ((dirtyFlags & 0x188L) != 0) {
            this.loadingLayout.setTitle(ViewModelToastMessageGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {
            this.emptyLayout.getRoot().setVisibility(ViewModelLoadingVisibility);
    }
    if ((dirtyFlags & 0x180L) != 0) {
            this.layoutSearch.setVisibility(layoutSearchVisibility);
    }
        // The included bindings execute after the values were set on them above.
        executeBindingsOn(loadingLayout);
        executeBindingsOn(emptyLayout);
  }
}
