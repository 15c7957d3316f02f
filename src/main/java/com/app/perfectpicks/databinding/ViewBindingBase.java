/*
 * Base for the league info form binding: it keeps a final reference to each form view and to the
 * included progress layout, and stores the LeagueInfoViewModel that subclasses set through
 * setViewModel. The constructor only copies its arguments into the fields, so a subclass must pass
 * each view in the parameter order declared here. getViewModel returns null until a model is set.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueInfoViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * League info form (fragment_league_info): name, sports, competitions, start and end dates, the
 * league logo and the edit and clone buttons. Views reached by id are named after their ids.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
  public final MaterialButton btnClone;

  public final MaterialButton btnEdit;

  public final TextInputEditText etEndDate;

  public final TextInputEditText etLeagueName;

  public final TextInputEditText etStartDate;

  public final TextInputEditText etCompetitions;

  public final TextInputEditText etSports;

  /**
   * A nested binding for the progress include rather than a plain view, so its own views are
   * reached through it.
   */
  public final ProgressBinding layoutProgress;

  public final AppCompatImageView ivCamera;

  public final CircularImageView ivLeagueLogo;

  public final LinearLayout llAddImage;

  public final LinearLayout llLeagueInfo;

  public final LinearLayout llMain;

  public final ConstraintLayout rlImagePlaceHolder;

  public final RecyclerView rvCompetitions;

  public final RecyclerView rvSports;

  public final TextInputLayout tilChooseCompetitions;

  public final TextInputLayout tilChooseSports;

  public final TextInputLayout tilEndDateName;

  public final TextInputLayout tilLeagueName;

  public final TextInputLayout tilStartDateName;

  public final MaterialTextView tvEnds;

  public final MaterialTextView tvStarts;

  public final MaterialTextView tvLeagueName;

  public final MaterialTextView tvLeagueCode;

  /**
   * Unlike the other bases this field is named viewModel; getViewModel returns it as it is.
   */
  protected LeagueInfoViewModel viewModel;

  /**
   * Parameters of the same type, such as the five TextInputEditText views, are told apart only by
   * position, so swapping two arguments still compiles but binds the wrong views.
   */
  protected ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClone, MaterialButton btnEdit, TextInputEditText etEndDate,
      TextInputEditText etLeagueName, TextInputEditText etStartDate,
      TextInputEditText etCompetitions, TextInputEditText etSports, ProgressBinding layoutProgress,
      AppCompatImageView ivCamera, CircularImageView ivLeagueLogo, LinearLayout llAddImage,
      LinearLayout llLeagueInfo, LinearLayout llMain, ConstraintLayout rlImagePlaceHolder,
      RecyclerView rvCompetitions, RecyclerView rvSports, TextInputLayout tilChooseCompetitions,
      TextInputLayout tilChooseSports, TextInputLayout tilEndDateName,
      TextInputLayout tilLeagueName, TextInputLayout tilStartDateName, MaterialTextView tvEnds,
      MaterialTextView tvStarts, MaterialTextView tvLeagueName, MaterialTextView tvLeagueCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClone = btnClone;
    this.btnEdit = btnEdit;
    this.etEndDate = etEndDate;
    this.etLeagueName = etLeagueName;
    this.etStartDate = etStartDate;
    this.etCompetitions = etCompetitions;
    this.etSports = etSports;
    this.layoutProgress = layoutProgress;
    this.ivCamera = ivCamera;
    this.ivLeagueLogo = ivLeagueLogo;
    this.llAddImage = llAddImage;
    this.llLeagueInfo = llLeagueInfo;
    this.llMain = llMain;
    this.rlImagePlaceHolder = rlImagePlaceHolder;
    this.rvCompetitions = rvCompetitions;
    this.rvSports = rvSports;
    this.tilChooseCompetitions = tilChooseCompetitions;
    this.tilChooseSports = tilChooseSports;
    this.tilEndDateName = tilEndDateName;
    this.tilLeagueName = tilLeagueName;
    this.tilStartDateName = tilStartDateName;
    this.tvEnds = tvEnds;
    this.tvStarts = tvStarts;
    this.tvLeagueName = tvLeagueName;
    this.tvLeagueCode = tvLeagueCode;
  }

  /**
   * Subclasses decide how a new model is stored and bound; this base only provides the field and
   * the getter.
   */
  public abstract void setViewModel(LeagueInfoViewModel viewModel);

  public LeagueInfoViewModel getViewModel() {
    return viewModel;
  }
}
