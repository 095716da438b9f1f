/*
 * Loads bookable time slots and patient lists and submits registration orders for one
 * AppointmentTimeView; each call is enqueued and answered later through the view. submitOrder
 * gathers fields from the hospital, doctor, department, schedule detail and chosen time slot and
 * sends them with the device id. payType decides whether the time slot is read at all. A private
 * helper maps a schedule day number to a localized weekday name.
 */
package com.prirenia.hospitalmodule.appointment;

import android.content.Context;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDepartmentData;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDetailModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDoctorModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentHospitalData;
import com.prirenia.basictools.mvp.model.appointment.AppointmentOrderModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentTimeModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentUserModule;
import com.prirenia.basictools.mvp.view.appointment.AppointmentTimeView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AppointmentPresenter
{

	private AppointmentTimeView view;

	public AppointmentPresenter(AppointmentTimeView view)
	{
		this.view = view;
	}

	public void loadTimes(Context context, String doct_code, String sDate, String parttimeid, String scheduleid, String appt_flag)
	{
		// Concatenating with "" turns the device id into a String; a null reference would be sent
		// as the text "null".
		String deviceId = ScreenUtils.getDeviceId(context) + "";
		BaseApp.retrofitClient.getAppointmentTimes(sDate, doct_code, parttimeid, scheduleid, appt_flag, deviceId).enqueue(new ApiCallback<AppointmentTimeModule>()
		{
			@Override
			public void onSuccess(AppointmentTimeModule module)
			{
				// A null body is shown as an error with a null message instead of an empty list.
				if (module == null)
					view.showError(null);
				else
					view.showData(module.getList());
			}

			@Override
			public void onError(String errMsg)
			{
				view.showError(errMsg);
			}
		});
	}

	public void loadUsers(String token)
	{
		// Both a null body and a failed call go to onTimeSelect, with null or the error text,
		// rather than to showError.
		BaseApp.apiService.getUserList(token).enqueue(new ApiCallback<AppointmentUserModule>()
		{
			@Override
			public void onSuccess(AppointmentUserModule module)
			{
				if (module == null)
					view.onTimeSelect(null);
				else
					view.showUsers(module.getList());
			}

			@Override
			public void onError(String errMsg)
			{
				view.onTimeSelect(errMsg);
			}
		});
	}

	public void submitOrder(AppointmentHospitalData hospitalData, AppointmentDoctorModule.AppointmentDoctorData doctor, AppointmentDepartmentData departmentData, AppointmentDetailModule.AppointmentDetailData currentDetail, AppointmentTimeModule.AppointmentTimeData currentTime, String userToken, String userId, String telephone, String address, String age, String remarks, String gender, int payType, Context context)
	{
		String deviceId = ScreenUtils.getDeviceId(context) + "";
		long time = System.currentTimeMillis();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date(time);
		String audit_data = sdf.format(date);
		// When payType is 1 the order ignores currentTime: the time is fixed at "00:00:00", both
		// part-time id fields are empty, and the description is outpDate, a space and the schedule
		// name. So currentTime may be null on this path.
		if(payType==1)
		{
			BaseApp.retrofitClient.submitOrder(hospitalData.getMedicalUrl(), hospitalData.getMedicalUrl(), currentDetail.getRegistrationfee(), currentDetail.getOutpDate(),"00:00:00", departmentData.getDeptCode(), doctor.getDoct_code(), doctor.getDoct_name(), "", hospitalData.getOrgName(),
					departmentData.getDeptName(), doctor.getDoct_pic(), currentDetail.getOutpDate()+" "+currentDetail.getScheduleName(), userToken,"", userId, telephone, address, age, gender, currentDetail.getScheduleid(), remarks, deviceId).enqueue(new ApiCallback<AppointmentOrderModule>()
			{
				@Override
				public void onSuccess(AppointmentOrderModule module)
				{
					// The body reaches showOrder without a null check.
					view.showOrder(module);
				}

				@Override
				public void onError(String errMsg)
				{
					view.onTimeError(errMsg);
				}
			});
		}else
		{
			// Any other payType reads currentTime, so it must be non-null. Its start-end time
			// becomes the time field and is also appended to the description (outpDate, schedule
			// name and time joined by single spaces), and its part-time id is sent in two argument
			// positions.
			BaseApp.retrofitClient.submitOrder(hospitalData.getMedicalUrl(), hospitalData.getMedicalUrl(), currentDetail.getRegistrationfee(), currentDetail.getOutpDate(), currentTime.getSETime(), departmentData.getDeptCode(), doctor.getDoct_code(), doctor.getDoct_name(), currentTime.getParttimeid(), hospitalData.getOrgName(),
					departmentData.getDeptName(), doctor.getDoct_pic(), currentDetail.getOutpDate()+" "+currentDetail.getScheduleName()+" "+currentTime.getSETime(), userToken,currentTime.getParttimeid(), userId, telephone, address, age, gender, currentDetail.getScheduleid(), remarks, deviceId).enqueue(new ApiCallback<AppointmentOrderModule>()
			{
				@Override
				public void onSuccess(AppointmentOrderModule module)
				{
					view.showOrder(module);
				}

				@Override
				public void onError(String errMsg)
				{
					view.onTimeError(errMsg);
				}
			});
		}
	}

	private String getWeekDayName(AppointmentDetailModule.AppointmentDetailData detail, Context context)
	{
		String week = null;
		// Days 1 to 7 pick the matching weekday string resource; any other value matches no case
		// and the method returns null.
		switch (detail.getDay())
		{
			case 1:
				week = context.getString(R.string.week_day_first);
				break;
			case 2:
				week = context.getString(R.string.week_day_second);
				break;
			case 3:
				week = context.getString(R.string.week_day_third);
				break;
			case 4:
				week = context.getString(R.string.week_day_forth);
				break;
			case 5:
				week = context.getString(R.string.week_day_fifth);
				break;
			case 6:
				week = context.getString(R.string.week_day_six);
				break;
			case 7:
				week = context.getString(R.string.week_day_senven);
				break;
		}
		return week;
	}
}
