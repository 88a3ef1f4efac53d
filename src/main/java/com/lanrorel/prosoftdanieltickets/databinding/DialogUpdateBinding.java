/*
 * Binds the dialog_update layout, whose root is a LinearLayout holding three EditTexts, two
 * ConstraintLayout Group helpers and three TextViews. inflate builds the view tree from a
 * LayoutInflater and passes its root to bind, which can also be called on a view inflated
 * elsewhere. bind looks up all eight children in a fixed order and throws a NullPointerException
 * that names the first one absent, so every field of a returned binding is set.
 */
package com.lanrorel.prosoftdanieltickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.prosoftdanieltickets.R;

/**
 * A view binding class for the layout file {@link R.layout#dialog_update}.
 */
public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUpdateEmailId;

  @NonNull
  public final EditText etUpdateName;

  @NonNull
  public final EditText etUpdateTelId;

  /**
   * A Group is a ConstraintLayout helper that sets the visibility of the views it references; it
   * still has to be found by id under the root to bind.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group group2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull EditText etUpdateEmailId,
      @NonNull EditText etUpdateName, @NonNull EditText etUpdateTelId, @NonNull Group group,
      @NonNull Group group2, @NonNull TextView tvCancel, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.etUpdateEmailId = etUpdateEmailId;
    this.etUpdateName = etUpdateName;
    this.etUpdateTelId = etUpdateTelId;
    this.group = group;
    this.group2 = group2;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root and not the parent is passed to bind.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The check order decides which id is reported. For example, if group2 and tvTitle are both
    // missing, the error names group2 because it is checked first.
    missingId: {
      id = R.id.etUpdateEmailId;
      EditText etUpdateEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateEmailId == null) {
        break missingId;
      }

      id = R.id.etUpdateName;
      EditText etUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateName == null) {
        break missingId;
      }

      id = R.id.etUpdateTelId;
      EditText etUpdateTelId = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateTelId == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new DialogUpdateBinding((LinearLayout) rootView, etUpdateEmailId, etUpdateName,
          etUpdateTelId, group, group2, tvCancel, tvTitle, tvUpdate);
    }
    // getResourceName yields the id's package:type/entry form, which becomes the tail of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
