/*
 * Builds the launcher's long-press popup for an app icon, holding its deep shortcuts,
 * notifications and system shortcuts, with colors and per-position rounded backgrounds. The
 * constructor reads the launcher theme preference and, for the "white" theme, replaces the
 * inherited background, arrow and corner colors and the mColors palette. populateAndShow adds
 * placeholder shortcut views, lays out system shortcuts as an icon row or as full rows, calls
 * reorderAndShow, then posts a runnable to the model executor that fills in real icons and text.
 * assignMarginsAndBackgrounds gives each visible shortcut a top, middle or bottom background and
 * picks the arrow color.
 */
package com.java.fxlauncher.popup;

import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.config.FeatureFlags;
import com.android.launcher3.model.data.ItemInfo;
import com.android.launcher3.notification.NotificationKeyData;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.popup.PopupPopulator;
import com.android.launcher3.popup.SystemShortcut;
import com.android.launcher3.shortcuts.DeepShortcutView;
import com.android.launcher3.util.Executors;
import com.android.launcher3.views.ActivityContext;
import com.java.fxlauncher.R;
import com.java.fxlauncher.preference.FXPreferenceManager;
import com.java.fxlauncher.theme.ColorTokens;
import com.java.fxlauncher.theme.DrawableTokens;
import com.java.fxlauncher.util.FXUtilsKt;

import java.util.List;
import java.util.Objects;

public class FXPopupContainerWithArrow<T extends Context & ActivityContext> extends PopupContainerWithArrow<T> {
    /**
     * Field initialisers run right after the superclass constructor returns, so getContext() is
     * already set here and the constructor body below can read the theme.
     */
    private final FXPreferenceManager pref = FXPreferenceManager.INSTANCE.get(getContext());

    public FXPopupContainerWithArrow(Context context) {
        this(context,  null, 0);
    }

    public FXPopupContainerWithArrow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FXPopupContainerWithArrow(Context context, AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Replaces the inherited corner radius; a value of 0f later makes middle items
        // square-cornered.
        mOutlineRadius = FXUtilsKt.getShortcutCornerRadii(context);

        // When the activity extracts colors for popups, the white theme gets three shades to cycle
        // through; otherwise it gets one.
        final boolean canChangeStyle = mActivityContext.shouldUseColorExtractionForPopup();
        // Objects.equals tolerates a null preference value, which simply counts as not white.
        boolean isWhiteTheme = Objects.equals(pref.getLauncherTheme().get(), "white");
        if (isWhiteTheme) {
            mBackgroundColor = ColorTokens.FXWhitePopupColorPrimary.resolveColor(context);
            // The arrow takes the background color so it blends with the popup body.
            mArrowColor = mBackgroundColor;
            mRoundedTop.setColor(mBackgroundColor);
            mRoundedBottom.setColor(mBackgroundColor);
        }
        // With three shades, visible children 0, 1, 2, 3 get first, second, third, then first
        // again, through the modulo in assignMarginsAndBackgrounds.
        if (canChangeStyle && isWhiteTheme) {
            mColors = new int[]{
                    ColorTokens.FXWhitePopupShadeFirst.resolveColor(context),
                    ColorTokens.FXWhitePopupShadeSecond.resolveColor(context),
                    ColorTokens.FXWhitePopupShadeThird.resolveColor(context)
            };
        } else if (isWhiteTheme) {
            // A one-element palette gives every child the same shade.
            mColors = new int[] {ColorTokens.FXWhitePopupShadeFirst.resolveColor(context)};
        }
    }

