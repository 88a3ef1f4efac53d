/*
 * Binds the main menu of the activity_main_menu layout, whose root is a LinearLayout: version
 * label and the new-ticket, search and logout buttons.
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
 * A view binding class for the layout file {@link R.layout#activity_main_menu}.
 */
public final class ActivityMainMenuBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnLogout, lblvers, ticketCauta and ticketNou are set once by the constructor and are non-null
   * after bind.
   */
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final TextView lblvers;

  @NonNull
  public final Button ticketCauta;

  @NonNull
  public final Button ticketNou;

  /**
   * Only bind creates instances, and only once all four children are found.
   */
  private ActivityMainMenuBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull TextView lblvers, @NonNull Button ticketCauta, @NonNull Button ticketNou) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.lblvers = lblvers;
    this.ticketCauta = ticketCauta;
    this.ticketNou = ticketNou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view that bind received; activities hand it to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root, which bind needs in order to
    // search its children.
    View root = inflater.inflate(R.layout.activity_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMenuBinding bind(@NonNull View rootView) {
    // After a failed lookup, id still names the view that was not found.
    int id;
    // A missing view breaks out of this block with id naming it.
    missingId: {
      // The first failed lookup decides the message: with btnLogout and ticketNou both missing, it
      // names btnLogout.
      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.lblvers;
      TextView lblvers = ViewBindings.findChildViewById(rootView, id);
      if (lblvers == null) {
        break missingId;
      }

      id = R.id.ticketCauta;
      Button ticketCauta = ViewBindings.findChildViewById(rootView, id);
      if (ticketCauta == null) {
        break missingId;
      }

      id = R.id.ticketNou;
      Button ticketNou = ViewBindings.findChildViewById(rootView, id);
      if (ticketNou == null) {
        break missingId;
      }

      // Only reached when all four children exist.
      return new ActivityMainMenuBinding((LinearLayout) rootView, btnLogout, lblvers, ticketCauta,
          ticketNou);
    }
    // The numeric id becomes a package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
