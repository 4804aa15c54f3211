package com.wang.avi.indicators;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BallPulseIndicatorTest {

    /**
     * Draws the indicator and gives each dot as its centre x and y, scale and radius.
     */
    private static float[][] dots(BallPulseIndicator indicator) {
        final float[][] dots = new float[3][];
        // The canvas keeps only the latest translate and scale, which are a dot's centre and size
        // because draw() restores before each dot.
        indicator.draw(new Canvas() {
            float x, y, scale;
            int drawn;

            @Override
            public void translate(float dx, float dy) {
                x = dx;
                y = dy;
            }

            @Override
            public void scale(float sx, float sy) {
                scale = sx;
            }

            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                // A fourth circle would overflow the three-slot array.
                dots[drawn++] = new float[]{x, y, scale, radius};
            }
        });
        return dots;
    }

    @Test
    public void drawsThreeDotsWhoseScalesTheDelayedAnimatorsDrive() {
        // frames then come only as the clock moves on
        ShadowChoreographer.setPaused(true);
        BallPulseIndicator indicator = new BallPulseIndicator();
        indicator.setBounds(0, 0, 100, 100);
        indicator.start();

        // radius (100 - 8) / 6; the middle dot at the centre, the others a diameter and 4 px away
        float radius = 92f / 6;
        float[][] still = dots(indicator);
        // With r ≈ 15.33 the centres lie at about 15.3, 50 and 84.7.
        assertArrayEquals(new float[]{50 - 2 * radius - 4, 50, 1, radius}, still[0], 0.001f);
        assertArrayEquals(new float[]{50, 50, 1, radius}, still[1], 0.001f);
        assertArrayEquals(new float[]{50 + 2 * radius + 4, 50, 1, radius}, still[2], 0.001f);

        // at 400 ms the first dot has shrunk longest, the second less, the third not yet
        for (int step = 0; step < 8; step++) {
            // Eight 50 ms steps move the paused clock on by 400 ms, letting animation frames run.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        float[][] pulsing = dots(indicator);
        // Each message shows the compared scales if the assertion fails.
        assertTrue(pulsing[0][2] + " < " + pulsing[1][2], pulsing[0][2] < pulsing[1][2]);
        assertTrue(pulsing[1][2] + " < 1", pulsing[1][2] < 1);
        assertEquals(1, pulsing[2][2], 0);
    }
}
