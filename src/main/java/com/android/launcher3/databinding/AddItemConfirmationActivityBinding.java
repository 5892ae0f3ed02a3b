/*
 * Binds the add_item_confirmation_activity layout, whose root is an AddItemDragLayer, to typed
 * fields. bind checks each required child by ID in a fixed order and throws a NullPointerException
 * that names the first missing one. The widget_cell child is not kept as a plain view. It is
 * wrapped by FxWidgetCellBinding.bind, so its own required children must also be present, and that
 * nested call can fail on its own terms. The root drag layer is exposed twice, through getRoot and
 * through addItemDragLayer.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.dragndrop.AddItemDragLayer;
import com.android.launcher3.widget.AddItemWidgetsBottomSheet;

public final class AddItemConfirmationActivityBinding implements ViewBinding {
    public final LinearLayout actionsContainer;
    public final AddItemWidgetsBottomSheet addItemBottomSheet;
    public final LinearLayout addItemBottomSheetContent;
    public final AddItemDragLayer addItemDragLayer;
    /**
     * Returned by getRoot; it is the same instance as addItemDragLayer.
     */
    private final AddItemDragLayer rootView;
    public final TextView widgetAppName;
    /**
     * A nested binding for the cell view rather than the View itself, so the cell's children are
     * reached through it.
     */
    public final FxWidgetCellBinding widgetCell;
    public final TextView widgetDragInstruction;
    public final ScrollView widgetPreviewScrollView;

    private AddItemConfirmationActivityBinding(AddItemDragLayer rootView, LinearLayout actionsContainer, AddItemWidgetsBottomSheet addItemBottomSheet, LinearLayout addItemBottomSheetContent, AddItemDragLayer addItemDragLayer, TextView widgetAppName, FxWidgetCellBinding widgetCell, TextView widgetDragInstruction, ScrollView widgetPreviewScrollView) {
        this.rootView = rootView;
        this.actionsContainer = actionsContainer;
        this.addItemBottomSheet = addItemBottomSheet;
        this.addItemBottomSheetContent = addItemBottomSheetContent;
        this.addItemDragLayer = addItemDragLayer;
        this.widgetAppName = widgetAppName;
        this.widgetCell = widgetCell;
        this.widgetDragInstruction = widgetDragInstruction;
        this.widgetPreviewScrollView = widgetPreviewScrollView;
    }

    @Override
    public AddItemDragLayer getRoot() {
        return this.rootView;
    }

    public static AddItemConfirmationActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddItemConfirmationActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added afterwards if requested, so the root still gets the
        // parent's layout params.
        View root = inflater.inflate(R.layout.add_item_confirmation_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddItemConfirmationActivityBinding bind(View rootView) {
        int id = R.id.actions_container;
        LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, R.id.actions_container);
        if (actionsContainer != null) {
            id = R.id.add_item_bottom_sheet;
            AddItemWidgetsBottomSheet addItemBottomSheet = ViewBindings.findChildViewById(rootView, R.id.add_item_bottom_sheet);
            if (addItemBottomSheet != null) {
                id = R.id.add_item_bottom_sheet_content;
                LinearLayout addItemBottomSheetContent = ViewBindings.findChildViewById(rootView, R.id.add_item_bottom_sheet_content);
                if (addItemBottomSheetContent != null) {
                    // The root is cast before the remaining lookups. A root of any other type
                    // throws ClassCastException instead of the missing-view exception.
                    AddItemDragLayer addItemDragLayer = (AddItemDragLayer) rootView;
                    id = R.id.widget_appName;
                    TextView widgetAppName = ViewBindings.findChildViewById(rootView, R.id.widget_appName);
                    if (widgetAppName != null) {
                        id = R.id.widget_cell;
                        View widgetCell = ViewBindings.findChildViewById(rootView, R.id.widget_cell);
                        if (widgetCell != null) {
                            // Binding the cell here means a failure inside it is reported by
                            // FxWidgetCellBinding, not by the message below, and the lookups after
                            // it never run.
                            FxWidgetCellBinding binding_widgetCell = FxWidgetCellBinding.bind(widgetCell);
                            id = R.id.widget_drag_instruction;
                            TextView widgetDragInstruction = ViewBindings.findChildViewById(rootView, R.id.widget_drag_instruction);
                            if (widgetDragInstruction != null) {
                                id = R.id.widget_preview_scroll_view;
                                ScrollView widgetPreviewScrollView = ViewBindings.findChildViewById(rootView, R.id.widget_preview_scroll_view);
                                if (widgetPreviewScrollView != null) {
                                    return new AddItemConfirmationActivityBinding(addItemDragLayer, actionsContainer, addItemBottomSheet, addItemBottomSheetContent, addItemDragLayer, widgetAppName, binding_widgetCell, widgetDragInstruction, widgetPreviewScrollView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the last lookup attempted. For example, it is R.id.widget_drag_instruction when
        // only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
