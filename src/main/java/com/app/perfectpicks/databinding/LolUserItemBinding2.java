/*
 * Binds a user row from a LolUserModel and a click listener: profile picture, whole name, total
 * points, rank and a localized points suffix. Each setter ORs in its bit (0x2 for the listener,
 * 0x4 for the model) and requests a rebind, and invalidateAll sets 0x8. executeBindings snapshots
 * and clears the flags and computes the listener and model masks once into locals. It then writes
 * only to the views those masks select.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.model.LolUserModel;
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.google.android.material.textview.MaterialTextView;

public class LolUserItemBinding2 extends LolUserItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 7 and 8 hold the unbound main container and a Barrier. The bound views sit at slots 0 to
   * 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * A single wrapper is reused across rebinds, and setListener swaps its target.
   */
  private LolUserClickListener listenerWrapper;

  private long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.cl_user_main, 7);
    sViewsWithIds.put(R.id.barrier, 8);
  }

  public LolUserItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LolUserItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Barrier) bindings[8]
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (ConstraintLayout) bindings[7]
        , (CircularImageView) bindings[2]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[6]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[4]
        );
    this.clRoot.setTag(null);
    this.llUserRow.setTag(null);
    this.ivProfilePicture.setTag(null);
    this.tvWholeName.setTag(null);
    this.tvPointsSuffix.setTag(null);
    this.tvTotalPoints.setTag(null);
    this.tvRank.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside both the 0xa and 0xc masks, so a full refresh rebinds the listener, the
        // model fields and the suffix label.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
        case 1: {
            setPosition((java.lang.Integer) variable);
            break;
        }
        case 3: {
            setClickListener((android.view.View.OnClickListener) variable);
            break;
        }
        case 23: {
            setLolUser((com.app.perfectpicks.model.LolUserModel) variable);
            break;
        }
        default: {
            return false;
        }
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setPosition(java.lang.Integer position) {
  }

  public void setClickListener(android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setLolUser(com.app.perfectpicks.model.LolUserModel lolUser) {
    this.mLolUser = lolUser;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.mClickListener;
    LolUserModel lolUser = this.mLolUser;
    // 0xa selects the listener bit 0x2 or the full-refresh bit 0x8. Computing it once lets the
    // same value guard both the wrapper setup and the write to llUserRow.
    long clickListenerFlags = 0xaL & dirtyFlags;
    LolUserClickListener clickListenerWrapper = null;

    // When the listener is null the wrapper is left untouched, and llUserRow receives null, which
    // removes its click handler.
    if (clickListenerFlags != 0 && clickListener != null) {
        LolUserClickListener wrapper = listenerWrapper;
        if (wrapper == null) {
            wrapper = new LolUserClickListener();
            listenerWrapper = wrapper;
        }
        clickListenerWrapper = wrapper.setListener(clickListener);
    }

    // Example: setLolUser(user) sets 0x4, so lolUserFlags is 0x4 and the model views update.
    // clickListenerFlags is 0, so llUserRow keeps its current handler.
    long lolUserFlags = 0xcL & dirtyFlags;
    String lolUserRank = null;
    String lolUserTotalEarnedPoints = null;
    String lolUserWholeName = null;
    String lolUserProfilePicture = null;

    // With a null model the four strings stay null. The texts are then cleared, and loadImage
    // receives a null source along with the ic_tab_profile drawable.
    if (lolUserFlags != 0 && lolUser != null) {
        lolUserRank = lolUser.getRank();
        lolUserTotalEarnedPoints = lolUser.getTotalEarnedPoints();
        lolUserWholeName = lolUser.getWholeName();
        lolUserProfilePicture = lolUser.getProfilePicture();
    }

    if (clickListenerFlags != 0) {
        // Only the row LinearLayout gets the listener; the root and the picture get none.
        this.llUserRow.setOnClickListener(clickListenerWrapper);
    }
    if (lolUserFlags != 0) {
        ImageView profilePictureView = this.ivProfilePicture;
        ImageUtilsKt.loadImage(profilePictureView, lolUserProfilePicture, null,
            AppCompatResources.getDrawable(profilePictureView.getContext(), R.drawable.ic_tab_profile), true, false, null, null);
        TextViewBindingAdapter.setText(this.tvWholeName, lolUserWholeName);
        TextViewBindingAdapter.setText(this.tvTotalPoints, lolUserTotalEarnedPoints);
        TextViewBindingAdapter.setText(this.tvRank, lolUserRank);
    }
    // The suffix text is looked up by key only on a full refresh, because neither setter sets 0x8.
    if ((dirtyFlags & 0x8L) != 0) {
        StringResources.setTextFromKey(this.tvPointsSuffix, "k_points_suffix", false, null);
    }
  }

  // Forwards clicks to the bound listener; returns null when no listener is set.
  public static class LolUserClickListener implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
        public LolUserClickListener setListener( android.view.View.OnClickListener value) {
                this.value = value;
                return value == null ? null : this;
        }
    }
}
