// Stand-in for the floating-window library (com.yhao.floatwindow): builds overlay windows by tag.
// with(...)...build() makes the window, get(tag) finds it, destroy(tag) removes and forgets it.
package com.yhao.floatwindow;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class FloatWindow {
    private static final String DEFAULT_TAG = "default_float_window_tag";
    private static final Map<String, IFloatWindow> windows = new HashMap<>();

    private FloatWindow() {
    }

    public static B with(Context context) {
        return new B(context);
    }

    public static IFloatWindow get(String tag) {
        return windows.get(tag);
    }

    public static void destroy(String tag) {
        IFloatWindow window = windows.remove(tag);
        if (window != null) window.hide();
    }

    public static final class B {
        private final Context context;
        private View view;
        private String tag = DEFAULT_TAG;
        private int xType;
        private float xRatio;
        private int yType;
        private float yRatio;
        private int moveType;

        private B(Context context) {
            this.context = context.getApplicationContext();
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /** An overlay window always shows over the desktop, so there is nothing to switch. */
        public B setDesktopShow(boolean show) {
            return this;
        }

        /** type 0 takes the ratio of the screen width, 1 of its height. */
        public B setX(int type, float ratio) {
            xType = type;
            xRatio = ratio;
            return this;
        }

        public B setY(int type, float ratio) {
            yType = type;
            yRatio = ratio;
            return this;
        }

        /** 0 and 1 keep the window still; higher types let it be dragged. */
        public B setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        /** A window built again under a tag in use replaces the old one. */
        public void build() {
            destroy(tag);
            int width = context.getResources().getDisplayMetrics().widthPixels;
            int height = context.getResources().getDisplayMetrics().heightPixels;
            int x = (int) (xRatio * (xType == 0 ? width : height));
            int y = (int) (yRatio * (yType == 0 ? width : height));
            windows.put(tag, new IFloatWindow(context, view, x, y, moveType > 1));
        }
    }
}
