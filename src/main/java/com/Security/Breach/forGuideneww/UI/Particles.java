/*
 * Draws COUNT dots whose positions are kept as fractions from 0 to 1 of the view size. start()
 * schedules run(), which moves each dot by its velocity, redraws and reschedules itself every
 * FRAME_MS. The loop lasts while callbacks stay posted.
 */
package com.Security.Breach.forGuideneww.UI;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Background of drifting dots. start() moves them a little every frame, wrapping at the edges.
 */
public class Particles extends View implements Runnable {
    public static final int COUNT = 12;
    public static final long FRAME_MS = 40;
    public final float[] x = new float[COUNT], y = new float[COUNT], dx = new float[COUNT], dy = new float[COUNT];
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Particles(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(120, 255, 255, 255));
        Random random = new Random();
        for (int i = 0; i < COUNT; i++) {
            x[i] = random.nextFloat();
            y[i] = random.nextFloat();
            // Each velocity lies within ±0.0025 of the view size per frame.
            dx[i] = (random.nextFloat() - 0.5f) / 200;
            dy[i] = (random.nextFloat() - 0.5f) / 200;
        }
    }

    public void start() {
        // Removing the pending run first keeps repeated start() calls from running several loops.
        removeCallbacks(this);
        postDelayed(this, FRAME_MS);
    }

    @Override
    public void run() {
        for (int i = 0; i < COUNT; i++) {
            // Adding 1 before % 1 keeps the value non-negative at the left and top edges. For
            // example, 0.001 - 0.002 + 1 gives 0.999.
            x[i] = (x[i] + dx[i] + 1) % 1;
            y[i] = (y[i] + dy[i] + 1) % 1;
        }
        invalidate();
        postDelayed(this, FRAME_MS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < COUNT; i++) {
            // Fractions are scaled by the current size, so the dots follow resizes; the radius is
            // 6 px.
            canvas.drawCircle(x[i] * getWidth(), y[i] * getHeight(), 6, paint);
        }
    }
}
