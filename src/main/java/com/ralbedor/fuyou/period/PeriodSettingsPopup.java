/*
 * A focusable popup whose start and stop entries call PeriodSettingsListener and then close it; a
 * tap elsewhere on its content also closes it. The caller shows and places the popup and may shift
 * its top part sideways with setTopLayoutLeftMargin.
 */
package com.ralbedor.fuyou.period;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.ralbedor.fuyou.R;

public class PeriodSettingsPopup extends PopupWindow {

    private PeriodSettingsListener selectedDay;
    private View topLayout;

    public PeriodSettingsPopup(Context context, PeriodSettingsListener selectedDay) {
        super();
        this.selectedDay = selectedDay;
        View layout = LayoutInflater.from(context).inflate(R.layout.period_settings, null);
        topLayout = layout.findViewById(R.id.period_settings_layout_top);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);

        // A non-null background is what lets a PopupWindow close on outside touch and on back
        // press on older platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        setContentView(layout);

        // Clicks on the start and stop entries go to their own listeners, so only the rest of the
        // content reaches this one.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PeriodSettingsPopup.this.dismiss();
            }
        });
        layout.findViewById(R.id.period_settings_layout_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap does nothing and the popup stays open.
                if (PeriodSettingsPopup.this.selectedDay != null) {
                    PeriodSettingsPopup.this.selectedDay.onStartPeriod();
                    PeriodSettingsPopup.this.dismiss();
                }
            }
        });

        layout.findViewById(R.id.period_settings_layout_stop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PeriodSettingsPopup.this.selectedDay != null) {
                    PeriodSettingsPopup.this.selectedDay.onStopPeriod();
                    PeriodSettingsPopup.this.dismiss();
                }
            }
        });
    }

    public void setTopLayoutLeftMargin(int leftMargin) {
        // The cast needs topLayout's parent to be a RelativeLayout, or it throws
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        params.leftMargin = leftMargin;
        topLayout.setLayoutParams(params);
    }

    public interface PeriodSettingsListener {
        void onStartPeriod();

        void onStopPeriod();
    }
}
