/*
 * Fetches the user's doctors either in one request sized to the current list or as ten-item pages,
 * reporting to a ConsultMyDoctorView.
 */
package com.prirenia.hospitalmodule.consult;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.mvp.model.consult.ConsultMyDoctorModule;
import com.prirenia.basictools.mvp.view.consult.ConsultMyDoctorView;
import com.prirenia.basictools.retrofit.ApiCallback;

import java.util.List;

public class ConsultMyDoctorPresenter
{

	private ConsultMyDoctorView view;

	public ConsultMyDoctorPresenter(ConsultMyDoctorView view)
	{
		this.view = view;
	}

	/**
	 * 加载我的医生列表
	 */
	public void loadMyDoctors(List<ConsultMyDoctorModule.ConsultMyDoctorData> datas)
	{
		// Requests from index 0 as many items as are already loaded, so the list is refetched at
		// its current length. datas must not be null, and an empty list passes 0 as the size.
		BaseApp.apiService.getMyDoctors(0, datas.size()).enqueue(new ApiCallback<ConsultMyDoctorModule>()
		{
			@Override
			public void onSuccess(ConsultMyDoctorModule module)
			{
				view.showMyDoctors(module.getList());
			}

			@Override
			public void onError(String errMsg)
			{
				view.showMyDoctorError(errMsg);
			}
		});
	}

	/**
	 * 加载我的医生列表
	 */
	public void loadMyDoctorsPage(List<ConsultMyDoctorModule.ConsultMyDoctorData> datas)
	{
		int start = 0;

		// Example: 15 loaded gives 14 / 10 + 1 = 2, and null or empty keeps start at 0.
		if (datas != null && datas.size() > 0)
			start = ((datas.size() - 1) / 10) + 1;

		BaseApp.apiService.getMyDoctors(start, 10).enqueue(new ApiCallback<ConsultMyDoctorModule>()
		{
			@Override
			public void onSuccess(ConsultMyDoctorModule module)
			{
				// A null or short page goes to showMoreMyDoctors and a full page to
				// showRecentDoctors. Errors go to onMyDoctorError, not to the showMyDoctorError
				// used by loadMyDoctors.
				if (module.getList() == null || module.getList().size() < 10)
					view.showMoreMyDoctors(module.getList());
				else
					view.showRecentDoctors(module.getList());
			}

			@Override
			public void onError(String errMsg)
			{
				view.onMyDoctorError(errMsg);
			}
		});
	}
}
