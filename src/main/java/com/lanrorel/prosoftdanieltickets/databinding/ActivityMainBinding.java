/*
 * Binds the login form of the activity_main layout, whose root is a LinearLayout: version label,
 * user name, password, host button, remember box and login button.
 */
package com.lanrorel.prosoftdanieltickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.prosoftdanieltickets.R;

/**
 * A view binding class for the layout file {@link R.layout#activity_main}.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout whose root is another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the other view fields are found by id under the root, and they are non-null once bind
   * returns.
   */
  @NonNull
  public final Button btnHost;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView lblvers;

  @NonNull
  public final CheckBox tineminte;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final EditText txtUsername;

  /**
   * Called only from bind, after every child view has been found.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnHost,
      @NonNull Button btnLogin, @NonNull TextView lblvers, @NonNull CheckBox tineminte,
      @NonNull EditText txtPassword, @NonNull EditText txtUsername) {
    this.rootView = rootView;
    this.btnHost = btnHost;
    this.btnLogin = btnLogin;
    this.lblvers = lblvers;
    this.tineminte = tineminte;
    this.txtPassword = txtPassword;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root that bind was given, ready to pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and the view is added by hand, so inflate returns the
    // layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // A missing view breaks out of this block with id naming it.
    missingId: {
      // Lookups run in this fixed order; if btnHost and btnLogin are both absent, the error names
      // btnHost.
      id = R.id.btnHost;
      Button btnHost = ViewBindings.findChildViewById(rootView, id);
      if (btnHost == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.lblvers;
      TextView lblvers = ViewBindings.findChildViewById(rootView, id);
      if (lblvers == null) {
        break missingId;
      }

      id = R.id.tineminte;
      CheckBox tineminte = ViewBindings.findChildViewById(rootView, id);
      if (tineminte == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      EditText txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityMainBinding((LinearLayout) rootView, btnHost, btnLogin, lblvers, tineminte,
          txtPassword, txtUsername);
    }
    // getResourceName turns the number into a package:id/entry name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
