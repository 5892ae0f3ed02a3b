// Stand-in for the base launcher framework's PageIndicator: what a paged view tells its indicator.
package com.android.launcher3.pageindicators;

public interface PageIndicator {
    void setScroll(int currentScroll, int totalScroll);

    void setActiveMarker(int activePage);

    void setMarkersCount(int numMarkers);
}
