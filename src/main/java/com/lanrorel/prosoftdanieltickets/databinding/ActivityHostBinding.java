/*
 * Binds the views of the activity_host layout to typed fields, so callers reach them without doing
 * their own lookups. Callers either use inflate, which creates the layout, optionally attaches it
 * to a parent and passes it to bind, or call bind on a view that was already inflated. bind looks
 * up each required child by id in a fixed order and throws at the first one that is absent, so any
 * returned instance holds all four views.
 */
package com.lanrorel.prosoftdanieltickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.prosoftdanieltickets.R;

/**
 * A view binding class for the layout file {@link R.layout#activity_host}.
 */
public final class ActivityHostBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to ConstraintLayout, so the layout's
   * root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAlege;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText txtHost;

  private ActivityHostBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAlege,
      @NonNull Button btnCancel, @NonNull TextView textView, @NonNull EditText txtHost) {
    this.rootView = rootView;
    this.btnAlege = btnAlege;
    this.btnCancel = btnCancel;
    this.textView = textView;
    this.txtHost = txtHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater does not attach, so bind always gets the layout's own root
    // rather than the parent; a non-null parent still supplies layout params, and the attach is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHostBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing.
    // For example, if btnAlege is found but btnCancel is not, id ends as R.id.btnCancel and the
    // message below names it.
    missingId: {
      id = R.id.btnAlege;
      Button btnAlege = ViewBindings.findChildViewById(rootView, id);
      if (btnAlege == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txtHost;
      EditText txtHost = ViewBindings.findChildViewById(rootView, id);
      if (txtHost == null) {
        break missingId;
      }

      return new ActivityHostBinding((ConstraintLayout) rootView, btnAlege, btnCancel, textView,
          txtHost);
    }
    // Turns the missing id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
