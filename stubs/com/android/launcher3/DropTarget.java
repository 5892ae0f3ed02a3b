// Stand-in for the base launcher framework's DropTarget: where a drag ends.
package com.android.launcher3;

/**
 * DragObject is empty here, unlike Launcher3, where it carries the dragged view, the item info and
 * the drop position.
 */
public interface DropTarget {
    /** What is being dragged. */
    class DragObject {
    }
}
