/*
 * Holds a custom chip layout: a RelativeLayout root with an ImageButton imgClose and a TextView
 * txtChip. Inflation hands the root to bind. bind finds imgClose first and txtChip second, and
 * builds the holder only when both exist. Otherwise it throws a NullPointerException naming the
 * first one that is missing. Both children are exposed as public final fields.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class FxCustomChipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgClose;

  @NonNull
  public final TextView txtChip;

  private FxCustomChipBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton imgClose,
      @NonNull TextView txtChip) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.txtChip = txtChip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FxCustomChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FxCustomChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; a true attachToParent then adds the view with
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fx_custom_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FxCustomChipBinding bind(@NonNull View rootView) {
    // On an early break, id names the view that was not found.
    int id;
    // Lookups run in order, so a layout lacking both children reports imgClose, and txtChip is
    // never searched.
    missingId: {
      id = R.id.imgClose;
      ImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtChip;
      TextView txtChip = ViewBindings.findChildViewById(rootView, id);
      if (txtChip == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new FxCustomChipBinding((RelativeLayout) rootView, imgClose, txtChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
