/*
 * Binds a competition card from a model that holds a nested competition object. The setters record
 * which input changed in mDirtyFlags and request a rebind: 0x2 for the listener, 0x4 for the model
 * and 0x8 for a full invalidate. executeBindings takes and clears the bits, and the masks 0xa and
 * 0xc select which half of the work runs. The model half reads the model's name, dates, sport type
 * and banner, plus the nested competition's name and flag URL, and pushes them into two text
 * views, a date-range view, a sport icon and two images. The click listener reaches the card
 * through one reused ForwardingClickListener.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;

import java.util.Date;

public class LolCompetitionBinding extends LolItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views are found by ID into slots 7, 8 and 9 and are only handed to the
        // superclass, never bound; the other slots come from binding tags.
        sViewsWithIds.put(R.id.ll_data_view, 7);
        sViewsWithIds.put(R.id.cl_point_main, 8);
        sViewsWithIds.put(R.id.ll_img, 9);
    }

    // views
    private ForwardingClickListener mCallback;
    // End of properties.
    private long mDirtyFlags = -1L;

    public LolCompetitionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, 0 through 9, and slot 0 is the LinearLayout passed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LolCompetitionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[6],
                (android.widget.LinearLayout) bindings[8],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (android.widget.LinearLayout) bindings[7],
                (com.google.android.material.card.MaterialCardView) bindings[9],
                (android.widget.LinearLayout) bindings[0],
                (com.google.android.material.textview.MaterialTextView) bindings[4],
                (com.google.android.material.textview.MaterialTextView) bindings[2],
                (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
        this.ivSportIcon.setTag(null);
        this.ivBanner.setTag(null);
        this.ivCountryFlag.setTag(null);
        this.cardCompetition.setTag(null);
        this.tvLolCompetitionName.setTag(null);
        this.tvName.setTag(null);
        this.tvDateRange.setTag(null);
        setRootTag(root); // must be attached to root
        // Setting only the full-invalidate bit is enough for a complete first pass, because both
        // masks include 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable 15 is accepted and returns true, but setHandler drops the handler, so it never
        // causes a rebind.
        if (15 == variableId) {
            setHandler((com.app.perfectpicks.util2.IntentHelper) variable);
        } else if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (23 == variableId) {
            setModel((com.app.perfectpicks.model.LolModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable com.app.perfectpicks.util2.IntentHelper Handler) {
        // not bound in this layout
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setModel(@Nullable com.app.perfectpicks.model.LolModel Model) {
        // Stores the model and sets bit 0x4; the views change only when executeBindings runs, not
        // here.
        this.lol = Model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        Date lolDStartDate = null;
        Date lolDEndDate = null;
        String lolICompetitionLolCompetitionName = null;
        String lolICompetitionCountryFlagUrl = null;
        String lolESportType = null;
        String lolSName = null;
        String lolBannerFullImage = null;

        @Nullable com.app.perfectpicks.model.LolModel modelLol = lol;
        ForwardingClickListener clickListenerForwarder = null;

        // For example, after setClickListener alone the flags are 0x2. Since 0x2 & 0xa is non-zero
        // and 0x2 & 0xc is zero, only the click wiring is redone and the model views keep their
        // values.
        if ((dirtyFlags & 0xaL) != 0 && clickListener != null) {
            // a single forwarding listener is reused across rebinds
            if (mCallback == null) {
                mCallback = new ForwardingClickListener();
            }
            clickListenerForwarder = mCallback.setListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null model every value stays null, and all of the model's views are bound
                // with null.
                if (modelLol != null) {
                        // read lol.sName
                        lolSName = modelLol.getSName();
                        // read lol.dEndDate
                        lolDEndDate = modelLol.getDEndDate();
                        // read lol.eSportType
                        lolESportType = modelLol.getESportType();
                        // read lol.bannerFullImage
                        lolBannerFullImage = modelLol.getBannerFullImage();
                        // read lol.iCompetition
                        com.app.perfectpicks.model.PreferenceCompetitionModel lolICompetition = modelLol.getICompetition();
                        // read lol.dStartDate
                        lolDStartDate = modelLol.getDStartDate();

                        // The competition name and flag URL are read only when the nested
                        // competition exists. Otherwise they stay null, while the model's own
                        // fields are still bound.
                        if (lolICompetition != null) {
                                // read lol.iCompetition.lolCompetitionName
                                lolICompetitionLolCompetitionName = lolICompetition.getLolCompetitionName();
                                // read lol.iCompetition.countryFlagUrl
                                lolICompetitionCountryFlagUrl = lolICompetition.getCountryFlagUrl();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // The sport type string is passed unconverted to setGameIcon, and both images use
                // the same placeholder drawable.
                com.app.perfectpicks.binding.BindingAdapters.setGameIcon(this.ivSportIcon, lolESportType);
                com.app.perfectpicks.util2.ImageUtilsKt.loadImage(this.ivBanner, lolBannerFullImage, null,
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivBanner.getContext(), R.drawable.ic_placeholder), false, false, null, null);
                com.app.perfectpicks.util2.ImageUtilsKt.loadImage(this.ivCountryFlag, lolICompetitionCountryFlagUrl, null,
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCountryFlag.getContext(), R.drawable.ic_placeholder), false, false, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLolCompetitionName, lolICompetitionLolCompetitionName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, lolSName);
                // The trailing true is passed to setLeagueStartEndDate together with both dates,
                // either of which may be null.
                com.app.perfectpicks.binding.BindingAdapters.setLeagueStartEndDate(this.tvDateRange, lolDStartDate,
                        lolDEndDate, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null listener leaves the forwarder null, which clears the card's click listener.
            this.cardCompetition.setOnClickListener(clickListenerForwarder);
        }
    }

    /**
     * There is one instance per binding; setListener retargets it, so the card keeps the same
     * listener object across rebinds.
     */
    public static class ForwardingClickListener implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener listener;

        public ForwardingClickListener setListener(android.view.View.OnClickListener l) {
            this.listener = l;
            return (l == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // This is reached only while the forwarder is attached, and it is attached only after
            // setListener received a non-null target.
            listener.onClick(arg0);
        }
    }
}
