/*
 * A horizontal title bar that inflates its own child views and fills a start icon, an end icon, a
 * title and an end text from XML attributes. initAttrs first reads the attributes into fields, and
 * init then inflates the layout and copies those fields onto the views. The one-argument
 * constructor does neither step, so it has no children and its public view fields stay null.
 */
package cn.torretia.newmymvpkotlin.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.tool.MyUtil;

public class CommonTitleBar extends LinearLayout {
    public ImageView iconStart;
    public ImageView iconEnd;
    public TextView barTitle;
    private TextView tvEnd;
    private Drawable iconStartDrawable;
    private Drawable iconEndDrawable;
    private CharSequence titleText;
    private int titleSize;
    private int titleColor;
    private CharSequence endText;
    private int endTextSize;
    private int endTextColor;
    private View.OnClickListener startClickListener;
    private View.OnClickListener endClickListener;

    /**
     * No layout is inflated here, so iconStart, iconEnd and barTitle stay null.
     */
    public CommonTitleBar(Context context) {
        super(context);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This must come before init, which copies these fields onto the views; in the other order
        // the views would get null drawables and zero sizes.
        this.initAttrs(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot true adds the inflated views directly as children of this bar.
        LayoutInflater.from(context).inflate(R.layout.status_bar_1, this, true);
        iconStart = (ImageView) findViewById(R.id.bar_start_icon);
        iconEnd = (ImageView) findViewById(R.id.bar_end_icon);
        barTitle = (TextView) findViewById(R.id.bar_title);
        tvEnd = (TextView) findViewById(R.id.tv_end);
        iconStart.setImageDrawable(iconStartDrawable);
        iconEnd.setImageDrawable(iconEndDrawable);

        barTitle.setText(titleText);
        // The sizes are already pixels from getDimensionPixelOffset, so COMPLEX_UNIT_PX stops them
        // being scaled a second time.
        barTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        barTitle.setTextColor(titleColor);

        tvEnd.setText(endText);
        tvEnd.setTextSize(TypedValue.COMPLEX_UNIT_PX, endTextSize);
        tvEnd.setTextColor(endTextColor);

    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // No default style attribute or resource is passed, so values come only from the XML
        // attributes and the theme.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CommonTitleBar, 0, 0);
        iconStartDrawable = ta.getDrawable(R.styleable.CommonTitleBar_startIcon);
        iconEndDrawable = ta.getDrawable(R.styleable.CommonTitleBar_endIcon);
        titleText = ta.getText(R.styleable.CommonTitleBar_titleText);
        // An attribute set in any dimension unit is turned into whole pixels; with no attribute
        // the 18sp default is converted by MyUtil.
        titleSize = ta.getDimensionPixelOffset(R.styleable.CommonTitleBar_mainTitleSize, MyUtil.INSTANCE.spToPx(18));
        titleColor = ta.getColor(R.styleable.CommonTitleBar_titleTint, Color.BLACK);
        endText = ta.getText(R.styleable.CommonTitleBar_endText);
        endTextSize = ta.getDimensionPixelOffset(R.styleable.CommonTitleBar_endTextSize, MyUtil.INSTANCE.spToPx(17));
        endTextColor = ta.getColor(R.styleable.CommonTitleBar_endTextColor, Color.BLACK);

        // The TypedArray must not be read after recycle, so every value is copied into fields
        // first.
        ta.recycle();
    }
}
