package com.wang.avi.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

/**
 * Draws three dots in a row whose scales are driven by three looping animators, each started a
 * little later than the one before.
 */
public class BallPulseIndicator extends com.wang.avi.Indicator {

    /**
     * One scale per dot, indexed as in draw(); starting at 1 keeps the dots full size until their
     * delayed animators first update.
     */
    private float[] scaleFloats = new float[]{1, 1, 1};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Each dot gets a sixth of the shorter side after 8 px of gap (two 4 px gaps), so three
        // diameters plus gaps fit, e.g. 100 px gives radius 92/6 ≈ 15.3.
        float radius = (Math.min(getWidth(), getHeight()) - 8.0F) / 6;
        // Centre of the first dot: one diameter plus a gap left of the middle, so the middle dot
        // sits at getWidth()/2.
        float x = getWidth() / 2 - (2 * radius + 4);
        float y = getHeight() / 2;
        for (int i = 0; i < 3; i++) {
            // save() and restore() undo each dot's translate and scale, so the next dot starts
            // again from the canvas origin.
            canvas.save();
            // Centres step by one diameter plus 4 px: x, x + 2r + 4, x + 4r + 8.
            float translateX = x + 2 * i * radius + i * 4;
            canvas.translate(translateX, y);
            canvas.scale(scaleFloats[i], scaleFloats[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }

    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        int[] delays = new int[]{120, 240, 360};
        for (int i = 0; i < 3; i++) {
            // A final copy of i, which the listener needs in order to write its own dot's slot.
            final int index = i;

            // Scale shrinks from 1 to 0.3 and back within each 750 ms cycle, forever.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            // Delays of 120, 240 and 360 ms offset the dots so they pulse in sequence.
            scaleAnim.setStartDelay(delays[i]);

            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float scale = (Float) animation.getAnimatedValue();
                    // The listener writes into scaleFloats, which draw() reads on the next draw
                    // triggered by postInvalidate().
                    scaleFloats[index] = scale;
                    postInvalidate();
                }
            });
            animators.add(scaleAnim);
        }
        return animators;
    }

}
