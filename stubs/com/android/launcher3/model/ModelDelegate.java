// Stand-in for the base launcher framework's ModelDelegate: extension point of the loader.
package com.android.launcher3.model;

public class ModelDelegate {
}
