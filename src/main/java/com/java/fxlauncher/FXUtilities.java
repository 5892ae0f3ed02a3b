/*
 * Static helpers with no state of their own. They read the theme setting, start store or web
 * searches for a query, show or hide the soft keyboard, and colour parts of a TextView's text.
 */
package com.java.fxlauncher;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.java.fxlauncher.preference.FXPreferenceManager;

import java.util.Locale;

public final class FXUtilities {
    private FXUtilities() {}

    /** True when the launcher theme preference follows the system ("system"). */
    public static boolean isSystemTheme(Context context) {
        // Comparing from the literal side keeps this false rather than throwing if the stored
        // value were null.
        return "system".equals(FXPreferenceManager.getInstance(context).getLauncherTheme().get());
    }

    /** Looks the query up in the app store. */
    public static void searchPlayStore(Context context, String query) {
        // Uri.encode escapes spaces and symbols in the query. FLAG_ACTIVITY_NEW_TASK lets a
        // non-activity context start the activity.
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://search?q=" + Uri.encode(query))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Looks the query up on the web. */
    public static void searchGoogle(Context context, String query) {
        context.startActivity(new Intent(Intent.ACTION_WEB_SEARCH)
                .putExtra(SearchManager.QUERY, query).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void hideKeyboard(Context context, View view) {
        // Flag 0 hides the keyboard however it was shown; the call acts on the window the view
        // belongs to.
        context.getSystemService(InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(View view) {
        // Focus comes first, because the input method is shown for the focused view.
        view.requestFocus();
        view.getContext().getSystemService(InputMethodManager.class)
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Shows "prefix text" with the text in the span colour. */
    public static void highlightText(String text, TextView textView, String prefix, int spanColor) {
        SpannableString span = new SpannableString(prefix + " " + text);
        // The colour starts after the prefix and its space. For example, prefix "Search" and text
        // "cat" give "Search cat", coloured from 7 to 10.
        span.setSpan(new ForegroundColorSpan(spanColor), prefix.length() + 1, span.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /** Shows the text with each occurrence of the query (any case) in the span colour. */
    public static void highlightText(String text, String query, TextView textView, int spanColor) {
        SpannableString span = new SpannableString(text);
        // An empty query is skipped: indexOf("") matches at every index, and i + 0 would never
        // advance, so the loop would not end.
        if (query != null && !query.isEmpty()) {
            String lower = text.toLowerCase(Locale.getDefault());
            String q = query.toLowerCase(Locale.getDefault());
            // Lowering both strings makes the match case-blind. The next search starts after the
            // match's end, so matches never overlap: "aaaa" with "aa" colours 0–2 and 2–4.
            for (int i = lower.indexOf(q); i >= 0; i = lower.indexOf(q, i + q.length())) {
                span.setSpan(new ForegroundColorSpan(spanColor), i, i + q.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(span);
    }
}
