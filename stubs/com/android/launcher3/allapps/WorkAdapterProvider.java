// Stand-in for the base launcher framework's WorkAdapterProvider: the work profile's extra rows
// in all apps (none here).
package com.android.launcher3.allapps;

public class WorkAdapterProvider {
}
