/*
 * Sends patient and card requests for appointment screens through BaseApp's two services and
 * passes each result on to a view once it arrives. An instance holds either an AppointmentUserView
 * or an AppointmentBindCardView, depending on which constructor built it, and the other field
 * stays null. The patient methods (save, delete, status, list) report to view, and the card
 * methods (bind, submit) report to bindView. Each request is enqueued, so the method returns at
 * once and its callback runs later. Most callbacks treat a null success body as a failure with a
 * null message.
 */
package com.prirenia.hospitalmodule.appointment;

import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.mvp.view.appointment.AppointmentBindCardView;
import com.prirenia.basictools.mvp.view.appointment.AppointmentUserView;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentUserBindCardNoModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentUserModule;
import com.prirenia.basictools.retrofit.ApiCallback;

public class AppointmentActionPresenter
{

	/**
	 * Set only by the AppointmentUserView constructor; the patient methods read it inside their
	 * callbacks.
	 */
	private AppointmentUserView view;

	public AppointmentActionPresenter(AppointmentUserView view)
	{
		this.view = view;
	}

	/**
	 * Set only by the AppointmentBindCardView constructor and used by the four card methods.
	 */
	AppointmentBindCardView bindView;

	public AppointmentActionPresenter(AppointmentBindCardView view)
	{
		this.bindView = view;
	}

	/**
	 * A null body and a failed call both go to onUserAdd, with null or the error text, so the view
	 * sees one failure path; a non-null body goes to showUserResult.
	 */
	public void saveUserInfo(String token, String name, String gender, String age, String phonetel, String address)
	{
		BaseApp.apiService.saveUserInfo(token, name, gender, age, phonetel, address).enqueue(new ApiCallback<BaseModule>()
		{
			@Override
			public void onSuccess(BaseModule module)
			{
				if (module == null)
					view.onUserAdd(null);
				else
					view.showUserResult(module);
			}

			@Override
			public void onError(String errMsg)
			{
				view.onUserAdd(errMsg);
			}
		});
	}

	/**
	 * Same as saveUserInfo plus an id card number, but a failed call goes to onUserError, while a
	 * null body still goes to onUserAdd(null).
	 */
	public void saveUserInfoExtended(String token,String name, String gender,String age, String phonetel,String idcardno,String address)
	{
		BaseApp.apiService.saveUserInfoExtended(token,name, gender,age, phonetel,idcardno,address).enqueue(new ApiCallback<BaseModule>()
		{
			@Override
			public void onSuccess(BaseModule module)
			{
				if (module == null)
					view.onUserAdd(null);
				else
					view.showUserResult(module);
			}

			@Override
			public void onError(String errMsg)
			{
				view.onUserError(errMsg);
			}
		});
	}

	/**
	 * Deletes the patient whose id is orderURL. index is passed back unchanged so the view can
	 * update that row.
	 */
	public void cancelOrder(String orderURL, final int index)
	{
		// index is final so the anonymous callback can capture it; a null body goes to
		// onUserEdit(null), not to the error callback.
		BaseApp.apiService.deletePatient(orderURL).enqueue(new ApiCallback<BaseModule>()
		{
			@Override
			public void onSuccess(BaseModule module)
			{
				if (module == null)
					view.onUserEdit(null);
				else
					view.showUserResultAt(module,index);
			}

			@Override
			public void onError(String errMsg)
			{
				view.onUserError(errMsg);
			}
		});
	}

	/**
	 * Makes the patient orderURL the default, reporting the result through the user-delete
	 * callbacks together with the row index.
	 */
	public void getOrderStatus(String orderURL, final int index)
	{
		// A null body goes to onUserRemove(null), and a non-null one goes to showUserDeleteAt with
		// the captured index.
		BaseApp.apiService.getOrderStatus(orderURL).enqueue(new ApiCallback<BaseModule>()
		{
			@Override
			public void onSuccess(BaseModule module)
			{
				if (module == null)
					view.onUserRemove(null);
				else
					view.showUserDeleteAt(module,index);
			}

			@Override
			public void onError(String errMsg)
			{
				view.onUserError(errMsg);
			}
		});
	}

	/**
	 * Only the list inside the body reaches the view; a null body is shown as an error with a null
	 * message.
	 */
	public void loadUserList(String token)
	{
		BaseApp.apiService.getUserList(token).enqueue(new ApiCallback<AppointmentUserModule>()
		{
			@Override
			public void onSuccess(AppointmentUserModule module)
			{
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

	/**
	 * The body is passed to showData without a null check, so the view receives a null module as
	 * it is.
	 */
	public void bindCardNo(String token, String telepho, String hospId, String name, String cardNo, String flag)
	{
		BaseApp.retrofitClient.bindCardNo(token, telepho, hospId, name, cardNo, flag).enqueue(new ApiCallback<AppointmentUserBindCardNoModule>()
		{
			@Override
			public void onSuccess(AppointmentUserBindCardNoModule module)
			{
				bindView.showData(module);
			}

			@Override
			public void onError(String errMsg)
			{
				bindView.showError(errMsg);
			}
		});
	}

	/**
	 * Detailed card bind. Errors go to onBindError, while the plain bind uses showError.
	 */
	public void bindCardNoDetail(String token, String telepho,String hospId, String name, String cardthype,String cardNo,String idcardno,String flag,String cardTypeName)
	{
		BaseApp.retrofitClient.bindCardNoDetail(token, telepho, hospId, name,cardthype, cardNo, idcardno,flag,cardTypeName).enqueue(new ApiCallback<AppointmentUserBindCardNoModule>()
		{
			@Override
			public void onSuccess(AppointmentUserBindCardNoModule module)
			{
				// No null check here either; showBindCard receives whatever body arrived.
				bindView.showBindCard(module);
			}

			@Override
			public void onError(String errMsg)
			{
				bindView.onBindError(errMsg);
			}
		});
	}

	/**
	 * A null body and a failed call both end in onUnbindError, the first with null; only a
	 * non-null body reaches showBindResult.
	 */
	public void submitUserCard(String token, String flag, String userToken, String telepho,String name,String address,String cardNo,String nation_code,String age,String gender)
	{
		BaseApp.apiService.submitUserCard(token, flag, userToken, telepho, name,address,cardNo,nation_code,age,gender).enqueue(new ApiCallback<BaseModule>()
		{
			@Override
			public void onSuccess(BaseModule module)
			{
				if (module == null)
					bindView.onUnbindError(null);
				else
					bindView.showBindResult(module);
			}

			@Override
			public void onError(String errMsg)
			{
				bindView.onUnbindError(errMsg);
			}
		});
	}

	/**
	 * Same routing as submitUserCard. This request adds a card type and an id card number and
	 * orders its fields differently, so arguments must follow this signature's order.
	 */
	public void submitUserCardDetail(String token, String flag, String userToken, String name, String cardthype,String telepho,String cardNo,String age,String gender,String address,String idcardno)
	{
		BaseApp.apiService.submitUserCardDetail(token, flag, userToken, name, cardthype,telepho,cardNo,age,gender,address,idcardno).enqueue(new ApiCallback<BaseModule>()
		{
			@Override
			public void onSuccess(BaseModule module)
			{
				if (module == null)
					bindView.onUnbindError(null);
				else
					bindView.showBindResult(module);
			}

			@Override
			public void onError(String errMsg)
			{
				bindView.onUnbindError(errMsg);
			}
		});
	}

}
