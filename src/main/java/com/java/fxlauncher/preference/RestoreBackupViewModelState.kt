/*
 * Maps a loaded backup and an error flag to a UI state: an error wins even when a backup is
 * present, and no backup means loading.
 */
package com.java.fxlauncher.preference

private data class RestoreBackupViewModelState(
    val backup: LauncherBackup? = null,
    val hasError: Boolean = false
) {
    fun toUiState(): RestoreBackupUiState =
        if (hasError) {
            RestoreBackupUiState.Error
        } else if (backup == null) {
            RestoreBackupUiState.Loading
        } else {
            RestoreBackupUiState.Success(
                backup = backup
            )
        }
}
