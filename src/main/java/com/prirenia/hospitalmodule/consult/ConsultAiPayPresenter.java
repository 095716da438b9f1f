/*
 * Requests payment details for a consultation and sends a markPaid request for an order,
 * forwarding both results to a ConsultActionView.
 */
package com.prirenia.hospitalmodule.consult;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.consult.CousultAiPayModule;
import com.prirenia.basictools.mvp.view.consult.ConsultActionView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class ConsultAiPayPresenter
{

	private ConsultActionView view;

	public ConsultAiPayPresenter(ConsultActionView view)
	{
		this.view = view;
	}

	public void requestAiPay(String docId)
	{
		// The fixed type "CsConsult" goes with the doctor id. The body's entity is passed to
		// onConsultStart without a null check, so a null body would throw here.
		BaseApp.apiService.getPayInfo("CsConsult", docId).enqueue(new ApiCallback<CousultAiPayModule>()
		{
			@Override
			public void onSuccess(CousultAiPayModule module)
			{
				view.onConsultStart(module.getEntity());
			}

			@Override
			public void onError(String errMsg)
			{
				view.onConsultEnd(errMsg);
			}
		});
	}

	public void cancelOrder(final String orderId)
	{
		// orderId is final so the callback can echo it to onConsultCancel. The server's body is
		// ignored, and a failure is reported through onConsultRate.
		BaseApp.apiService.markPaid(orderId).enqueue(new ApiCallback<BaseModule>()
		{
			@Override
			public void onSuccess(BaseModule module)
			{
				view.onConsultCancel(orderId);
			}

			@Override
			public void onError(String errMsg)
			{
				view.onConsultRate(errMsg);
			}
		});
	}
}
