/*
 * Shows one pregnancy check's results in a single RecyclerView, either as check items or as form
 * rows built from a key/value map. requestData stores its arguments, shows the wait dialog, sets
 * the loading flag and asks a lazily created presenter to load; each view callback dismisses the
 * dialog. The flag is cleared only by showError after one second. A tap on the no-result panel
 * retries only while the panel shows the network-error text.
 */
package com.ralbedor.fuyou.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.PregnantCheckContentAdapter;
import com.ralbedor.fuyou.adapter.PregnantCheckListAdapter;
import com.ralbedor.fuyou.presenter.PregnantCheckContainerPresenter;
import com.prirenia.basictools.BaseFragment;
import com.prirenia.basictools.WaitDialog;
import com.prirenia.basictools.mvp.model.PregnantCheckContainerModule;
import com.prirenia.basictools.mvp.view.PregnantCheckContainerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PregnantCheckFragment extends BaseFragment implements View.OnClickListener, PregnantCheckContainerView {
    private RecyclerView recyclerView;
    private WaitDialog waitDialog;
    private PregnantCheckContainerPresenter presenter;
    private String userName;
    private String checkType;

    /**
     * Set by requestData and cleared only in showError, so after a successful load further
     * requests are ignored.
     */
    private boolean loading = false;
    private String checkId;
    private View noResultLayout;

    private TextView noResultText;
    private ImageView noResultImage;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pregnant_check_fragment_container, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.pregnant_check_fragemnt_container_recylerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        noResultLayout = view.findViewById(R.id.pregnant_check_container_layout_no_result);
        noResultLayout.setOnClickListener(this);

        noResultImage = (ImageView) view.findViewById(R.id.pregnant_check_container_image_no_result);
        noResultText = (TextView) view.findViewById(R.id.pregnant_check_container_layout_text);

        waitDialog = new WaitDialog(getContext());
        return view;
    }

    /**
     * Ignored while a request is pending or before onCreateView has created the dialog.
     */
    public void requestData(String userName, String checkId, String type) {
        if (!loading && waitDialog != null) {
            waitDialog.show(getString(R.string.loading));
            loading = true;
            this.userName = userName;
            this.checkType = type;
            this.checkId = checkId;
            if (presenter == null) {
                presenter = new PregnantCheckContainerPresenter(this);
            }
            presenter.loadCheckItems(getContext(), checkId);
        }
    }

    /**
     * Neither this nor showCheckItems changes visibility, so the list appears only if it is
     * already visible, for example after onClick has shown it.
     */
    @Override
    public void showFormData(LinkedHashMap<String, String> map, String checkId) {
        // 表单化数据
        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        List<String> datas = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            // Each entry becomes one string of key, a fixed separator, then value, so key hb with
            // value 120 gives hb, the separator, then 120. Rows follow the map's insertion order.
            datas.add(entry.getKey() + "leyun" + entry.getValue());
        }
        PregnantCheckContentAdapter adapter = new PregnantCheckContentAdapter(getContext(), datas, checkId);
        recyclerView.setAdapter(adapter);
        waitDialog.dismiss();
    }

    /**
     * Shows the empty-report panel and leaves the loading flag set.
     */
    @Override
    public void showLoading() {
        waitDialog.dismiss();
        recyclerView.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.VISIBLE);
        noResultImage.setImageResource(R.drawable.feedback_result_l);
        noResultText.setText(getString(R.string.result_no_report));
    }

    @Override
    public void showCheckItems(List<PregnantCheckContainerModule.listItemData> items) {
        PregnantCheckListAdapter adapter = new PregnantCheckListAdapter(getContext(), userName, checkType, items);
        recyclerView.setAdapter(adapter);
        waitDialog.dismiss();
    }

    /**
     * Keeps the panel's current text and image.
     */
    @Override
    public void hideLoading() {
        waitDialog.dismiss();
        noResultLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
        waitDialog.dismiss();
        // Requests are allowed again one second after the error.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loading = false;
            }
        }, 1000);
        // Exceptions from these UI calls, such as getString on a detached fragment, are printed
        // and swallowed.
        try {
            if (TextUtils.isEmpty(error)) {
                Toast.makeText(getContext(), getContext().getString(R.string.result_no_wifi), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
            }
            recyclerView.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.VISIBLE);
            // onClick checks for this exact text before retrying.
            noResultText.setText(getString(R.string.result_no_wifi));
            noResultImage.setImageResource(R.drawable.feedback_result_a);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == noResultLayout && noResultText.getText().toString().equals(getString(R.string.result_no_wifi))) {
            // Made visible before the request so the reloaded items can show, since the item and
            // form callbacks never set visibility themselves.
            recyclerView.setVisibility(View.VISIBLE);
            requestData(userName, checkId, checkType);
        }

    }
}
