/*
 * Builds a request path from the user's stored base path plus a check type, fetches the check
 * container, and decides which view screen to use. Status 3005 only hides loading. An entity with
 * a show value goes to the form screen. Otherwise the list is filtered to items with an empty key
 * and a non-null show. An empty result, or no list at all, shows a short toast and calls
 * showLoading.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.PregnantCheckContainerModule;
import com.prirenia.basictools.mvp.view.PregnantCheckContainerView;
import com.prirenia.basictools.retrofit.ApiCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查结果容器Presenter
 */
public class PregnantCheckContainerPresenter {

    private PregnantCheckContainerView view;

    public PregnantCheckContainerPresenter(PregnantCheckContainerView view) {
        this.view = view;
    }

    /**
     * context is also used inside the callback for the toast, so it must still be usable when the
     * reply arrives.
     */
    public void loadCheckItems(final Context context, String type) {
        String basePath = UserManager.getInstance(context).getBasePath();
        String dir = basePath;
        // Joins without doubling the slash: base "/" with type "t" gives "/t", and base "/x" gives
        // "/x/t".
        if (!basePath.equals("/")) {
            dir = basePath + "/";
        }
        String path = dir + type;

        App.retrofitClient.getCheckContainer(path)
                .enqueue(new ApiCallback<PregnantCheckContainerModule>() {
                    @Override
                    public void onSuccess(PregnantCheckContainerModule module) {
                        // Status is tested before entity and list, so a 3005 reply never reaches
                        // the data screens, even if it carries data.
                        if (module.getStatus() == 3005) {
                            view.hideLoading();
                        } else if (module.getEntity() != null && module.getEntity().getShow() != null) {
                            view.showFormData(module.getEntity().getShow(), module.getEntity().getKey());
                        } else if (module.getList() != null) {
                            List<PregnantCheckContainerModule.listItemData> list = module.getList();
                            ArrayList<PregnantCheckContainerModule.listItemData> data = new ArrayList<>();
                            for (PregnantCheckContainerModule.listItemData item : list) {
                                // TextUtils.isEmpty is true for null or "", so an item survives
                                // only if it has no key and does have a show value. Every item
                                // with a key is dropped.
                                if (TextUtils.isEmpty(item.getKey()) && item.getShow() != null) {
                                    data.add(item);
                                }
                            }
                            if (data == null || data.size() == 0) {
                                Toast.makeText(context, "没有相关信息", Toast.LENGTH_SHORT).show();
                                view.showLoading();
                            } else {
                                view.showCheckItems(data);
                            }
                        } else {
                            Toast.makeText(context, "没有相关信息", Toast.LENGTH_SHORT).show();
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        view.showError(message);
                    }
                });
    }

}
