package com.ralbedor.fuyou.view.colorful;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class ColorfulMonthView extends MonthView {

    private int circleRadius;


    public ColorfulMonthView(Context context) {
        super(context);
        // BlurMaskFilter is ignored under hardware acceleration, so the view uses a software layer
        // for the glow on these paints.
        setLayerType(View.LAYER_TYPE_SOFTWARE, o);
        o.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));
        setLayerType(View.LAYER_TYPE_SOFTWARE, n);
        n.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    protected void e() {
        // Integer maths divides before multiplying: a minimum of 100 gives 100/5*2 = 40, and 12
        // gives 2*2 = 4.
        circleRadius = Math.min(w, v) / 5 * 2;
    }

    @Override
    protected boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Returns true after drawing the circle centred in the cell.
        canvas.drawCircle(x + w / 2, y + v/ 2, circleRadius, o);
        return true;
    }


    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + w / 2, y + v/ 2, circleRadius, n);
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        final int cx = x + w / 2;
        // Text is placed relative to a top raised by one eighth of the cell height above y. The
        // second line sits a tenth of the height further down.
        final int top = y - v / 8;

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.c()), cx, top + this.x, q);
            canvas.drawText(calendar.f(), cx, this.x + y + v / 10, k);
        } else {

            if (hasScheme) {
                // The paint is chosen by the two calendar flags; if neither holds, the fallback
                // paint is used.
                canvas.drawText(String.valueOf(calendar.c()), cx, top + this.x,
                        calendar.e() ? r :
                                calendar.d() ? p : this.i);

                canvas.drawText(calendar.f(), cx, this.x + y + v / 10, m);
            } else {
                canvas.drawText(String.valueOf(calendar.c()), cx, top + this.x,
                        calendar.e() ? r :
                                calendar.d() ? h : this.i);

                canvas.drawText(calendar.f(), cx, this.x + y + v / 10, j);
            }
        }
    }

}
