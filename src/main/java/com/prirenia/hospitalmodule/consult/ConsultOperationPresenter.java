/*
 * Sends consultation actions and close requests, reporting the result of each through a
 * ConsultPayView.
 */
package com.prirenia.hospitalmodule.consult;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.view.consult.ConsultPayView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class ConsultOperationPresenter
{

	private ConsultPayView view;

	public ConsultOperationPresenter(ConsultPayView view)
	{
		this.view = view;
	}

	public void submitConsultAction(String orderId, String action, String title, String depict)
	{
		// The body is ignored; success means only that the call completed without error.
		BaseApp.apiService.submitConsultAction(orderId, action, title, depict).enqueue(new ApiCallback<BaseModule>()
		{
			@Override
			public void onSuccess(BaseModule module)
			{
				view.onPaySuccess();
			}

			@Override
			public void onError(String errMsg)
			{
				view.onPayFail(errMsg);
			}
		});
	}

	public void closeConsult(String token, String consultId, String reason)
	{
		// Reports through the same onPaySuccess and onPayFail as submitConsultAction, so a view
		// that issues both cannot tell from the callback which request finished.
		BaseApp.apiService.closeConsult(token, consultId, reason).enqueue(new ApiCallback<BaseModule>()
		{
			@Override
			public void onSuccess(BaseModule module)
			{
				view.onPaySuccess();
			}

			@Override
			public void onError(String errMsg)
			{
				view.onPayFail(errMsg);
			}
		});
	}
}
