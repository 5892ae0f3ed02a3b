// Stand-in for the base launcher framework's ArrowPopup: a floating list of rows in the drag layer
// with an arrow pointing at what it belongs to; rows get margins and colours, and the popup sits
// below its target when there is room and above it otherwise.
package com.android.launcher3.popup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.AbstractFloatingView;
import com.android.launcher3.R;
import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.graphics.TriangleShape;
import com.android.launcher3.shortcuts.DeepShortcutView;
import com.android.launcher3.views.ActivityContext;
import com.android.launcher3.views.BaseDragLayer;

public abstract class ArrowPopup<T extends Context & ActivityContext> extends AbstractFloatingView {
    protected final T mActivityContext;
    protected final String mIterateChildrenTag;
    protected final int mMargin;
    protected float mOutlineRadius;
    protected int mBackgroundColor;
    protected int mArrowColor;
    protected int[] mColors;
    protected final GradientDrawable mRoundedTop;
    protected final GradientDrawable mRoundedBottom;
    protected boolean mIsAboveIcon;
    protected final View mArrow;

    public ArrowPopup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mActivityContext = ActivityContext.lookupContext(context);
        mIterateChildrenTag = context.getString(R.string.popup_container_iterate_children);
        float density = getResources().getDisplayMetrics().density;
        // Margin, radius and colours are fixed here; the framework's popup reads them from
        // resources and the theme.
        mMargin = Math.round(2 * density);
        mOutlineRadius = 12 * density;
        mBackgroundColor = Color.rgb(0xEE, 0xEE, 0xF2);
        mArrowColor = mBackgroundColor;
        mColors = new int[]{mBackgroundColor};
        float r = mOutlineRadius;
        mRoundedTop = new GradientDrawable();
        mRoundedTop.setColor(mBackgroundColor);
        mRoundedTop.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        mRoundedBottom = new GradientDrawable();
        mRoundedBottom.setColor(mBackgroundColor);
        mRoundedBottom.setCornerRadii(new float[]{0, 0, 0, 0, r, r, r, r});
        mArrow = new View(context);
        mArrow.setLayoutParams(new BaseDragLayer.LayoutParams(Math.round(16 * density),
                Math.round(8 * density)));
    }

    /** The target's bounds in the drag layer. */
    protected abstract void getTargetObjectLocation(Rect outPos);

    protected View inflateAndAdd(int resId, ViewGroup container) {
        View view = LayoutInflater.from(getContext()).inflate(resId, container, false);
        container.addView(view);
        return view;
    }

    protected boolean isShortcutOrWrapper(View view) {
        return view instanceof DeepShortcutView;
    }

    /** Colours the row's background, through the given animator set. */
    protected void setChildColor(View view, int color, AnimatorSet animatorSetOut) {
        Drawable bg = view.getBackground();
        if (bg instanceof GradientDrawable) {
            GradientDrawable gd = (GradientDrawable) bg.mutate();
            int from = gd.getColor() != null ? gd.getColor().getDefaultColor() : color;
            animatorSetOut.play(ObjectAnimator.ofArgb(gd, "color", from, color));
        } else if (bg == null) {
            view.setBackgroundColor(color);
        }
    }

    /** Gives the visible rows their margins and backgrounds, coloured as backgroundColor says. */
    protected abstract void assignMarginsAndBackgrounds(ViewGroup viewGroup, int backgroundColor);

    /**
     * Places the popup below its target, or above it when it doesn't fit below (the first
     * viewsToFlip rows then move to the end, next to the target), colours the rows and the arrow
     * and opens it.
     */
    protected void reorderAndShow(int viewsToFlip) {
        DragLayer dragLayer = mActivityContext.getDragLayer();
        if (getParent() == null) dragLayer.addView(this);
        measure(MeasureSpec.makeMeasureSpec(dragLayer.getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(dragLayer.getHeight(), MeasureSpec.AT_MOST));
        Rect target = new Rect();
        getTargetObjectLocation(target);
        BaseDragLayer.LayoutParams arrowParams = (BaseDragLayer.LayoutParams) mArrow.getLayoutParams();
        mIsAboveIcon = target.bottom + arrowParams.height + getMeasuredHeight() > dragLayer.getHeight();
        if (mIsAboveIcon) {
            for (int i = 0; i < viewsToFlip; i++) {
                View view = getChildAt(0);
                removeViewAt(0);
                addView(view);
            }
        }
        assignMarginsAndBackgrounds(this, Color.TRANSPARENT);
        // Centred on the target and clamped to the drag layer; the framework's popup instead lines
        // up an edge with the target and handles right-to-left.
        int x = Math.max(0, Math.min(target.centerX() - getMeasuredWidth() / 2,
                dragLayer.getWidth() - getMeasuredWidth()));
        setX(x);
        setY(mIsAboveIcon ? target.top - arrowParams.height - getMeasuredHeight()
                : target.bottom + arrowParams.height);
        ShapeDrawable arrow = new ShapeDrawable(TriangleShape.create(arrowParams.width,
                arrowParams.height, !mIsAboveIcon));
        arrow.getPaint().setColor(mArrowColor);
        mArrow.setBackground(arrow);
        mArrow.setX(target.centerX() - arrowParams.width / 2f);
        mArrow.setY(mIsAboveIcon ? target.top - arrowParams.height : target.bottom);
        if (mArrow.getParent() == null) dragLayer.addView(mArrow);
        // Opens without an animation; the framework's popup animates its opening.
        mIsOpen = true;
    }

    @Override
    protected boolean isOfType(int type) {
        return (type & TYPE_ACTION_POPUP) != 0;
    }

    @Override
    protected void handleClose(boolean animate) {
        // The animate flag is ignored and both views leave the drag layer at once; the framework's
        // popup runs a closing animation when animate is true.
        ViewGroup dragLayer = mActivityContext.getDragLayer();
        dragLayer.removeView(mArrow);
        dragLayer.removeView(this);
    }
}
