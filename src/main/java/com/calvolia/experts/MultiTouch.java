/*
 * Shows one frame image and lets the user drag it with one finger or pinch-zoom it with more. Each
 * down event snapshots the current matrix and the gesture's start point. Each move rebuilds the
 * matrix from that snapshot, so one gesture's changes don't pile up event by event. The result is
 * applied to the view after every event.
 */
package com.calvolia.experts;

import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import module.base.ActivityBase;

public class MultiTouch extends ActivityBase implements View.OnTouchListener {

    private final Matrix matrix = new Matrix();
    private final Matrix savedMatrix = new Matrix();
    /**
     * The start point is the midpoint of the first and last pointers at the latest down event, and
     * startDistance is their spacing.
     */
    private float startX, startY, startDistance;
    /**
     * Set to the pointer count on every down and cleared by any pointer-up, so a finger left on
     * the screen can't drag until a new down.
     */
    private int fingers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.multi_touch);
        ImageView frame = (ImageView) findViewById(R.id.frame);
        // The session's image index picks the entry of the "SELECTEDCAT" array, so it must be set
        // and in range before this screen starts.
        frame.setImageResource(getIntent().getIntArrayExtra("SELECTEDCAT")[session.getImageResId()]);
        frame.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                savedMatrix.set(matrix);
                fingers = event.getPointerCount();
                // With one finger, first and last pointer are the same, so the midpoint is that
                // finger's position.
                startX = (event.getX(0) + event.getX(fingers - 1)) / 2;
                startY = (event.getY(0) + event.getY(fingers - 1)) / 2;
                startDistance = distance(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                fingers = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (fingers == 1) {
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - startX, event.getY() - startY);
                } else if (fingers > 1 && startDistance > 10f) {
                    float scale = distance(event) / startDistance;
                    matrix.set(savedMatrix);
                    // The scale pivots on the start midpoint. For example, a snapshot translated
                    // by (30,40) and scaled by 2 about (50,0) ends with a translation of (10,80).
                    matrix.postScale(scale, scale, startX, startY);
                }
                break;
        }
        ((ImageView) view).setImageMatrix(matrix);
        // Returning true consumes the down event, so the view goes on receiving the moves that
        // follow.
        return true;
    }

    private float distance(MotionEvent event) {
        // Only the first and last pointers count; any fingers in between are ignored.
        int last = event.getPointerCount() - 1;
        return (float) Math.hypot(event.getX(0) - event.getX(last), event.getY(0) - event.getY(last));
    }
}
