// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): base of the app's own dislike dialog,
// shown when the close mark of a plain banner is tapped.
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;

public abstract class TTDislikeDialogAbstract extends Dialog {
    public TTDislikeDialogAbstract(Context context) {
        super(context);
    }
}
