/*
 * Fetches one report's detail by order id and passes either its data or an error text to the view.
 */
package com.ralbedor.fuyou.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.ReportDetailModel;
import com.prirenia.basictools.mvp.view.ReportDetailView;

public class ReportDetailPresenter {

    private ReportDetailView view;

    public ReportDetailPresenter(ReportDetailView view)
    {
        this.view=view;
    }

    public void loadReportDetail(String orderId)
    {
        App.apiService.getReportDetail(orderId)
                .enqueue(new Callback<ReportDetailModel>() {
                    @Override
                    public void onResponse(Call<ReportDetailModel> call, Response<ReportDetailModel> response) {
                        // An HTTP success with status 0 shows the data. An HTTP success with any
                        // other status shows the body's message. A non-2xx reply shows the HTTP
                        // reason phrase.
                        if(response.isSuccessful() && response.body().getStatus() == 0){
                            view.showData(response.body().getData());
                        }else if(response.isSuccessful()){
                            view.showError(response.body().getMessage());
                        }else{
                            view.showError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<ReportDetailModel> call, Throwable t) {
                        // Transport or conversion failures get a fixed message, and the Throwable
                        // itself is neither logged nor shown.
                        view.showError("获取订单的具体数据失败!");
                    }
                });
    }
}
