// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): a plain splash. showSplashView adds a
// view reading "广告" to the container, reports the show, and after SHOW_MILLIS removes it and
// reports the close. A tap reports a click.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public class CSJSplashAd {
    /** Close type reported when the splash's time is up. */
    private static final int CLOSE_TIME_UP = 1;
    private final Context context;
    private SplashAdListener listener;

    CSJSplashAd(Context context) {
        this.context = context;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(final ViewGroup container) {
        final TextView view = PlainAd.view(context);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
        container.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        PlainAd.MAIN.post(() -> {
            if (listener != null) listener.onSplashAdShow(this);
        });
        PlainAd.MAIN.postDelayed(() -> {
            container.removeView(view);
            if (listener != null) listener.onSplashAdClose(this, CLOSE_TIME_UP);
        }, PlainAd.SHOW_MILLIS);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
