/*
 * Fetches a consultation signature string and hands it to a ConsultCallbackView.
 */
package com.prirenia.hospitalmodule.consult;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.mvp.model.consult.ConsultSigModule;
import com.prirenia.basictools.mvp.view.consult.ConsultCallbackView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class ConsultSigPresenter
{

	private ConsultCallbackView view;

	public ConsultSigPresenter(ConsultCallbackView view)
	{
		this.view = view;
	}

	/**
	 * 获取SIG
	 */
	public void loadSig()
	{
		BaseApp.apiService.getConsultSig().enqueue(new ApiCallback<ConsultSigModule>()
		{
			@Override
			public void onSuccess(ConsultSigModule module)
			{
				// The entity is read without a null check. Only its sig value reaches
				// onCallbackSuccess, and failures go to onCallbackFail.
				view.onCallbackSuccess(module.getEntity().getSig());
			}

			@Override
			public void onError(String errMsg)
			{
				view.onCallbackFail(errMsg);
			}
		});
	}
}