    @Override
    public void populateAndShow(final BubbleTextView originalIcon, int numShortcuts,
                                final List<NotificationKeyData> notificationKeys,
                                List<SystemShortcut> systemShortcuts) {
        // Stored so hasActiveNotification can tell later whether a notification section is
        // showing.
        mNumNotifications = notificationKeys.size();
        mOriginalIcon = originalIcon;

        // Despite the name, only the deep shortcut count is checked.
        boolean hasDeepShortcutAndSystemShortcutView = numShortcuts > 0;
        int itemWidth = (int)getResources().getDimension(R.dimen.bg_popup_item_width);
        if (hasDeepShortcutAndSystemShortcutView) {
            // Widens rows so the icon-only system shortcut row fits: with a touch size of 48px and
            // 5 system shortcuts, the width becomes the larger of the item width and 240px.
            itemWidth = (int)Math.max(itemWidth, systemShortcuts.size() *
                    getResources().getDimension(R.dimen.system_shortcut_header_icon_touch_size));
        }

        // Add dummy views first, and populate with real info when ready.
        if (mNumNotifications > 0) {
            // On the first call the container is looked up, shown and linked to this popup; when
            // it was already found it is hidden instead.
            if (mNotificationContainer == null) {
                mNotificationContainer = findViewById(R.id.notification_container);
                mNotificationContainer.setVisibility(VISIBLE);
                mNotificationContainer.setPopupView(this);
            } else {
                mNotificationContainer.setVisibility(GONE);
            }
            updateNotificationHeader();
        }

        // Taken before any shortcut views are added, and passed to reorderAndShow.
        int originalChildCount = getChildCount();

        // Defaults to this popup so the visibility check in assignMarginsAndBackgrounds still
        // works when no separate icon row is inflated.
        mSystemShortcutContainer = this;
        if (mDeepShortcutContainer == null) {
            mDeepShortcutContainer = findViewById(R.id.deep_shortcuts_container);
        }

        if (hasDeepShortcutAndSystemShortcutView) {
            mDeepShortcutContainer.setVisibility(VISIBLE);
            while (numShortcuts > 0) {
                // Each placeholder gets the shared itemWidth so all rows line up.
                DeepShortcutView v = (DeepShortcutView) inflateAndAdd(R.layout.deep_shortcut, mDeepShortcutContainer);
                mShortcuts.add(v);
                --numShortcuts;
                v.getLayoutParams().width = itemWidth;
            }

            // Runs only once every placeholder is in mShortcuts.
            updateHiddenShortcuts();

            // Add system shortcuts
            if (!systemShortcuts.isEmpty()) {
                // With deep shortcuts present, system shortcuts become icon-only buttons in their
                // own row with a single-item background.
                mSystemShortcutContainer = (ViewGroup) inflateAndAdd(R.layout.system_shortcut_icons, this);
                mSystemShortcutContainer.setBackground(DrawableTokens.SingleItemPrimary.resolve(getContext()));
                for (SystemShortcut info : systemShortcuts) {
                    initializeSystemShortcut(R.layout.system_shortcut_icon_only, mSystemShortcutContainer, info);
                }
            }
        } else {
            // Without deep shortcuts, each system shortcut becomes a full row added directly to
            // this popup.
            mDeepShortcutContainer.setVisibility(GONE);

            if (!systemShortcuts.isEmpty()) {
                for (SystemShortcut info : systemShortcuts) {
                    initializeSystemShortcut(R.layout.system_shortcut, this, info);
                }
            }
        }

        reorderAndShow(originalChildCount);
        // The icon's tag must be an ItemInfo, or this cast throws ClassCastException.
        ItemInfo itemInfo = (ItemInfo) originalIcon.getTag();
        // setAccessibilityPaneTitle exists only from API 28 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setAccessibilityPaneTitle(getTitleForAccessibility());
        }
        // Hides the notification dot on the source icon while the popup is open.
        mOriginalIcon.setForceHideDot(true);
        // Installed after the initial layout, so later child changes made when real content
        // arrives are animated.
        setLayoutTransition(new LayoutTransition());

