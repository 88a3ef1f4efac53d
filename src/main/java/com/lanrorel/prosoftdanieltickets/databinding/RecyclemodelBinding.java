/*
 * Binds the recyclemodel layout: two buttons, four TextViews and the LinearLayout root, which is
 * also exposed as llMain. bind looks children up in field order and assigns the root to llMain
 * between the client_tel and titlu lookups. It stops at the first missing child with a
 * NullPointerException naming it. inflate gives bind a freshly inflated root, optionally added to
 * a parent.
 */
package com.lanrorel.prosoftdanieltickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.prosoftdanieltickets.R;

/**
 * A view binding class for the layout file {@link R.layout#recyclemodel}.
 */
public final class RecyclemodelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final Button btnSel;

  /**
   * Looked up by R.id.client_email, the same id constant ClientimodelBinding uses, so both layouts
   * name these views alike.
   */
  @NonNull
  public final TextView clientEmail;

  @NonNull
  public final TextView clientNume;

  @NonNull
  public final TextView clientTel;

  /**
   * Same object as rootView; it is not searched among the children.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView titlu;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private RecyclemodelBinding(@NonNull LinearLayout rootView, @NonNull Button btnDel,
      @NonNull Button btnSel, @NonNull TextView clientEmail, @NonNull TextView clientNume,
      @NonNull TextView clientTel, @NonNull LinearLayout llMain, @NonNull TextView titlu) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnSel = btnSel;
    this.clientEmail = clientEmail;
    this.clientNume = clientNume;
    this.clientTel = clientTel;
    this.llMain = llMain;
    this.titlu = titlu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclemodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclemodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.recyclemodel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclemodelBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the lookup that failed, skipping construction.
    missingId: {
      id = R.id.btnDel;
      Button btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btnSel;
      Button btnSel = ViewBindings.findChildViewById(rootView, id);
      if (btnSel == null) {
        break missingId;
      }

      id = R.id.client_email;
      TextView clientEmail = ViewBindings.findChildViewById(rootView, id);
      if (clientEmail == null) {
        break missingId;
      }

      id = R.id.client_nume;
      TextView clientNume = ViewBindings.findChildViewById(rootView, id);
      if (clientNume == null) {
        break missingId;
      }

      id = R.id.client_tel;
      TextView clientTel = ViewBindings.findChildViewById(rootView, id);
      if (clientTel == null) {
        break missingId;
      }

      // Assigning llMain does not touch id, so a later failure still reports the right view. For
      // example, a missing titlu sets id to R.id.titlu before its lookup.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.titlu;
      TextView titlu = ViewBindings.findChildViewById(rootView, id);
      if (titlu == null) {
        break missingId;
      }

      return new RecyclemodelBinding((LinearLayout) rootView, btnDel, btnSel, clientEmail,
          clientNume, clientTel, llMain, titlu);
    }
    // Resolves the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
