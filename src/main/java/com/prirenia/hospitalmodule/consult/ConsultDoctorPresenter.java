package com.prirenia.hospitalmodule.consult;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.mvp.model.consult.ConsultAreaModule;
import com.prirenia.basictools.mvp.model.consult.ConsultDepartmentModule;
import com.prirenia.basictools.mvp.model.consult.ConsultDoctorModule;
import com.prirenia.basictools.mvp.model.consult.ConsultHospitalModule;
import com.prirenia.basictools.mvp.view.consult.ConsultDoctorListView;
import com.prirenia.basictools.retrofit.ApiCallback;

import java.util.List;

/**
 * Loads the consult doctor list, page by page, under the chosen area, hospital, department and
 * sort order, and the options of those filters. A null filter is left out of the request.
 */
public class ConsultDoctorPresenter
{

	/**
	 * Page indexes are computed from the list size with this value, so it must match the size sent
	 * with each load.
	 */
	private static final int PAGE_SIZE = 10;

	private ConsultDoctorListView view;

	public ConsultDoctorPresenter(ConsultDoctorListView view)
	{
		this.view = view;
	}

	/**
	 * Areas: each region with its cities.
	 */
	public void loadAreas()
	{
		BaseApp.apiService.getConsultCities().enqueue(new ApiCallback<ConsultAreaModule>()
		{
			@Override
			public void onSuccess(ConsultAreaModule module)
			{
				view.showListFilters(module.getEntity());
			}

			@Override
			public void onError(String errMsg)
			{
				view.showListError(errMsg);
			}
		});
	}

	/**
	 * Hospitals of the city; a null city lists them all.
	 */
	public void loadHospitals(String city)
	{
		BaseApp.apiService.getConsultHospitals(city).enqueue(new ApiCallback<ConsultHospitalModule>()
		{
			@Override
			public void onSuccess(ConsultHospitalModule module)
			{
				view.showListTags(module.getList());
			}

			@Override
			public void onError(String errMsg)
			{
				view.showListError(errMsg);
			}
		});
	}

	/**
	 * Departments of the city and hospital; null narrows nothing.
	 */
	public void loadDepartments(String city, String hospital)
	{
		BaseApp.apiService.getDepartments(city, hospital).enqueue(new ApiCallback<ConsultDepartmentModule>()
		{
			@Override
			public void onSuccess(ConsultDepartmentModule module)
			{
				view.showListSections(module.getList());
			}

			@Override
			public void onError(String errMsg)
			{
				view.showListError(errMsg);
			}
		});
	}

	/**
	 * Loads the page after the doctors already listed: page index = ceil(loaded / 10). A full
	 * page goes to showListDoctors (more may follow), a short one to showMoreListDoctors (the
	 * end).
	 */
	public void loadDoctors(List<ConsultDoctorModule.DoctorData> doctors, String city, String hospital, String department, String sequence)
	{
		int page = 0;

		// Pages are zero-based. No doctors gives page 0, 10 gives (9 / 10) + 1 = 1, and 15 gives
		// (14 / 10) + 1 = 2.
		if (doctors != null && doctors.size() > 0)
			page = ((doctors.size() - 1) / PAGE_SIZE) + 1;

		requestDoctors(page, PAGE_SIZE, city, hospital, department, sequence, false);
	}

	/**
	 * Loads again every doctor listed so far (at least one page) from the first, after a consult's
	 * state changed elsewhere.
	 */
	public void reloadDoctors(List<ConsultDoctorModule.DoctorData> doctors, String city, String hospital, String department, String sequence)
	{
		// At least one page is asked for. For example, with 23 doctors listed, one page of 23 is
		// loaded from page 0, so the list keeps its length.
		int size = doctors == null || doctors.size() < PAGE_SIZE ? PAGE_SIZE : doctors.size();

		requestDoctors(0, size, city, hospital, department, sequence, true);
	}

	/**
	 * A result as long as asked for may have more behind it. A failed reload only tells the
	 * message; a failed load also shows the no-network state on an empty list.
	 */
	private void requestDoctors(int page, final int size, String city, String hospital, String department, String sequence, final boolean reload)
	{
		// The last argument is the search keyword; this list is filtered by area, hospital,
		// department and order instead.
		BaseApp.apiService.getDoctors(page, size, city, hospital, department, sequence, null).enqueue(new ApiCallback<ConsultDoctorModule>()
		{
			@Override
			public void onSuccess(ConsultDoctorModule module)
			{
				// A null list counts as the end. The result is compared with the size asked, so a
				// reload of 23 that returns 23 leaves paging open.
				if (module.getList() == null || module.getList().size() < size)
					view.showMoreListDoctors(module.getList());
				else
					view.showListDoctors(module.getList());
			}

			@Override
			public void onError(String errMsg)
			{
				// The reload and load errors go to different view callbacks.
				if (reload)
					view.onListRefresh(errMsg);
				else
					view.onListSelect(errMsg);
			}
		});
	}
}