        // Update the entries with the final icon and text.
        Executors.MODEL_EXECUTOR.getHandler().postAtFrontOfQueue(
                PopupPopulator.createUpdateRunnable(mActivityContext, itemInfo,
                        new Handler(Looper.getMainLooper()), this, mShortcuts, notificationKeys));
    }

    /**
     * Rounds all the corners of the children views if applicable.
     */
    @Override
    protected void assignMarginsAndBackgrounds(ViewGroup viewGroup, int backgroundColor) {
        // A backgroundColor of 0 makes children take colours from mColors in turn. Any other value is
        // used for every child.
        int[] colors = (backgroundColor == Color.TRANSPARENT) ? mColors : null;
        // Tracks the previous visible child so it gets a bottom margin only when another visible
        // child follows; the last one keeps 0.
        View lastView = null;
        int count = viewGroup.getChildCount();
        int numVisibleChildren = 0;

        // The first pass counts visible shortcut views, so the second pass can tell which one is
        // last.
        for (int i = 0; i < count; i++) {
            final View child = viewGroup.getChildAt(i);
            if (child.getVisibility() == VISIBLE && isShortcutOrWrapper(child)) {
                numVisibleChildren++;
            }
        }

        // Color fades are collected here and started with zero duration, so the colors apply at
        // once.
        AnimatorSet fadeAnims = new AnimatorSet();
        // currentColorIndex counts every visible child, shortcuts or not; shortcutsSeen counts
        // only shortcut views, and only when there is more than one.
        int currentColorIndex = 0;
        int shortcutsSeen = 0;
        for (int i = 0; i < count; i++) {
            final View child = viewGroup.getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                if (lastView != null) {
                    ((MarginLayoutParams) lastView.getLayoutParams()).bottomMargin = mMargin;
                }
                // Reset the margin; the next visible child sets it.
                ((MarginLayoutParams) child.getLayoutParams()).bottomMargin = 0;
                if (colors != null) {
                    backgroundColor = colors[currentColorIndex % colors.length];
                }
                if (!FeatureFlags.ENABLE_LOCAL_COLOR_POPUPS.get()) {
                    // Below the icon the arrow takes the first child's color in the top-level
                    // group; above the icon each visible child overwrites it, so the last one
                    // wins.
                    if (!mIsAboveIcon && currentColorIndex == 0 && viewGroup == this) {
                        mArrowColor = backgroundColor;
                    } else if (mIsAboveIcon) {
                        mArrowColor = backgroundColor;
                    }
                }
                // Tagged groups are handled recursively with the same color, and their
                // visible-shortcut count is recomputed for that group alone.
                if (child instanceof ViewGroup && mIterateChildrenTag.equals(child.getTag())) {
                    assignMarginsAndBackgrounds((ViewGroup) child, backgroundColor);
                } else {
                    if (isShortcutOrWrapper(child)) {
                        // A fresh middle-item drawable per child, built from the token's constant
                        // state.
                        GradientDrawable newChildBg = (GradientDrawable) DrawableTokens.MiddleItemPrimary
                                .resolve(getContext())
                                .getConstantState()
                                .newDrawable();
                        if (mOutlineRadius == 0f) {
                            newChildBg.setCornerRadius(0);
                        }
                        // A lone shortcut with the deep container showing is rounded on the side
                        // away from the icon: bottom when above it, top when below it.
                        if (numVisibleChildren == 1) {
                            if (mDeepShortcutContainer.getVisibility() == VISIBLE) {
                                child.setBackground(mIsAboveIcon
                                        ? mRoundedBottom.getConstantState().newDrawable()
                                        : mRoundedTop.getConstantState().newDrawable());
                            } else {
                                child.setBackground(newChildBg);
                            }
                        } else if (numVisibleChildren > 1) {
                            // With three shortcuts below the icon, deep container visible and no
                            // notification, they get rounded top, middle, middle; with a visible
                            // notification the third gets rounded bottom.
                            if (shortcutsSeen == 0) {
                                if (mDeepShortcutContainer.getVisibility() == VISIBLE) {
                                    if (mIsAboveIcon) {
                                        child.setBackground(newChildBg);
                                    } else {
                                        child.setBackground(mRoundedTop.getConstantState().newDrawable());
                                    }
                                } else {
                                    child.setBackground(mRoundedTop.getConstantState().newDrawable());
                                }
                            } else if (shortcutsSeen == numVisibleChildren - 1) {
                                if (mDeepShortcutContainer.getVisibility() == VISIBLE) {
                                    if (mIsAboveIcon) {
                                        child.setBackground(mRoundedBottom.getConstantState().newDrawable());
                                    } else {
                                        if (hasActiveNotification()) {
                                            child.setBackground(mRoundedBottom.getConstantState().newDrawable());
                                        } else {
                                            child.setBackground(newChildBg);
                                        }
                                    }
                                } else {
                                    child.setBackground(mRoundedBottom.getConstantState().newDrawable());
                                }
                            } else {
                                child.setBackground(newChildBg);
                            }

                            shortcutsSeen++;
                        }
                    } else if (mSystemShortcutContainer.getVisibility() == VISIBLE) {
                        Drawable backgroundDrawable = child.getBackground();
                        if (backgroundDrawable instanceof GradientDrawable) {
                            // mutate() keeps the corner change from reaching other drawables that
                            // share this state.
                            GradientDrawable bg = (GradientDrawable) backgroundDrawable.mutate();
                            if (mIsAboveIcon) {
                                bg.setCornerRadii(mRoundedTop.getCornerRadii());
                            } else {
                                if (hasActiveNotification()) {
                                    bg.setCornerRadius(mOutlineRadius);
                                } else {
                                    bg.setCornerRadii(mRoundedBottom.getCornerRadii());
                                }
                            }
                        }
                    }
                    // Colors are applied here only when local color popups are off.
                    if (!FeatureFlags.ENABLE_LOCAL_COLOR_POPUPS.get()) {
                        setChildColor(child, backgroundColor, fadeAnims);
                    }
                }
                lastView = child;
                currentColorIndex++;
            }
        }
        fadeAnims.setDuration(0).start();
        // Force a layout to update the arrow color.
        measure(0, 0);
    }

    /**
     * True only when notifications were passed in and the notification container exists and is
     * visible.
     */
    public boolean hasActiveNotification() {
        return mNumNotifications > 0 && mNotificationContainer != null
                && mNotificationContainer.getVisibility() == VISIBLE;
    }

    protected void onInflationCompletex(boolean isReversed) {

    }
}
