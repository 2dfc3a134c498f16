/*
 * An ImageView that clips its drawing to a rounded rectangle before ImageView draws the image. The
 * corner radius is radiusSize in pixels, 10 dp by default, and can be changed in dp through
 * setRadiusSize.
 */
package com.prilania.play3.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.prilania.play3.utils.DimenUtil;

public class RadiusImageView extends ImageView {
    /**
     * Converted from dp to px once, when the view is constructed.
     */
    private int radiusSize = DimenUtil.dp2px(getContext(), 10);

    public RadiusImageView(Context context) {
        super(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    /**
     * Takes dp and stores px, then redraws.
     */
    public void setRadiusSize(int radius){
        this.radiusSize = DimenUtil.dp2px(getContext(), radius);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clips only when both sides exceed the radius, so a 20 px wide view with a 30 px radius
        // is drawn unclipped.
        if (getWidth() > radiusSize && getHeight() > radiusSize) {
            Path path = new Path();
            path.moveTo(radiusSize, 0);
            path.lineTo(getWidth() - radiusSize, 0);
            // Each corner is a quadratic curve whose control point is the corner itself.
            path.quadTo(getWidth(), 0, getWidth(), radiusSize);
            path.lineTo(getWidth(), getHeight() - radiusSize);
            path.quadTo(getWidth(), getHeight(), getWidth() - radiusSize, getHeight());
            path.lineTo(radiusSize, getHeight());
            path.quadTo(0, getHeight(), 0, getHeight() - radiusSize);
            path.lineTo(0, radiusSize);
            path.quadTo(0, 0, radiusSize, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
