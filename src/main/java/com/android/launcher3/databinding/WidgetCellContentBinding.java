/*
 * Gives typed final fields for the views of the widget cell content layout, so callers skip
 * repeated lookups. The layout is inflated straight into a parent the caller supplies, and that
 * parent then acts as the root. For that reason inflate calls bind on the parent and not on a new
 * view. bind resolves six children in a fixed order and builds the binding only when every one is
 * found; otherwise it throws at the first gap.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.widget.WidgetCellPreview;
import com.android.launcher3.widget.WidgetImageView;

import java.util.Objects;

public final class WidgetCellContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView widgetBadge;

  @NonNull
  public final TextView widgetDescription;

  @NonNull
  public final TextView widgetDims;

  @NonNull
  public final TextView widgetName;

  @NonNull
  public final WidgetImageView widgetPreview;

  @NonNull
  public final WidgetCellPreview widgetPreviewContainer;

  /**
   * Private, so every instance comes from bind, which has already checked that each view argument
   * is non-null.
   */
  private WidgetCellContentBinding(@NonNull View rootView, @NonNull ImageView widgetBadge,
      @NonNull TextView widgetDescription, @NonNull TextView widgetDims,
      @NonNull TextView widgetName, @NonNull WidgetImageView widgetPreview,
      @NonNull WidgetCellPreview widgetPreviewContainer) {
    this.rootView = rootView;
    this.widgetBadge = widgetBadge;
    this.widgetDescription = widgetDescription;
    this.widgetDims = widgetDims;
    this.widgetName = widgetName;
    this.widgetPreview = widgetPreview;
    this.widgetPreviewContainer = widgetPreviewContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCellContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated children are attached to it and it becomes the
    // root; a null parent fails here with a named message.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this overload attaches the layout's views to parent, so its return
    // value is not needed and bind searches parent directly.
    inflater.inflate(R.layout.widget_cell_content, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCellContentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    // Suppose the badge is found but the description is not: id then holds
    // R.id.widget_description, the later lookups never run, and the message names
    // widget_description.
    missingId: {
      id = R.id.widget_badge;
      ImageView widgetBadge = ViewBindings.findChildViewById(rootView, id);
      if (widgetBadge == null) {
        break missingId;
      }

      id = R.id.widget_description;
      TextView widgetDescription = ViewBindings.findChildViewById(rootView, id);
      if (widgetDescription == null) {
        break missingId;
      }

      id = R.id.widget_dims;
      TextView widgetDims = ViewBindings.findChildViewById(rootView, id);
      if (widgetDims == null) {
        break missingId;
      }

      id = R.id.widget_name;
      TextView widgetName = ViewBindings.findChildViewById(rootView, id);
      if (widgetName == null) {
        break missingId;
      }

      id = R.id.widget_preview;
      WidgetImageView widgetPreview = ViewBindings.findChildViewById(rootView, id);
      if (widgetPreview == null) {
        break missingId;
      }

      id = R.id.widget_preview_container;
      WidgetCellPreview widgetPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetPreviewContainer == null) {
        break missingId;
      }

      return new WidgetCellContentBinding(rootView, widgetBadge, widgetDescription, widgetDims,
          widgetName, widgetPreview, widgetPreviewContainer);
    }
    // Reached only through a break; getResourceName turns the integer ID into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
