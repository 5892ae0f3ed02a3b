/*
 * Gives typed access to one translate list item: a CardView root with a text input layout, its
 * edit text, a text view and a relative layout. bind finds the four children by id in a fixed
 * order and throws naming the first one that is absent; both inflate overloads end there.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class TranslateSingleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Points at the same CardView as the private root, set in bind by casting rather than by lookup.
   */
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final TextInputEditText editTranslate;

  @NonNull
  public final RelativeLayout expandedView;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final MaterialTextView txtResourceValue;

  private TranslateSingleItemBinding(@NonNull CardView rootView, @NonNull CardView cardLayout,
      @NonNull TextInputEditText editTranslate, @NonNull RelativeLayout expandedView,
      @NonNull TextInputLayout outlinedTextField, @NonNull MaterialTextView txtResourceValue) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.editTranslate = editTranslate;
    this.expandedView = expandedView;
    this.outlinedTextField = outlinedTextField;
    this.txtResourceValue = txtResourceValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslateSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslateSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params and gains the view below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.translate_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslateSingleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any id is set; it cannot be missing, only of the wrong class, which throws
      // ClassCastException instead of reaching the error path.
      CardView cardLayout = (CardView) rootView;

      id = R.id.editTranslate;
      // The lookup's result is cast to TextInputEditText, so a view of another type with this id
      // throws rather than returning null.
      TextInputEditText editTranslate = ViewBindings.findChildViewById(rootView, id);
      if (editTranslate == null) {
        break missingId;
      }

      id = R.id.expanded_view;
      RelativeLayout expandedView = ViewBindings.findChildViewById(rootView, id);
      if (expandedView == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField == null) {
        break missingId;
      }

      id = R.id.txtResourceValue;
      MaterialTextView txtResourceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtResourceValue == null) {
        break missingId;
      }

      return new TranslateSingleItemBinding((CardView) rootView, cardLayout, editTranslate,
          expandedView, outlinedTextField, txtResourceValue);
    }
    // Example: if outlinedTextField is absent, id still holds R.id.outlinedTextField and the
    // message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
