/*
 * Popup with two wheels for picking an hour and a minute as two-digit strings, returned through
 * OnTimeSelectListener when the confirm button is pressed. The constructor builds the string
 * lists, preselects the first entry of each wheel and wires up confirm and cancel. Both buttons
 * dismiss the popup.
 */
package com.ralbedor.fuyou.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.widget.WheelView;

import java.util.ArrayList;

public class TimePopupWindow extends PopupWindow{
	private OnTimeSelectListener listener;

	public TimePopupWindow(Context context ,OnTimeSelectListener listener){
		this.listener = listener;
		View view = LayoutInflater.from(context).inflate(R.layout.layout_popupwindow_time, null);
		TextView title = (TextView) view.findViewById(R.id.popupwindow_time_text_title);
		title.setText(R.string.select_time);
		WheelView hourWheel = (WheelView) view.findViewById(R.id.popupwindow_time_wheelview_hour);
		WheelView minuteWheel = (WheelView) view.findViewById(R.id.popupwindow_time_wheelview_minute);
		ArrayList<String> hourArray = new ArrayList<>();
		ArrayList<String> minuteArray = new ArrayList<>();
		// This shared loop puts 00 to 09 into both lists, so each later loop starts at 10. Hour 7
		// becomes 07, giving 24 hour entries and 60 minute entries.
		for (int hour = 0; hour < 10;hour++ ){
			hourArray.add("0" + hour);
			minuteArray.add("0" + hour);
		}
		for (int hour = 10; hour < 24;hour++ ){
			hourArray.add("" + hour);
		}
		for (int minute = 10; minute < 60;minute++ ){
			minuteArray.add("" + minute);
		}
		hourWheel.setItems(hourArray);
		// Index 0 on both wheels preselects 00:00.
		hourWheel.setSeletion(0);
		minuteWheel.setItems(minuteArray);
		minuteWheel.setSeletion(0);

		view.findViewById(R.id.popupwindow_time_text_title_btn_sure).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the two wheels' selected strings, for example 08 and 30, then closes.
				TimePopupWindow.this.listener.onTimeSelected(hourWheel.getSeletedItem(),minuteWheel.getSeletedItem());
				dismiss();
			}
		});
		// Cancel, like any dismissal other than confirm, closes without calling the listener.
		view.findViewById(R.id.popupwindow_time_text_title_btn_cancle).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setAnimationStyle(R.style.photo_ani);
		setContentView(view);
	}

	public interface OnTimeSelectListener{
		void onTimeSelected(String hour,String minute);
	}

}
