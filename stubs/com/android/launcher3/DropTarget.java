// Stand-in for the base launcher framework's DropTarget: where a drag ends.
package com.android.launcher3;

import com.android.launcher3.model.data.ItemInfo;

public interface DropTarget {
    /** What is being dragged. */
    class DragObject {
        public ItemInfo dragInfo;
    }
}
