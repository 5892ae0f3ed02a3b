// Stand-in for the base launcher framework's FolderAnimationManager: the folder's open and close
// animation, which animates nothing here.
package com.android.launcher3.folder;

public class FolderAnimationManager {
    public FolderAnimationManager(Folder folder, boolean isOpening) {
    }
}
