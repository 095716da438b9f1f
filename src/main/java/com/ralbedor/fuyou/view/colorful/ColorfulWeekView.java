package com.ralbedor.fuyou.view.colorful;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class ColorfulWeekView extends WeekView {

    private int circleRadius;


    public ColorfulWeekView(Context context) {
        super(context);
        // Software layer so the BlurMaskFilter glow is rendered on these paints.
        setLayerType(View.LAYER_TYPE_SOFTWARE, o);
        o.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));
        setLayerType(View.LAYER_TYPE_SOFTWARE, n);
        n.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    protected void e() {
        // Integer maths divides before multiplying: a minimum of 100 gives 100/5*2 = 40.
        circleRadius = Math.min(w, v) / 5 * 2;
    }

    @Override
    protected boolean a(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The week row has no y offset, so circles are centred at half the row height.
        canvas.drawCircle(x + w / 2, v / 2, circleRadius, o);
        return true;
    }


    @Override
    protected void a(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + w / 2, v / 2, circleRadius, n);
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

        final int cx = x + w / 2;
        // Same text layout as the month view, measured from the row's top at 0.
        final int top = -v / 8;

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.c()), cx, top + this.x, q);
            canvas.drawText(calendar.f(), cx, this.x + v / 10, k);
        } else {

            if (hasScheme) {
                // Both branches of the inner condition give the same paint, so only the first flag
                // changes the colour here.
                canvas.drawText(String.valueOf(calendar.c()), cx, top + this.x,
                        calendar.e() ? r :
                                calendar.d() ? p : p);

                canvas.drawText(calendar.f(), cx, this.x + v / 10, m);
            } else {
                canvas.drawText(String.valueOf(calendar.c()), cx, top + this.x,
                        calendar.e() ? r :
                                calendar.d() ? h : h);

                canvas.drawText(calendar.f(), cx, this.x + v / 10, j);
            }
        }
    }

}
