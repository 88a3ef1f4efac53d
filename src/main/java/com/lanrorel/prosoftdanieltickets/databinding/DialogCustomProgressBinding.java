/*
 * Wraps the dialog_custom_progress layout, whose only bound view is its LinearLayout root. inflate
 * creates the layout, optionally attaches it, then passes it to bind, which checks the root for
 * null and casts it without any child lookups.
 */
package com.lanrorel.prosoftdanieltickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrorel.prosoftdanieltickets.R;

/**
 * A view binding class for the layout file {@link R.layout#dialog_custom_progress}.
 */
public final class DialogCustomProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogCustomProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching, when asked, is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_custom_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomProgressBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast silently and getRoot would later return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
    return new DialogCustomProgressBinding((LinearLayout) rootView);
  }
}
