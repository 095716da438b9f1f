package com.prirenia.hospitalmodule.consult;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.mvp.model.consult.ConsultDoctorModule;
import com.prirenia.basictools.mvp.view.consult.ConsultDoctorView;
import com.prirenia.basictools.retrofit.ApiCallback;

import java.util.List;

/**
 * Searches the consult doctors by name, page by page.
 */
public class ConsultSearchPresenter
{

	private static final int PAGE_SIZE = 10;

	private ConsultDoctorView view;

	public ConsultSearchPresenter(ConsultDoctorView view)
	{
		this.view = view;
	}

	/**
	 * Loads the page after the doctors already found: page index = ceil(found / 10). A full page
	 * goes to showConsultDoctors (more may follow), a short one to showMoreConsultDoctors (the
	 * end).
	 */
	public void searchDoctors(List<ConsultDoctorModule.DoctorData> doctors, String keyword)
	{
		int page = 0;

		// This is the same zero-based index as the doctor list: none found gives page 0, 10 gives
		// 1.
		if (doctors != null && doctors.size() > 0)
			page = ((doctors.size() - 1) / PAGE_SIZE) + 1;

		// All filters are null, so only the keyword narrows the result.
		BaseApp.apiService.getDoctors(page, PAGE_SIZE, null, null, null, null, keyword).enqueue(new ApiCallback<ConsultDoctorModule>()
		{
			@Override
			public void onSuccess(ConsultDoctorModule module)
			{
				// A null list counts as the end of the results.
				if (module.getList() == null || module.getList().size() < PAGE_SIZE)
					view.showMoreConsultDoctors(module.getList());
				else
					view.showConsultDoctors(module.getList());
			}

			@Override
			public void onError(String errMsg)
			{
				view.showDoctorLoadError(errMsg);
			}
		});
	}
}
