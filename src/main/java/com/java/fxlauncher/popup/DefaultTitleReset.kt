package com.java.fxlauncher.popup

/** Resets the title back to its default. */
internal class DefaultTitleReset(
    private val onTitleChange: (String) -> Unit,
    private val defaultTitle: String,
) : () -> Unit {
    /**
     * Goes through onTitleChange, so listeners see it as an ordinary title change.
     */
    override fun invoke() = this.onTitleChange(this.defaultTitle)
}
