// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): shared helpers of the plain ads.
// Every callback is posted on the main looper; an ad is a plain view that reads "广告".
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

final class PlainAd {
    /** How long a splash or video ad stays on screen. */
    static final long SHOW_MILLIS = 3000;
    static final int NO_CODE_ID = -1;
    static final String NO_CODE_ID_MSG = "广告位ID为空";
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlainAd() {
    }

    static boolean hasCodeId(AdSlot slot) {
        return slot != null && slot.getCodeId() != null && !slot.getCodeId().isEmpty();
    }

    static TextView view(Context context) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    /**
     * Plays a plain video ad: a full view over the activity's content for SHOW_MILLIS. onShow
     * runs next on the main looper, onTap on a tap, onEnd when the view is taken away.
     */
    static void play(Activity activity, Runnable onShow, Runnable onTap, Runnable onEnd) {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final TextView view = view(activity);
        view.setOnClickListener(v -> onTap.run());
        if (content != null) {
            content.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        MAIN.post(onShow);
        MAIN.postDelayed(() -> {
            if (content != null) content.removeView(view);
            onEnd.run();
        }, SHOW_MILLIS);
    }
}
