/*
 * Binds the activity_clienti layout to typed fields for its two buttons, list, toolbar and text
 * field. inflate builds the tree and passes its root to bind. bind finds the five required
 * children by id in a fixed order and throws naming the first one that is missing. Otherwise it
 * builds the instance around the LinearLayout root that getRoot returns.
 */
package com.lanrorel.prosoftdanieltickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.prosoftdanieltickets.R;

public final class ActivityClientiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button onlineAdd;

  @NonNull
  public final Button onlineSearch;

  @NonNull
  public final RecyclerView tabela;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtSearch;

  private ActivityClientiBinding(@NonNull LinearLayout rootView, @NonNull Button onlineAdd,
      @NonNull Button onlineSearch, @NonNull RecyclerView tabela, @NonNull Toolbar toolbar,
      @NonNull EditText txtSearch) {
    this.rootView = rootView;
    this.onlineAdd = onlineAdd;
    this.onlineSearch = onlineSearch;
    this.tabela = tabela;
    this.toolbar = toolbar;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_clienti, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientiBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If both onlineAdd and tabela are absent, the block exits at onlineAdd, so only that id
    // appears in the message.
    missingId: {
      id = R.id.onlineAdd;
      Button onlineAdd = ViewBindings.findChildViewById(rootView, id);
      if (onlineAdd == null) {
        break missingId;
      }

      id = R.id.onlineSearch;
      Button onlineSearch = ViewBindings.findChildViewById(rootView, id);
      if (onlineSearch == null) {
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

      id = R.id.txtSearch;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      return new ActivityClientiBinding((LinearLayout) rootView, onlineAdd, onlineSearch, tabela,
          toolbar, txtSearch);
    }
    // An absent txtSearch yields a message ending in
    // com.lanrorel.prosoftdanieltickets:id/txtSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
