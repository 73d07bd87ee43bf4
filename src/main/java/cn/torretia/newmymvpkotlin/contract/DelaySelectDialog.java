/*
 * Shows a centered dialog with a transparent background that offers two delay choices and a close
 * button. A tap on a choice calls the matching method on the listener given at construction, and
 * every tap closes the dialog.
 */
package cn.torretia.newmymvpkotlin.contract;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import cn.torretia.newmymvpkotlin.R;

import java.util.Objects;

public class DelaySelectDialog extends Dialog implements View.OnClickListener {

    Activity activity;

    private DelayClickListener delayClickListener;

    /**
     * The listener must be non-null because onClick calls it without a check.
     */
    public DelaySelectDialog(Activity activity,DelayClickListener delayClickListener) {
        super(activity);
        this.activity = activity;
        this.delayClickListener = delayClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delay_select);
        findViewById(R.id.dialog_delay_after).setOnClickListener(this);
        findViewById(R.id.dialog_delay_before).setOnClickListener(this);
        findViewById(R.id.dialog_delay_close).setOnClickListener(this);

        //设置可以取消
        setCancelable(true);
        //设置点击外部可以取消
        setCanceledOnTouchOutside(true);

        // The width change on these attributes only takes effect when they are set back on the
        // window below.
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置宽度和位置
        Objects.requireNonNull(getWindow()).setGravity(Gravity.CENTER);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        Objects.requireNonNull(getWindow()).setAttributes(p);     //设置生效

    }

    @Override
    public void onClick(View v) {
        // The dialog_delay_after button calls clickDown and the dialog_delay_before button calls
        // clickTop.
        switch (v.getId()){
            case R.id.dialog_delay_after:
                delayClickListener.clickDown();
                break;
            case R.id.dialog_delay_before:
                delayClickListener.clickTop();
                break;
            case R.id.dialog_delay_close:
                dismiss();
                break;
            default:
        }
        // Every tap closes the dialog, so the close button reaches dismiss twice.
        dismiss();
    }

    public interface DelayClickListener{
        void clickTop();
        void clickDown();
    }
}
