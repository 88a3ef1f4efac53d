/*
 * Binds the clientimodel layout: a button, three TextViews, and the LinearLayout root, which is
 * also exposed as llMain. bind searches for the four children by id in order and, once all are
 * found, reuses the root for llMain instead of searching for it. A missing child stops binding
 * with a NullPointerException that names its resource, so no field is null after construction.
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
 * A view binding class for the layout file {@link R.layout#clientimodel}.
 */
public final class ClientimodelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final TextView clientEmail;

  @NonNull
  public final TextView clientNume;

  @NonNull
  public final TextView clientTel;

  /**
   * Same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout llMain;

  private ClientimodelBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheck,
      @NonNull TextView clientEmail, @NonNull TextView clientNume, @NonNull TextView clientTel,
      @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.clientEmail = clientEmail;
    this.clientNume = clientNume;
    this.clientTel = clientTel;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientimodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientimodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the attach happens below when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.clientimodel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientimodelBinding bind(@NonNull View rootView) {
    int id;
    // Any break here skips construction and leaves id set to the child that could not be found,
    // which the code after the block reports.
    missingId: {
      id = R.id.btnCheck;
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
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

      // Taken from the root view itself rather than from a child search, so this step needs no
      // null check and does not change id.
      LinearLayout llMain = (LinearLayout) rootView;

      return new ClientimodelBinding((LinearLayout) rootView, btnCheck, clientEmail, clientNume,
          clientTel, llMain);
    }
    // For example, if client_nume is absent, id is R.id.client_nume and this resolves to that id's
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
