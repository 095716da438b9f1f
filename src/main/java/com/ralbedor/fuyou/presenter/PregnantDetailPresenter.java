/*
 * Serves a check-detail screen with two independent requests. One fetches a header by id and date;
 * the other fetches the detail body from a path under the user's base path, with extra parameters.
 * The header reply goes straight to showHead. The body reply is routed by status, then entity,
 * then list, and list items are reordered so that titled items come before untitled ones.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.PregnantCheckDetailModule;
import com.prirenia.basictools.mvp.model.home.PregnantDetailHeadModule;
import com.prirenia.basictools.mvp.view.PregnantCheckDetailView;
import com.prirenia.basictools.retrofit.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PregnantDetailPresenter {

    private PregnantCheckDetailView view;

    public PregnantDetailPresenter(PregnantCheckDetailView view)
    {
        this.view=view;
    }

    public void loadPregnantDetailHead(String id,String date)
    {
        //更改时间格式，Sting类型
        String dateTemp = date;
        // A value of ten characters or fewer gets a midnight time appended, so a yyyy-MM-dd string
        // becomes "yyyy-MM-dd 00:00:00". Longer strings, and empty or null input, pass through
        // unchanged.
        if(!TextUtils.isEmpty(dateTemp) && dateTemp.length()<=10){
            dateTemp += " 00:00:00";
        }
        App.apiService.getPregnantDetailHead(id,dateTemp)
                .enqueue(new ApiCallback<PregnantDetailHeadModule>() {
                    @Override
                    public void onSuccess(PregnantDetailHeadModule module) {
                        view.showHead(module.getEntity());
                    }

                    @Override
                    public void onError(String message) {
                        view.showError(message);
                    }
                });
    }

    /**
     * url is relative to the stored base path; map is handed to getCheckDetail as is.
     */
    public void loadCheckDetails(final Context context, String url, HashMap<String, String> map)
    {
        String basePath = UserManager.getInstance(context).getBasePath();
        String dir = basePath;
        // Same join as elsewhere: base "/" with "d" gives "/d", and base "/x" gives "/x/d".
        if(!basePath.equals("/")){
            dir = basePath + "/";
        }
        url = dir+url;

        App.retrofitClient.getCheckDetail(url,map)
                .enqueue(new ApiCallback<PregnantCheckDetailModule>() {
                    @Override
                    public void onSuccess(PregnantCheckDetailModule module) {
                        // Status 3005 calls showLoading and stops. When both an entity and a list
                        // are present, the entity wins.
                        if(module.getStatus() == 3005){
                            view.showLoading();
                        }else if(module.getEntity() != null){
                            view.showFormData(module.getEntity().getShow(),module.getEntity().getKey());
                        }else if(module.getList() != null){
                            List<PregnantCheckDetailModule.listItemData> items = module.getList();
                            ArrayList<PregnantCheckDetailModule.listItemData> ordered = new ArrayList<>();
                            // Each titled item is inserted at index 0, so titled items end up
                            // first, in reverse of their server order. Untitled items with a show
                            // value keep their order after them, and items with neither are
                            // dropped. For example, [A(title), B(show), C(title)] becomes [C, A,
                            // B].
                            for(PregnantCheckDetailModule.listItemData i : items){
                                if(i.getTitle() != null){ //有tilte的
                                    ordered.add(0, i);
                                }else if(i.getShow() != null){//有show不包含title的
                                    ordered.add(i);
                                }
                            }
                            view.showCheckItems(ordered);
                        }else{
                            // With no status match, no entity and no list, only a toast appears
                            // and the view is not called.
                            Toast.makeText(context,"没有相关信息",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        view.showError(message);
                    }
                });
    }
}
