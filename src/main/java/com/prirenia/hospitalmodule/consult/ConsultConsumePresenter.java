/*
 * Fetches consumption records in pages of ten and tells the view whether the page was full or
 * short.
 */
package com.prirenia.hospitalmodule.consult;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.mvp.model.consult.ConsultConsumeModule;
import com.prirenia.basictools.mvp.view.consult.ConsultConsumeView;
import com.prirenia.basictools.retrofit.ApiCallback;

import java.util.List;

public class ConsultConsumePresenter
{

	private ConsultConsumeView view;

	public ConsultConsumePresenter(ConsultConsumeView view)
	{
		this.view = view;
	}

	public void loadConsumeRecords(List<ConsultConsumeModule.ConsultConsumeData> datas)
	{
		// next page index derived from the number of records already loaded
		int from = 0;

		// Example: 20 records already loaded gives (19 / 10) + 1 = 2, 10 records give 1, and an
		// empty or null list leaves 0.
		if (datas != null && datas.size() > 0)
			from += ((datas.size() - 1) / 10) + 1;

		BaseApp.apiService.getConsumeList(from, 10).enqueue(new ApiCallback<ConsultConsumeModule>()
		{
			@Override
			public void onSuccess(ConsultConsumeModule module)
			{
				// A short or null page goes to showMoreConsume, and a full page of ten goes to
				// showConsumeList; module itself is not null-checked.
				if (module.getList() == null || module.getList().size() < 10)
					view.showMoreConsume(module.getList());
				else
					view.showConsumeList(module.getList());
			}

			@Override
			public void onError(String errMsg)
			{
				view.showConsumeError(errMsg);
			}
		});
	}
}
