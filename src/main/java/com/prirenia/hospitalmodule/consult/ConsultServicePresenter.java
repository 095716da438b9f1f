package com.prirenia.hospitalmodule.consult;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.mvp.model.consult.ConsultServiceModule;
import com.prirenia.basictools.mvp.view.consult.ConsultServiceView;
import com.prirenia.basictools.retrofit.ApiCallback;

/**
 * Orders a consult service of a doctor; the answer is the new, still unpaid order.
 */
public class ConsultServicePresenter
{

	private ConsultServiceView view;

	public ConsultServicePresenter(ConsultServiceView view)
	{
		this.view = view;
	}

	/**
	 * type is the service: "0" one consult, "1" a week, "2" a month.
	 */
	public void applyService(int doctorId, String type)
	{
		// The type is sent as given; it is not checked here.
		BaseApp.apiService.applyConsultService(doctorId, type).enqueue(new ApiCallback<ConsultServiceModule>()
		{
			@Override
			public void onSuccess(ConsultServiceModule module)
			{
				// The server's message is passed on with the new order.
				view.showServiceDetail(module.getEntity(), module.getMessage());
			}

			@Override
			public void onError(String errMsg)
			{
				view.showServiceError(errMsg);
			}
		});
	}
}
