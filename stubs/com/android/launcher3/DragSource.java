// Stand-in for the base launcher framework's DragSource: where a drag starts.
package com.android.launcher3;

import android.view.View;

public interface DragSource {
    void onDropCompleted(View target, DropTarget.DragObject d, boolean success);
}
