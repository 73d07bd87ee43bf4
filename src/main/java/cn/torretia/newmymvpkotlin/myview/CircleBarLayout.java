/*
 * A ViewGroup that draws a circular progress ring and centres its first child inside it, in a
 * square view. onMeasure measures the children, keeps the first child and works out the ring
 * radius. The radius comes from the child's size when the width is AT_MOST, or from the given
 * width when it is EXACTLY. onLayout centres that child, and onDraw paints a full tint circle and
 * then a clockwise progress arc from twelve o'clock, with a dot at each end. setProgress stores a
 * new value and asks for a redraw.
 */
package cn.torretia.newmymvpkotlin.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.tool.MyUtil;

/**
 * 圆形进度条
 */
public class CircleBarLayout extends ViewGroup {

    private final int tintColor;
    private final int progressColor;
    private final int tintWidth;
    private final int progressWidth;
    /**
     * Set in onMeasure and read by onDraw; in AT_MOST mode it only grows across measure passes,
     * because the old value takes part in the max.
     */
    private int radius;
    public int progress;
    public int maxProgress;
    private View childView;

    public CircleBarLayout(Context context) {
        this(context, null);
    }

    public CircleBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray tp = context.obtainStyledAttributes(attrs, R.styleable.CircleBarLayout);
        tintWidth = tp.getDimensionPixelSize(R.styleable.CircleBarLayout_tintWidth, MyUtil.INSTANCE.dpToPx(15));
        progressWidth = tp.getDimensionPixelSize(R.styleable.CircleBarLayout_progressWidth, MyUtil.INSTANCE.dpToPx(20));
        progress = tp.getInt(R.styleable.CircleBarLayout_progress, 0);
        maxProgress = tp.getInt(R.styleable.CircleBarLayout_maxProgress, 100);
        progressColor = tp.getColor(R.styleable.CircleBarLayout_progressColor, context.getColor(R.color.colorPrimary));
        tintColor = tp.getColor(R.styleable.CircleBarLayout_tintColor, context.getColor(R.color.circle_tint_color));
        tp.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // ViewGroups skip onDraw by default, so clearing this flag is what lets the ring be
        // painted.
        setWillNotDraw(false);
        if (childView != null) {
            int childViewWidth = childView.getMeasuredWidth();
            int childViewHeight = childView.getMeasuredHeight();
            int left = (getWidth() - childViewWidth) / 2;
            // getWidth() is used for the vertical centre too, because onMeasure always makes the
            // view square.
            int top = (getWidth() - childViewHeight) / 2;
            childView.layout(left, top, left + childViewWidth, top + childViewHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int width = 0;
        childView = getChildAt(0);
        if (childView != null) {
            //讲道理有多重布局的时候，要for循环取最大的widthheight
            //这里为了简单，我们就默认第一个view是一行的view
            int childViewWidth = childView.getMeasuredWidth();
            int childViewHeight = childView.getMeasuredHeight();
            //3.计算最外层半径
            radius = (int) Math.max(Math.max(childViewWidth, childViewHeight) * Math.sqrt(2) / 2, radius);
        }
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        switch (wMode) {
            case MeasureSpec.EXACTLY:
                width = MeasureSpec.getSize(widthMeasureSpec);
                Log.i("TTT", "EXACTLY");
                // The stroke is centred on the radius, so half the thicker stroke must fit outside
                // it: width 200, strokes 20 and 15 give (200-20)/2 = 90, and the outer edge is
                // 90+10 = 100.
                radius = (width - Math.max(progressWidth, tintWidth)) / 2;
                break;
            case MeasureSpec.AT_MOST:
                Log.i("TTT", "AT_MOST");
                // The inverse of the EXACTLY case: radius 70 with a 20 px stroke gives width 160;
                // an UNSPECIFIED spec leaves width at 0.
                width = radius * 2 + Math.max(progressWidth, tintWidth);
                break;
        }
        // The height spec is not used for size; both sides take the width.
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTint(canvas);
        drawProgress(canvas);
    }

    private void drawTint(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(tintWidth);
        paint.setAntiAlias(true);
        paint.setColor(tintColor);
        canvas.drawCircle(getWidth() / 2, getWidth() / 2, radius, paint);
    }

    private void drawProgress(Canvas canvas) {
        // Zero progress draws neither the arc nor either dot.
        if (progress == 0) return;
        RectF rectF = new RectF();
        // The rect is inset by half the thicker stroke, so in EXACTLY mode its half-size equals
        // radius and the arc lies on the tint circle.
        rectF.left = Math.max(progressWidth, tintWidth) / 2;
        rectF.top = Math.max(progressWidth, tintWidth) / 2;
        rectF.right = getWidth() - Math.max(progressWidth, tintWidth) / 2;
        rectF.bottom = getWidth() - Math.max(progressWidth, tintWidth) / 2;

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(progressWidth);
        paint.setAntiAlias(true);
        paint.setColor(progressColor);

        Paint paintDot = new Paint();
        paintDot.setStyle(Paint.Style.FILL);
        paintDot.setStrokeWidth(progressWidth / 2);
        paintDot.setAntiAlias(true);
        paintDot.setColor(progressColor);

        // Progress 25 of 100 gives a 90 degree sweep.
        float rotate = progress * 360.0F / maxProgress;
        // A start of -90 degrees is twelve o'clock, and a positive sweep runs clockwise on the
        // canvas.
        canvas.drawArc(rectF, -90, rotate, false, paint);
        //2.画角落圆
        int dotRadius = progressWidth / 2;
        // The start dot sits at top centre, on the arc's centreline, so it rounds off the arc's
        // first end.
        canvas.drawCircle(getWidth() / 2, Math.max(progressWidth, tintWidth) / 2, dotRadius, paintDot);

        //1.2根据progress画dot
        double tarAngle = Math.toRadians(rotate - 90);

        // The end dot lies at angle rotate-90; a 90 degree sweep gives 0 rad, so x = centre+radius
        // and y = centre, at three o'clock.
        double x = getWidth() / 2 + radius * Math.cos(tarAngle);
        double y = getWidth() / 2 + radius * Math.sin(tarAngle);

        canvas.drawCircle((float) x, (float) y, dotRadius, paintDot);
    }

    /**
     * The value is not clamped, so progress above maxProgress sweeps more than a full circle.
     */
    public void setProgress(int progress) {
        Log.i("TTT", "setProgress:" + progress);
        this.progress = progress;
        invalidate();
    }
}
