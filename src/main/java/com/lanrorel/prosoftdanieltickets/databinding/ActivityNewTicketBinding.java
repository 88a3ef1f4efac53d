/*
 * Gives typed access to the RecyclerView and the Toolbar of the activity_new_ticket layout. The
 * constructor is private, so instances come only from inflate or bind. inflate delegates to bind
 * after inflating, and bind checks that both children are present or throws with the missing id's
 * resource name.
 */
package com.lanrorel.prosoftdanieltickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.prosoftdanieltickets.R;

/**
 * A view binding class for the layout file {@link R.layout#activity_new_ticket}.
 */
public final class ActivityNewTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by searching the views below the root, so the root itself cannot fill this field.
   */
  @NonNull
  public final RecyclerView tabela;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNewTicketBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView tabela,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.tabela = tabela;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout root is what reaches bind; a non-null
    // parent still lends its layout params.
    View root = inflater.inflate(R.layout.activity_new_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewTicketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. For example, with tabela present and toolbar absent,
    // id ends as R.id.toolbar.
    missingId: {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityNewTicketBinding((LinearLayout) rootView, tabela, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
