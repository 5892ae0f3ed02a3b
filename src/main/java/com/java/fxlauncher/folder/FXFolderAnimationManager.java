/*
 * Folder animation manager subclass that only passes the folder and its opening flag to the parent
 * constructor.
 */
package com.java.fxlauncher.folder;

import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderAnimationManager;

public class FXFolderAnimationManager extends FolderAnimationManager {

  public FXFolderAnimationManager(Folder folder, boolean isOpening) {
    super(folder, isOpening);
  }

}
