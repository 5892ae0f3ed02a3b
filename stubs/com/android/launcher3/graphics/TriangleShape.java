// Stand-in for the base launcher framework's TriangleShape: the popup arrow's triangle.
package com.android.launcher3.graphics;

import android.graphics.Path;
import android.graphics.drawable.shapes.PathShape;

public class TriangleShape extends PathShape {
    private TriangleShape(Path path, float width, float height) {
        super(path, width, height);
    }

    /** A triangle filling width x height, its tip up or down. */
    public static TriangleShape create(float width, float height, boolean isPointingUp) {
        Path path = new Path();
        if (isPointingUp) {
            path.moveTo(0, height);
            path.lineTo(width, height);
            path.lineTo(width / 2, 0);
        } else {
            path.moveTo(0, 0);
            path.lineTo(width / 2, height);
            path.lineTo(width, 0);
        }
        path.close();
        return new TriangleShape(path, width, height);
    }
}
