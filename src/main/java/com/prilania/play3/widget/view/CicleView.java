/*
 * Draws a filled, anti-aliased circle centered in the view. Its color and radius come from the
 * Cicle_View XML attributes, defaulting to white and 10 px, and setColor can change the color at
 * runtime.
 */
package com.prilania.play3.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.prilania.play3.R;

/**
 * 自定义圆形图
 */
public class CicleView extends View {
    private int mColor = Color.WHITE;
    private Paint paint;
    private int radius = 10;

    public CicleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CicleView(Context context) {
        this(context, null);
        init(context, null);
    }

    public CicleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18 the view is drawn with a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);//get attrs from xml layout
        //第一个参数为attr文件中定义的自定义属性，第二个参数为默认值
        mColor = typedArray.getColor(R.styleable.Cicle_View_cicleColor, mColor);
        // The radius is read in whole pixels, and the default of 10 is already pixels, not dp.
        radius = typedArray.getDimensionPixelOffset(R.styleable.Cicle_View_cicleRadius, radius);
        //一定要调用这个，把资源还给虚拟机
        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(mColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8f);
        // Integer division places the center, so a width of 101 gives x = 50. The radius is not
        // limited to the view size, so a large radius is cut off at the edges.
        canvas.drawCircle(this.getWidth()/2, this.getHeight()/2, radius, paint);
    }

    public void setColor(int color) {
        // invalidate() schedules a redraw that uses the new color.
        this.mColor = color;
        this.invalidate();
    }
}
