/*
 * Shared page and group layout for settings screens. PreferenceLayout wraps content in a Scaffold
 * whose top bar sends back through the activity's back dispatcher, so the arrow acts like the
 * system back key. PreferenceGroup and DividerColumn give rows a heading, an optional footnote or
 * a leading divider.
 */
package com.java.fxlauncher.preference.component

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.java.fxlauncher.theme.dividerColor

/**
 * A settings screen: a top bar with back and the label, over a column of rows that scrolls unless
 * scrollable is false (for content that scrolls by itself).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreferenceLayout(
    label: String,
    scrollable: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Null when no dispatcher owner is provided; the arrow then does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The content column takes the Scaffold padding before scrolling, so it starts below the top
    // bar. Scrolling is left off for screens that hold a LazyColumn, because a lazy list inside
    // verticalScroll gets unbounded height and fails.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(label) },
                navigationIcon = {
                    IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .then(if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier),
            content = content,
        )
    }
}

/** Rows under an optional heading. */
@Composable
fun PreferenceGroup(
    title: String? = null,
    description: String? = null,
    showDescription: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The 8 dp top padding is the gap between groups and is kept even without a title.
    Column(modifier = Modifier.padding(top = 8.dp)) {
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        // Rows sit between the heading and the footnote.
        content()
        // The footnote shows only when a description is given and showDescription is true.
        if (description != null && showDescription) {
            Text(
                text = description,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
            )
        }
    }
}

/** Rows set off from the ones above by a divider. */
@Composable
fun DividerColumn(content: @Composable () -> Unit) {
    Column {
        // Indented 16 dp at the start and not at the end.
        HorizontalDivider(modifier = Modifier.padding(start = 16.dp), color = dividerColor())
        content()
    }
}
