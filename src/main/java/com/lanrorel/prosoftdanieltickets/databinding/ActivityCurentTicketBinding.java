/*
 * Gives typed access to the eleven views of the activity_curent_ticket layout: buttons, a label,
 * radio controls, a toolbar and three text fields. inflate builds the tree from that layout and
 * hands its root to bind. bind resolves each view by id in a fixed order, stops at the first
 * absent one with a NullPointerException naming it, and only then calls the private constructor.
 * getRoot hands back the LinearLayout root so the caller can show or attach it.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.prosoftdanieltickets.R;

public final class ActivityCurentTicketBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to LinearLayout; any other root type fails with a
   * ClassCastException during bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPoze;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button cautClient;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RadioButton stareDeschis;

  @NonNull
  public final RadioGroup stareId;

  @NonNull
  public final RadioButton stareInchis;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtClient;

  @NonNull
  public final EditText txtDescriere;

  @NonNull
  public final EditText txtTitlu;

  private ActivityCurentTicketBinding(@NonNull LinearLayout rootView, @NonNull Button btnPoze,
      @NonNull Button btnSend, @NonNull Button cautClient, @NonNull TextView lblTitle,
      @NonNull RadioButton stareDeschis, @NonNull RadioGroup stareId,
      @NonNull RadioButton stareInchis, @NonNull Toolbar toolbar, @NonNull EditText txtClient,
      @NonNull EditText txtDescriere, @NonNull EditText txtTitlu) {
    this.rootView = rootView;
    this.btnPoze = btnPoze;
    this.btnSend = btnSend;
    this.cautClient = cautClient;
    this.lblTitle = lblTitle;
    this.stareDeschis = stareDeschis;
    this.stareId = stareId;
    this.stareInchis = stareInchis;
    this.toolbar = toolbar;
    this.txtClient = txtClient;
    this.txtDescriere = txtDescriere;
    this.txtTitlu = txtTitlu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, not parent, which is what bind
    // expects; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_curent_ticket, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurentTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Order matters for the message: with btnSend and txtDescriere both absent, only btnSend is
    // reported because the block exits there.
    missingId: {
      id = R.id.btnPoze;
      Button btnPoze = ViewBindings.findChildViewById(rootView, id);
      if (btnPoze == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cautClient;
      Button cautClient = ViewBindings.findChildViewById(rootView, id);
      if (cautClient == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      // The result is assigned to a TextView, so a view of an incompatible type under this id
      // fails with a ClassCastException rather than reaching the constructor.
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.stareDeschis;
      RadioButton stareDeschis = ViewBindings.findChildViewById(rootView, id);
      if (stareDeschis == null) {
        break missingId;
      }

      id = R.id.stareId;
      RadioGroup stareId = ViewBindings.findChildViewById(rootView, id);
      if (stareId == null) {
        break missingId;
      }

      id = R.id.stareInchis;
      RadioButton stareInchis = ViewBindings.findChildViewById(rootView, id);
      if (stareInchis == null) {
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

      id = R.id.txtDescriere;
      EditText txtDescriere = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriere == null) {
        break missingId;
      }

      id = R.id.txtTitlu;
      EditText txtTitlu = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlu == null) {
        break missingId;
      }

      return new ActivityCurentTicketBinding((LinearLayout) rootView, btnPoze, btnSend, cautClient,
          lblTitle, stareDeschis, stareId, stareInchis, toolbar, txtClient, txtDescriere, txtTitlu);
    }
    // For an absent txtDescriere the message ends in
    // com.lanrorel.prosoftdanieltickets:id/txtDescriere, the package:type/entry form from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
