/*
 * Binds the ImageView and the Toolbar of the activity_image_cell layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes it to bind, which checks that both
 * children exist before it constructs the binding. After construction the instance only holds
 * these references and keeps no other state.
 */
package com.lanrorel.prosoftdanieltickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.prosoftdanieltickets.R;

/**
 * A view binding class for the layout file {@link R.layout#activity_image_cell}.
 */
public final class ActivityImageCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView poza;

  @NonNull
  public final Toolbar toolbar;

  private ActivityImageCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView poza,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.poza = poza;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because its addView is called.
   */
  @NonNull
  public static ActivityImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCellBinding bind(@NonNull View rootView) {
    int id;
    // poza is checked before toolbar, so when both are missing the error names only poza.
    missingId: {
      id = R.id.poza;
      ImageView poza = ViewBindings.findChildViewById(rootView, id);
      if (poza == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityImageCellBinding((LinearLayout) rootView, poza, toolbar);
    }
    // id still holds the identifier of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
