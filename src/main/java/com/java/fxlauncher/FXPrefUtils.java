/*
 * Shared constants: preference keys for colors, category, filter, column count, swipe animation
 * and drawer padding, plus numeric flags and limits.
 */
package com.java.fxlauncher;

public class FXPrefUtils {
    public static final String HS_BG_COLOR = "hs_bg_color";
    public static final String AP_BG_COLOR = "ap_bg_color";
    public static final String AP_TEXT_COLOR = "ap_text_color";
    public static final String AP_CAT_NAME = "category_name";
    public static final String AP_CAT_ID = "category_id";
    public static final String AP_FILTER_ID = "filter_id";
    public static final String AP_COLUMNS_NUM = "ap_cols_num";
    public static final String AP_SWIPE_ANIM = "ap_swipe_anim";
    /**
     * Values stored under AP_SWIPE_ANIM.
     */
    public static final int AP_DEFAULT_SWIPE_ANIM = 0;
    public static final int AP_SCRIM_SWIPE_ANIM = 1;
    public static final String AP_PADDING_LF = "ap_padding_lf";
    public static final String AP_PADDING_RG = "ap_padding_rg";
    /**
     * A string, matching how the launcher passes list limits to the icon cache loaders.
     */
    public static final String MAX_SEARCH_LIMIT = "5";
    public static final int ENABLE = 0;
    public static final int DISABLE = 1;
    /**
     * The enabled marker is null, so compare it by reference or with a null check rather than
     * calling equals on it.
     */
    public static final String ENABLED_AFTER_TEXT_CHANGED = null;
    public static final String DISABLED_AFTER_TEXT_CHANGED = "DISABLED";
    public static final int MAX_DIFF_FREQUENTLY_COUNT = 3;
}
