/*
 * Loading, error and success states for restoring a backup; success carries the backup to restore.
 */
package com.java.fxlauncher.preference

/** A launcher backup to restore. */
class LauncherBackup

sealed interface RestoreBackupUiState {
    object Loading : RestoreBackupUiState
    object Error : RestoreBackupUiState
    data class Success(val backup: LauncherBackup) : RestoreBackupUiState
}
