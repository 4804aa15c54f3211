package com.wang.avi;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the loading-indicator library's base class (the library is not served here): a
 * Drawable whose subclass draws in b(canvas, paint) and makes its animators in g(); start() hooks
 * the update listeners that a(animator, listener) registered to them and starts them.
 */
public abstract class a_2 extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();
    private ArrayList<ValueAnimator> animators = new ArrayList<>();

    public a_2() {
        paint.setColor(Color.WHITE);
    }

    public abstract void b(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> g();

    public void a(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener updateListener) {
        updateListeners.put(animator, updateListener);
    }

    /** Width of the bounds. */
    public int e() {
        return getBounds().width();
    }

    /** Height of the bounds. */
    public int d() {
        return getBounds().height();
    }

    /** Asks for a redraw. */
    public void h() {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        b(canvas, paint);
    }

    @Override
    public void start() {
        animators = g();
        for (ValueAnimator animator : animators) {
            animator.addUpdateListener(updateListeners.get(animator));
            animator.start();
        }
    }

    @Override
    public void stop() {
        for (ValueAnimator animator : animators) {
            animator.end();
        }
    }

    @Override
    public boolean isRunning() {
        return !animators.isEmpty() && animators.get(0).isStarted();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
