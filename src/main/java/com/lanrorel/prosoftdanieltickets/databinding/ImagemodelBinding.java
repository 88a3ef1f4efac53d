/*
 * Binds the imagemodel layout and exposes its ImageView together with the LinearLayout root, which
 * appears both as getRoot and as llMain1. bind needs to find only imageBox among the children; the
 * root is cast directly, so imageBox is the only missing view it can report.
 */
package com.lanrorel.prosoftdanieltickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.prosoftdanieltickets.R;

/**
 * A view binding class for the layout file {@link R.layout#imagemodel}.
 */
public final class ImagemodelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBox;

  /**
   * Same view as rootView, filled from the same cast in bind.
   */
  @NonNull
  public final LinearLayout llMain1;

  private ImagemodelBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBox,
      @NonNull LinearLayout llMain1) {
    this.rootView = rootView;
    this.imageBox = imageBox;
    this.llMain1 = llMain1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagemodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagemodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.imagemodel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagemodelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup that can fail; if it does, the error below names imageBox's resource.
      id = R.id.imageBox;
      ImageView imageBox = ViewBindings.findChildViewById(rootView, id);
      if (imageBox == null) {
        break missingId;
      }

      // The root is used directly, so a root that is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view error.
      LinearLayout llMain1 = (LinearLayout) rootView;

      return new ImagemodelBinding((LinearLayout) rootView, imageBox, llMain1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
