// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): a plain banner. render() reports a view
// reading "广告" (a tap reports a click) with a "×" that opens the app's dislike dialog.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A banner here is a local view built by render(), which never fails, so onRenderFail is never
 * called; the download listener is dropped and the slide interval only kept, whereas the real SDK
 * renders a fetched ad, reports download progress for app ads and rotates carousel banners at that
 * interval.
 */
public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private int slideIntervalTime;
    private ExpressAdInteractionListener listener;
    private TTDislikeDialogAbstract dislikeDialog;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    /** A single plain banner has nothing to rotate; the interval is only kept. */
    public int getSlideIntervalTime() {
        return slideIntervalTime;
    }

    public void setSlideIntervalTime(int millis) {
        slideIntervalTime = millis;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_PLAIN;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        dislikeDialog = dialog;
    }

    public void render() {
        PlainAd.MAIN.post(() -> {
            final LinearLayout banner = new LinearLayout(context);
            float density = context.getResources().getDisplayMetrics().density;
            float width = slot.getExpressViewAcceptedWidth();
            float height = slot.getExpressViewAcceptedHeight();
            banner.setLayoutParams(new ViewGroup.LayoutParams(
                    width > 0 ? (int) (width * density) : ViewGroup.LayoutParams.MATCH_PARENT,
                    height > 0 ? (int) (height * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView label = PlainAd.view(context);
            label.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(banner, getInteractionType());
            });
            banner.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            TextView close = PlainAd.view(context);
            close.setText("×");
            close.setBackgroundColor(Color.GRAY);
            close.setOnClickListener(v -> {
                if (dislikeDialog != null) dislikeDialog.show();
            });
            banner.addView(close, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            banner.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) listener.onAdShow(banner, getInteractionType());
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            if (listener != null) listener.onRenderSuccess(banner, width, height);
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
