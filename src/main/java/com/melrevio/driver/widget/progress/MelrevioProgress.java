package com.melrevio.driver.widget.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A thin horizontal loading bar: a faint track with a filled part of progress / max. An animated
 * fill reports its start and end to {@link AnimateProgressListener}; the screens restart it on
 * each end, so it runs as a loop while loading.
 */
public class MelrevioProgress extends View {

    public interface AnimateProgressListener {
        void onAnimationStart(int progress, int max);

        void onAnimationEnd(int progress, int max);
    }

    private static final long ANIMATION_DURATION_MS = 1500;
    private static final int DEFAULT_HEIGHT_DP = 4;

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress = 0;
    private int max = 100;
    private ValueAnimator animator;
    private AnimateProgressListener mAnimateProgressListener;

    public MelrevioProgress(Context context) {
        this(context, null);
    }

    public MelrevioProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MelrevioProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int color = a.getColor(0, Color.BLUE);
        a.recycle();
        progressPaint.setColor(color);
        trackPaint.setColor(color);
        trackPaint.setAlpha(60);
    }

    public AnimateProgressListener getMAnimateProgressListener() {
        return mAnimateProgressListener;
    }

    public void setMAnimateProgressListener(AnimateProgressListener listener) {
        mAnimateProgressListener = listener;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        setProgress(progress);
    }

    /** Fills from the current progress to the given one, telling the listener at start and end. */
    public void setProgressWithAnim(int target) {
        cancelAnimation();
        final ValueAnimator next = ValueAnimator.ofInt(progress, Math.min(target, max));
        next.setDuration(ANIMATION_DURATION_MS);
        next.setInterpolator(new LinearInterpolator());
        next.addUpdateListener(animation -> setProgress((Integer) animation.getAnimatedValue()));
        next.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled = false;

            @Override
            public void onAnimationStart(Animator animation) {
                if (mAnimateProgressListener != null) {
                    mAnimateProgressListener.onAnimationStart(progress, max);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A cancelled or hidden fill does not report an end, so cancelling or hiding stops the loop.
                if (!cancelled && getVisibility() == VISIBLE && mAnimateProgressListener != null) {
                    mAnimateProgressListener.onAnimationEnd(progress, max);
                }
            }
        });
        animator = next;
        next.start();
    }

    /** Fills again from empty to max. */
    public void animateProgress() {
        setProgress(0);
        setProgressWithAnim(max);
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_HEIGHT_DP, getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, height, trackPaint);
        canvas.drawRect(0, 0, width * (float) progress / max, height, progressPaint);
    }
}
