// Stand-in for the floating-window library (com.yhao.floatwindow): one overlay window. show()
// adds the view through WindowManager, hide() removes it. A draggable window follows the finger
// once it moves past the touch slop; a tap stays a click.
package com.yhao.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * A draggable window here only follows the finger and stays where it is let go; in the real
 * library the slide and back move types also carry the window to the screen edge or back to its
 * start after release.
 */
public class IFloatWindow {
    private final WindowManager windowManager;
    private final View view;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private boolean showing;

    IFloatWindow(Context context, View view, int x, int y, boolean draggable) {
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.view = view;
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.RGBA_8888;
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.x = x;
        params.y = y;
        if (draggable) view.setOnTouchListener(new Drag(ViewConfiguration.get(context).getScaledTouchSlop()));
    }

    public void show() {
        if (showing) return;
        windowManager.addView(view, params);
        showing = true;
    }

    public void hide() {
        if (!showing) return;
        windowManager.removeView(view);
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    private final class Drag implements View.OnTouchListener {
        private final int slop;
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean dragging;

        Drag(int slop) {
            this.slop = slop;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    dragging = false;
                    // A clickable view takes the touch itself so that a tap still clicks.
                    return !v.isClickable();
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    if (!dragging && Math.hypot(dx, dy) > slop) {
                        dragging = true;
                        // The view stops treating this touch as a tap.
                        MotionEvent cancel = MotionEvent.obtain(event);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        v.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                    if (dragging && showing) {
                        params.x = startX + (int) dx;
                        params.y = startY + (int) dy;
                        windowManager.updateViewLayout(view, params);
                    }
                    return dragging;
                default:
                    return dragging;
            }
        }
    }
}
