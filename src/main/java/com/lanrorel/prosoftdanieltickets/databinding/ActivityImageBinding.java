/*
 * Binds the four required views of the activity_image layout (two buttons, a RecyclerView and a
 * Toolbar) to final fields. inflate creates the layout from a LayoutInflater and hands its root to
 * bind; bind can also be called directly on a view inflated elsewhere. Lookups run in field order
 * and stop at the first missing child, which is reported by name in a NullPointerException, so a
 * returned binding has no null fields.
 */
package com.lanrorel.prosoftdanieltickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.prosoftdanieltickets.R;

/**
 * A view binding class for the layout file {@link R.layout#activity_image}.
 */
public final class ActivityImageBinding implements ViewBinding {
  /**
   * Layout root; bind casts the given view to LinearLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button onlineAdd1;

  @NonNull
  public final Button onlineDel;

  @NonNull
  public final RecyclerView tabela;

  @NonNull
  public final Toolbar toolbar;

  private ActivityImageBinding(@NonNull LinearLayout rootView, @NonNull Button onlineAdd1,
      @NonNull Button onlineDel, @NonNull RecyclerView tabela, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.onlineAdd1 = onlineAdd1;
    this.onlineDel = onlineDel;
    this.tabela = tabela;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by the inflater, so the view passed to bind is always
    // the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id naming the lookup that failed.
    missingId: {
      id = R.id.onlineAdd1;
      Button onlineAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (onlineAdd1 == null) {
        break missingId;
      }

      id = R.id.onlineDel;
      Button onlineDel = ViewBindings.findChildViewById(rootView, id);
      if (onlineDel == null) {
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

      // Reached only when all four lookups returned a view.
      return new ActivityImageBinding((LinearLayout) rootView, onlineAdd1, onlineDel, tabela,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
