/*
 * Binds one fixture row: a FixtureModel supplies team names, colours, visibility switches, points
 * and kickoff texts, and a click listener is attached to the pickable views. Each setter stores
 * its value, sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the view groups they cover.
 * Bit 0x1 covers the listener, 0x2 the fixture, and 0x4, set by invalidateAll, forces every group,
 * including the fixed localized labels.
 */
package com.app.perfectpicks.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.model.FixtureModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class FixtureItemBinding extends FixtureCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only three views get slots by id here, 20 to 22. Slots 1 to 19 are also filled by
        // mapBindings and used by the constructor.
        sViewsWithIds.put(R.id.constraint_main, 20);
        sViewsWithIds.put(R.id.tv_pick_saved, 21);
        sViewsWithIds.put(R.id.ll_point_display, 22);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The three image views are fields of this class, not of the superclass. All three receive the
     * same image resource in executeBindings.
     */
    @NonNull
    private final AppCompatImageView btnImageFirst;
    @NonNull
    private final AppCompatImageView btnImageSecond;
    @NonNull
    private final AppCompatImageView btnImageThird;
    // listeners
    @Nullable
    private FixtureItemBinding.ClickHandler mClickHandler;

    // default all fields with DIRTY
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FixtureItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 23 slots: index 0 is the root layout and the highest mapped id takes 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FixtureItemBinding(DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        // The casts follow the superclass parameter order, which differs from slot order. A wrong
        // pairing fails with ClassCastException when the row is built.
        super(bindingComponent, _root, 0
            , (MaterialButton) _bindings[8]
            , (MaterialButton) _bindings[4]
            , (MaterialButton) _bindings[1]
            , (ConstraintLayout) _bindings[20]
            , (MaterialCardView) _bindings[9]
            , (MaterialCardView) _bindings[5]
            , (MaterialCardView) _bindings[2]
            , (AppCompatImageView) _bindings[19]
            , (LinearLayout) _bindings[16]
            , (LinearLayout) _bindings[15]
            , (LinearLayout) _bindings[22]
            , (MaterialTextView) _bindings[7]
            , (MaterialTextView) _bindings[13]
            , (MaterialTextView) _bindings[17]
            , (MaterialTextView) _bindings[21]
            , (MaterialTextView) _bindings[12]
            , (MaterialTextView) _bindings[18]
            , (MaterialTextView) _bindings[11]
            , (MaterialTextView) _bindings[14]
            );
        // Each view found by slot has its tag cleared; the binding keeps its own typed reference
        // to the view.
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.buttonTertiary.setTag(null);
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.cardThird.setTag(null);
        this.iconImage.setTag(null);
        this.leagueLogo.setTag(null);
        this.llPickSaved.setTag(null);
        // The root and the three image views are assigned here because they belong to this class.
        // The image views come from slots 10, 3 and 6.
        this.rootLayout = (RelativeLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.btnImageFirst = (AppCompatImageView) _bindings[10];
        this.btnImageFirst.setTag(null);
        this.btnImageSecond = (AppCompatImageView) _bindings[3];
        this.btnImageSecond.setTag(null);
        this.btnImageThird = (AppCompatImageView) _bindings[6];
        this.btnImageThird.setTag(null);
        this.tvDraw.setTag(null);
        this.tvManPower.setTag(null);
        this.tvPoint.setTag(null);
        this.tvPointLabel.setTag(null);
        this.tvTime.setTag(null);
        this.tvWinHomeLbl.setTag(null);
        this.tvWinLbl.setTag(null);
        setRootTag(_root);
        // Sets bit 0x4, so the first executeBindings runs every group, including the localized
        // labels.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither variable bit, yet the masks 0x6, 0x5 and 0x4 all include it. The
                // next pass therefore refreshes everything without any variable having changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 23 match those the two setters pass to notifyPropertyChanged. Any other id
        // returns false and stores nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setFixture((com.app.perfectpicks.model.FixtureModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set under the lock, so the pass scheduled by
     * requestRebind reads the new listener. A null listener detaches click handling from all six
     * views.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setFixture(@Nullable FixtureModel Fixture) {
        this.mFixture = Fixture;
        synchronized(this) {
            // Bit 0x2 selects only the fixture group. The listener group also runs only if 0x1 or
            // 0x4 is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them in one locked step. A setter called while the
        // views are being updated then sets fresh bits and requests another pass, instead of
        // having its bit cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when fixture is null: strings null, colours and resource
        // ids 0, flags false. For example, tvManPower and tvDraw become visible, buttonSecondary
        // is disabled and invisible, and every colour becomes the transparent value 0.
        int fixturePointColor = 0;
        java.lang.String fixtureSHomeTeamName = null;
        boolean fixtureIsHomeTeamStatusImageVisible = false;
        // Read once into a local, so the null test and the wrap below see the same listener.
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean fixtureIsPickMade = false;
        int fixtureIsPickMadeAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean fixtureGetWinByHomeVisible = false;
        int fixtureGetWinByHomeVisibleAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = 0;
        int fixtureDrawBackground = 0;
        java.lang.String fixtureMaxTotalScoreOfPick = null;
        boolean fixtureIsDrawVisible = false;
        int fixtureIsDrawVisibleAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = 0;
        int fixtureIsDrawVisibleAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int fixtureGetHomeTextColor = 0;
        boolean fixtureIsAwayTeamImageVisible = false;
        int fixtureIsAwayTeamImageVisibleAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int fixtureIsHomeTeamStatusImageVisibleAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int fixtureAwayBackground = 0;
        int fixtureIsKickOfTimeColor = 0;
        int fixtureBtnColor = 0;
        // Read once, so every getter below is called on the same model object.
        com.app.perfectpicks.model.FixtureModel fixture = mFixture;
        java.lang.String fixtureEarnedPoints = null;
        java.lang.String fixtureSAwayTeamName = null;
        boolean fixtureGamestatusbtnVisible = false;
        int fixtureGamestatusbtnVisibleAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = 0;
        java.lang.String fixtureKickoffText = null;
        boolean fixtureHasStarPick = false;
        Drawable fixtureHasStarPickDrawable = null;
        int fixtureBtnImage = 0;
        int fixtureAwayTextColor = 0;
        int fixtureDrawTextColor = 0;
        java.lang.String fixtureWinByString = null;
        boolean fixtureLlPickSavedVisible = false;
        int fixtureLlPickSavedVisibleAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = 0;
        boolean fixtureIsDrawIconVisible = false;
        int fixtureIsDrawIconVisibleAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int fixtureWinBylblColor = 0;
        int fixtureHomeBackground = 0;
        boolean fixtureGetWinByAwayVisible = false;
        int fixtureGetWinByAwayVisibleAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = 0;

        // Mask 0x6 runs this block when the fixture changed (0x2) or everything was invalidated
        // (0x4). For setFixture alone, 0x2 & 0x6 = 0x2, so this block runs but the listener block
        // (mask 0x5) does not.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null fixture no getter is called, and the defaults above pass to the
                // views unchanged.
                if (fixture != null) {
                    // read fixture.sHomeTeamName
                    fixtureSHomeTeamName = fixture.getSHomeTeamName();
                    // read fixture.isHomeTeamStatusImageVisible()
                    fixtureIsHomeTeamStatusImageVisible = fixture.isHomeTeamStatusImageVisible();
                    // read fixture.isPickMade()
                    fixtureIsPickMade = fixture.isPickMade();
                    // read fixture.getWinByHomeVisible()
                    fixtureGetWinByHomeVisible = fixture.getWinByHomeVisible();
                    // read fixture.drawBackground
                    fixtureDrawBackground = fixture.getDrawBackground();
                    // read fixture.maxTotalScoreOfPick
                    fixtureMaxTotalScoreOfPick = fixture.getMaxTotalScoreOfPick();
                    // read fixture.isDrawVisible()
                    fixtureIsDrawVisible = fixture.isDrawVisible();
                    // read fixture.homeTextColor
                    fixtureGetHomeTextColor = fixture.getHomeTextColor();
                    // read fixture.isAwayTeamImageVisible()
                    fixtureIsAwayTeamImageVisible = fixture.isAwayTeamImageVisible();
                    // read fixture.pointColor
                    fixturePointColor = fixture.getPointColor();
                    // read fixture.awayBackground
                    fixtureAwayBackground = fixture.getAwayBackground();
                    // read fixture.isKickOfTimeColor
                    fixtureIsKickOfTimeColor = fixture.isKickOfTimeColor();
                    // read fixture.btnColor
                    fixtureBtnColor = fixture.getBtnColor();
                    // read fixture.earnedPoints
                    fixtureEarnedPoints = fixture.getEarnedPoints();
                    // read fixture.sAwayTeamName
                    fixtureSAwayTeamName = fixture.getSAwayTeamName();
                    // read fixture.gamestatusbtnVisible
                    fixtureGamestatusbtnVisible = fixture.getGamestatusbtnVisible();
                    // read fixture.kickoffText
                    fixtureKickoffText = fixture.getKickoffText();
                    // read fixture.hasStarPick
                    fixtureHasStarPick = fixture.getHasStarPick();
                    // read fixture.btnImage
                    fixtureBtnImage = fixture.getBtnImage();
                    // read fixture.awayTextColor
                    fixtureAwayTextColor = fixture.getAwayTextColor();
                    // read fixture.drawTextColor
                    fixtureDrawTextColor = fixture.getDrawTextColor();
                    // read fixture.winByString
                    fixtureWinByString = fixture.getWinByString();
                    // read fixture.llPickSavedVisible
                    fixtureLlPickSavedVisible = fixture.getLlPickSavedVisible();
                    // read fixture.isDrawIconVisible()
                    fixtureIsDrawIconVisible = fixture.isDrawIconVisible();
                    // read fixture.winBylblColor
                    fixtureWinBylblColor = fixture.getWinBylblColor();
                    // read fixture.homeBackground
                    fixtureHomeBackground = fixture.getHomeBackground();
                    // read fixture.getWinByAwayVisible()
                    fixtureGetWinByAwayVisible = fixture.getWinByAwayVisible();
                }


                // Each of these blocks adds one of two further bits to the local copy, chosen by
                // the flag just read. The view updates below use the flags themselves.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (fixtureIsHomeTeamStatusImageVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (fixtureIsPickMade) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (fixtureGetWinByHomeVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (fixtureIsDrawVisible) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (fixtureIsAwayTeamImageVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (fixtureGamestatusbtnVisible) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (fixtureHasStarPick) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (fixtureLlPickSavedVisible) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (fixtureIsDrawIconVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (fixtureGetWinByAwayVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

            // Views hide in different ways: GONE frees the layout space, while INVISIBLE keeps it.
            // For example, a false isHomeTeamStatusImageVisible gives GONE for cardThird.
            fixtureIsHomeTeamStatusImageVisibleAndroidViewViewVISIBLEAndroidViewViewGONE = fixtureIsHomeTeamStatusImageVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            // This mapping is inverted: a made pick gives GONE. tvManPower, which gets the
            // k_error_no_pick_made text, therefore shows only while isPickMade is false.
            fixtureIsPickMadeAndroidViewViewGONEAndroidViewViewVISIBLE = fixtureIsPickMade ? android.view.View.GONE : android.view.View.VISIBLE;
            fixtureGetWinByHomeVisibleAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = fixtureGetWinByHomeVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            fixtureIsDrawVisibleAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = fixtureIsDrawVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            // The draw flag also gives the opposite result here: true shows buttonSecondary and
            // hides tvDraw with GONE.
            fixtureIsDrawVisibleAndroidViewViewGONEAndroidViewViewVISIBLE = fixtureIsDrawVisible ? android.view.View.GONE : android.view.View.VISIBLE;
            fixtureIsAwayTeamImageVisibleAndroidViewViewVISIBLEAndroidViewViewGONE = fixtureIsAwayTeamImageVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            // Despite the local's name, true maps to VISIBLE and false to INVISIBLE; the same
            // holds for the pick-saved value below.
            fixtureGamestatusbtnVisibleAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = fixtureGamestatusbtnVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            // Chooses the selected or unselected star-pick image and loads it through
            // AppCompatResources with the icon's context. A null fixture leaves hasStarPick false,
            // which gives the unselected image.
            fixtureHasStarPickDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), fixtureHasStarPick ? R.drawable.ic_starpick_selected : R.drawable.ic_starpick_unselected);
            fixtureLlPickSavedVisibleAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = fixtureLlPickSavedVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            fixtureIsDrawIconVisibleAndroidViewViewVISIBLEAndroidViewViewGONE = fixtureIsDrawIconVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            fixtureGetWinByAwayVisibleAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = fixtureGetWinByAwayVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setBackgroundTintList exists on View only from API 21, so older devices skip the
            // three background tints.
            if( androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21 ) {
                this.buttonPrimary.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(fixtureAwayBackground));
                this.buttonSecondary.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(fixtureDrawBackground));
                this.buttonTertiary.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(fixtureHomeBackground));
            }
            // The primary button shows the away team and the tertiary button the home team, each
            // with its own text colour. All three buttons share the btnColor stroke.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonPrimary, fixtureSAwayTeamName);
            this.buttonPrimary.setTextColor(fixtureAwayTextColor);
            this.buttonPrimary.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(fixtureBtnColor));
            // With isDrawVisible false, the draw button is disabled as well as invisible, so it
            // does not fire the shared click handler.
            this.buttonSecondary.setEnabled(fixtureIsDrawVisible);

            this.buttonSecondary.setTextColor(fixtureDrawTextColor);
            this.buttonSecondary.setVisibility(fixtureIsDrawVisibleAndroidViewViewVISIBLEAndroidViewViewINVISIBLE);
            this.buttonSecondary.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(fixtureBtnColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTertiary, fixtureSHomeTeamName);
            this.buttonTertiary.setTextColor(fixtureGetHomeTextColor);

            this.buttonTertiary.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(fixtureBtnColor));
            // All three cards take btnColor as their background. Each has its own visibility flag
            // and hides with GONE.
            this.cardFirst.setVisibility(fixtureIsAwayTeamImageVisibleAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.cardFirst.setCardBackgroundColor(fixtureBtnColor);
            this.cardSecond.setVisibility(fixtureIsDrawIconVisibleAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.cardSecond.setCardBackgroundColor(fixtureBtnColor);
            this.cardThird.setVisibility(fixtureIsHomeTeamStatusImageVisibleAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.cardThird.setCardBackgroundColor(fixtureBtnColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, fixtureHasStarPickDrawable);
            this.leagueLogo.setVisibility(fixtureGamestatusbtnVisibleAndroidViewViewINVISIBLEAndroidViewViewVISIBLE);
            this.llPickSaved.setVisibility(fixtureLlPickSavedVisibleAndroidViewViewINVISIBLEAndroidViewViewVISIBLE);
            // LeaderboardTextBinder.setImage receives the same btnImage resource for all three
            // image views.
            com.app.perfectpicks.util.views.LeaderboardTextBinder.setImage(this.btnImageFirst, fixtureBtnImage);
            com.app.perfectpicks.util.views.LeaderboardTextBinder.setImage(this.btnImageSecond, fixtureBtnImage);
            com.app.perfectpicks.util.views.LeaderboardTextBinder.setImage(this.btnImageThird, fixtureBtnImage);
            this.tvDraw.setTextColor(fixtureBtnColor);
            this.tvDraw.setVisibility(fixtureIsDrawVisibleAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.tvManPower.setVisibility(fixtureIsPickMadeAndroidViewViewGONEAndroidViewViewVISIBLE);
            // tvPoint gets earnedPoints, tvPointLabel the kickoff text, and tvTime the maximum
            // total score of the pick.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, fixtureEarnedPoints);

            this.tvPoint.setTextColor(fixturePointColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointLabel, fixtureKickoffText);
            this.tvPointLabel.setTextColor(fixtureIsKickOfTimeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, fixtureMaxTotalScoreOfPick);

            // Both win labels show the same winByString and colour. tvWinHomeLbl follows the away
            // visibility flag and tvWinLbl the home flag, and each hides with INVISIBLE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWinHomeLbl, fixtureWinByString);
            this.tvWinHomeLbl.setTextColor(fixtureWinBylblColor);
            this.tvWinHomeLbl.setVisibility(fixtureGetWinByAwayVisibleAndroidViewViewVISIBLEAndroidViewViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWinLbl, fixtureWinByString);
            this.tvWinLbl.setTextColor(fixtureWinBylblColor);
            this.tvWinLbl.setVisibility(fixtureGetWinByHomeVisibleAndroidViewViewVISIBLEAndroidViewViewINVISIBLE);
        }
        // Mask 0x5 runs this block when the listener changed (0x1) or on invalidateAll (0x4), but
        // not for a fixture change alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null listener leaves clickHandler null, which removes click handling from the
                // six views below.
                FixtureItemBinding.ClickHandler clickHandler = null;
                if (clickListener != null) {
                    // One ClickHandler is created on first need and reused on later passes; wrap
                    // only swaps the listener it forwards to.
                    if (this.mClickHandler == null) {
                        this.mClickHandler = new FixtureItemBinding.ClickHandler();
                    }
                    clickHandler = mClickHandler.wrap(clickListener);
                }

            // The same handler goes on all six views, so the listener tells them apart by the view
            // passed to onClick.
            this.buttonPrimary.setOnClickListener(clickHandler);
            this.buttonSecondary.setOnClickListener(clickHandler);
            this.buttonTertiary.setOnClickListener(clickHandler);
            this.iconImage.setOnClickListener(clickHandler);
            this.leagueLogo.setOnClickListener(clickHandler);
            this.llPickSaved.setOnClickListener(clickHandler);
        }
        // Only invalidateAll sets 0x4. The localized labels are therefore set on the first pass
        // and after each later invalidateAll, never for a variable change alone.
        if ((dirtyFlags & 0x4L) != 0) {
            // These texts are looked up by key through StringResources.setTextFromKey rather than
            // taken from fixture values.
            com.app.perfectpicks.localization.StringResources.setTextFromKey(this.buttonSecondary, "k_draw", false, null);
            com.app.perfectpicks.localization.StringResources.setTextFromKey(this.tvManPower, "k_error_no_pick_made", false, null);
        }
    }
    /**
     * Forwards each click to the listener given to wrap, so one handler object can serve a
     * changing listener.
     */
    public static class ClickHandler implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener listener;
        public ClickHandler wrap(android.view.View.OnClickListener _listener) {
            this.listener = _listener;
            // Returns null for a null listener, so the caller attaches nothing rather than a
            // handler with no listener to call.
            return this.listener == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // executeBindings attaches this handler only after wrap returned it, which happens
            // only with a non-null listener.
            this.listener.onClick(view);
        }
    }
}
