// Stand-in for the circular seek bar library, which no registry serves: a ring whose value,
// 0 to MAX, follows the angle the user touches, clockwise from the top.
package com.jesusm.holocircleseekbar.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class HoloCircleSeekBar extends View {
    public static final int MAX = 58;

    public interface OnCircleSeekBarChangeListener {
        void onStartTrackingTouch(HoloCircleSeekBar bar);

        void onStopTrackingTouch(HoloCircleSeekBar bar);

        void onProgressChanged(HoloCircleSeekBar bar, int value, boolean fromUser);
    }

    public int value = 0;
    public OnCircleSeekBarChangeListener listener;
    public final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint pointer = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Only View gets the attributes, so the library's own XML attributes, such as max and the ring
     * and pointer colours, are ignored here, while the library reads them; the sizes and colours
     * below are fixed.
     */
    public HoloCircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(12);
        ring.setColor(Color.LTGRAY);
        pointer.setColor(Color.rgb(63, 81, 181));
    }

    public void setOnSeekBarChangeListener(OnCircleSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
        int newValue = (int) Math.round((angle < 0 ? angle + 360 : angle) * MAX / 360);
        if (event.getAction() == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onStartTrackingTouch(this);
        }
        if (newValue != value) {
            value = newValue;
            invalidate();
            if (listener != null) {
                listener.onProgressChanged(this, value, true);
            }
        }
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onStopTrackingTouch(this);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - 16;
        canvas.drawCircle(cx, cy, r, ring);
        double angle = Math.toRadians(value * 360.0 / MAX);
        canvas.drawCircle(cx + (float) (r * Math.sin(angle)), cy - (float) (r * Math.cos(angle)), 14, pointer);
    }
}
