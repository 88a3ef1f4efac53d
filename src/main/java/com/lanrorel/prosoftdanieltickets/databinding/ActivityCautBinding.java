/*
 * Holds typed references to the views of the activity_caut layout, so callers reach them as fields
 * instead of by id. The inflate overloads build the tree from that layout and hand its root to
 * bind. bind looks up each required child by id, throws if one is absent, and otherwise passes all
 * eleven to the private constructor. getRoot returns the LinearLayout that bind received. All
 * references are final, so an instance stays tied to the one tree it was bound to.
 */
package com.lanrorel.prosoftdanieltickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.prosoftdanieltickets.R;

public final class ActivityCautBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dataStart;

  @NonNull
  public final Button dataStop;

  @NonNull
  public final Button executeSearch;

  @NonNull
  public final RadioButton stareDeschis;

  @NonNull
  public final RadioGroup stareIdCaut;

  @NonNull
  public final RadioButton stareInchis;

  @NonNull
  public final RadioButton stareIndiferent;

  @NonNull
  public final RecyclerView tabela;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtClient;

  @NonNull
  public final EditText txtTitlu;

  /**
   * Private so that instances only come from bind, which has already null-checked every argument.
   */
  private ActivityCautBinding(@NonNull LinearLayout rootView, @NonNull Button dataStart,
      @NonNull Button dataStop, @NonNull Button executeSearch, @NonNull RadioButton stareDeschis,
      @NonNull RadioGroup stareIdCaut, @NonNull RadioButton stareInchis,
      @NonNull RadioButton stareIndiferent, @NonNull RecyclerView tabela,
      @NonNull Toolbar toolbar, @NonNull EditText txtClient, @NonNull EditText txtTitlu) {
    this.rootView = rootView;
    this.dataStart = dataStart;
    this.dataStop = dataStop;
    this.executeSearch = executeSearch;
    this.stareDeschis = stareDeschis;
    this.stareIdCaut = stareIdCaut;
    this.stareInchis = stareInchis;
    this.stareIndiferent = stareIndiferent;
    this.tabela = tabela;
    this.toolbar = toolbar;
    this.txtClient = txtClient;
    this.txtTitlu = txtTitlu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCautBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCautBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent, so bind
    // gets the right view; parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_caut, parent, false);
    if (attachToParent) {
      // Attaching separately keeps the step optional; a true attachToParent needs a non-null
      // parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCautBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order, so if dataStop and tabela are both absent, only dataStop is
    // reported.
    missingId: {
      id = R.id.dataStart;
      Button dataStart = ViewBindings.findChildViewById(rootView, id);
      if (dataStart == null) {
        break missingId;
      }

      id = R.id.dataStop;
      Button dataStop = ViewBindings.findChildViewById(rootView, id);
      if (dataStop == null) {
        break missingId;
      }

      id = R.id.executeSearch;
      Button executeSearch = ViewBindings.findChildViewById(rootView, id);
      if (executeSearch == null) {
        break missingId;
      }

      id = R.id.stareDeschis;
      RadioButton stareDeschis = ViewBindings.findChildViewById(rootView, id);
      if (stareDeschis == null) {
        break missingId;
      }

      id = R.id.stareIdCaut;
      RadioGroup stareIdCaut = ViewBindings.findChildViewById(rootView, id);
      if (stareIdCaut == null) {
        break missingId;
      }

      id = R.id.stareInchis;
      RadioButton stareInchis = ViewBindings.findChildViewById(rootView, id);
      if (stareInchis == null) {
        break missingId;
      }

      id = R.id.stareIndiferent;
      RadioButton stareIndiferent = ViewBindings.findChildViewById(rootView, id);
      if (stareIndiferent == null) {
        break missingId;
      }

      id = R.id.tabela;
      RecyclerView tabela = ViewBindings.findChildViewById(rootView, id);
      if (tabela == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtClient;
      EditText txtClient = ViewBindings.findChildViewById(rootView, id);
      if (txtClient == null) {
        break missingId;
      }

      id = R.id.txtTitlu;
      EditText txtTitlu = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlu == null) {
        break missingId;
      }

      return new ActivityCautBinding((LinearLayout) rootView, dataStart, dataStop, executeSearch,
          stareDeschis, stareIdCaut, stareInchis, stareIndiferent, tabela, toolbar, txtClient,
          txtTitlu);
    }
    // getResourceName gives the package:type/entry form, so an absent txtTitlu produces a message
    // ending in com.lanrorel.prosoftdanieltickets:id/txtTitlu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
