// Stand-in for the base launcher framework's FolderAnimationManager: opens and closes a folder.
package com.android.launcher3.folder;

public class FolderAnimationManager {
    protected final Folder mFolder;
    protected final boolean mIsOpening;

    public FolderAnimationManager(Folder folder, boolean isOpening) {
        mFolder = folder;
        mIsOpening = isOpening;
    }
}
