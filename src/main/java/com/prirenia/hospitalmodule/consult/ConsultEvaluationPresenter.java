/*
 * Loads a doctor's evaluations page by page and the doctor's service status, reporting both to one
 * ConsultEvaluationView.
 */
package com.prirenia.hospitalmodule.consult;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.mvp.model.consult.ConsultDoctorDetailModule;
import com.prirenia.basictools.mvp.model.consult.ConsultEvaluationModule;
import com.prirenia.basictools.mvp.view.consult.ConsultEvaluationView;
import com.prirenia.basictools.retrofit.ApiCallback;

import java.util.List;

public class ConsultEvaluationPresenter
{

	private ConsultEvaluationView view;

	public ConsultEvaluationPresenter(ConsultEvaluationView view)
	{
		this.view = view;
	}

	public void loadEvaluations(int docId, List<ConsultEvaluationModule.ConsultEvaluationData> datas)
	{
		int from = 0;

		// The page index comes from the count already held at ten per page: 30 loaded gives 29 /
		// 10 + 1 = 3, and a null or empty list gives page 0.
		if(datas != null && datas.size() > 0)
			from += (datas.size() - 1) / 10 + 1;

		BaseApp.apiService.getEvaluations(docId, from, 10).enqueue(new ApiCallback<ConsultEvaluationModule>()
		{
			@Override
			public void onSuccess(ConsultEvaluationModule module)
			{
				// The page carries the doctor's total number of evaluations, passed on with it.
				int total = module.getCount();
				// This local shadows the parameter. Only the fresh page is handed to the view; the
				// presenter does not merge it with the earlier items.
				List<ConsultEvaluationModule.ConsultEvaluationData> datas = module.getList();
				// Fewer than ten items, or none, goes to showMoreEvaluations, and a full page goes
				// to showEvaluations.
				if(datas == null || datas.size() < 10)
					view.showMoreEvaluations(total, datas);
				else
					view.showEvaluations(total, datas);
			}

			@Override
			public void onError(String errMsg)
			{
				view.showEvaluationError(errMsg);
			}
		});
	}

	public void loadServiceStatus(int docId)
	{
		BaseApp.apiService.getDoctorDetail(docId).enqueue(new ApiCallback<ConsultDoctorDetailModule>()
		{
			@Override
			public void onSuccess(ConsultDoctorDetailModule module)
			{
				// The entity's service flag is read without null checks. A failure goes to
				// onEvaluationError, which is separate from the list's showEvaluationError.
				view.showServiceStatus(module.getEntity().getIsService());
			}

			@Override
			public void onError(String errMsg)
			{
				view.onEvaluationError(errMsg);
			}
		});
	}
}
