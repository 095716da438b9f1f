/*
 * Asks a presenter for a pregnancy check list of a given type. It shows a no-result panel with a
 * message when the result is empty, when a bind-service prompt comes back, or when loading fails.
 * loadList shows a wait dialog and sets the loading flag, which blocks further calls until a
 * callback clears it: reload clears it at once, showData and showError one second later.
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
import android.widget.TextView;
import android.widget.Toast;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.presenter.PregnantCheckListPresenter;
import com.prirenia.basictools.BaseFragment;
import com.prirenia.basictools.WaitDialog;
import com.prirenia.basictools.mvp.model.PregnantCheckListModule;
import com.prirenia.basictools.mvp.view.PregnantCheckListView;

import java.util.List;

public class PregnantListFragment extends BaseFragment implements PregnantCheckListView {
    private RecyclerView recyclerView;
    private PregnantCheckListPresenter presenter;

    private int listId;
    /**
     * Guards loadList against overlapping requests.
     */
    private boolean loading = false;
    private WaitDialog waitDialog;

    private TextView noResultText;
    private View noResultLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pregnant_check_fragment_list, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.pregnant_check_fragemnt_list_recylerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        noResultLayout = view.findViewById(R.id.pregnant_check_fragemnt_layout_no_result);
        noResultText = (TextView) view.findViewById(R.id.pregnant_check_fragemnt_layout_text);

        waitDialog = new WaitDialog(getContext());
        return view;
    }

    /**
     * Ignored while a request is pending or before onCreateView has created the dialog; the
     * presenter is created on first use and reused.
     */
    public void loadList(int type) {
        if (!loading && waitDialog != null) {
            waitDialog.show(getString(R.string.loading));
            loading = true;
            if (presenter == null) {
                presenter = new PregnantCheckListPresenter(this);
            }
            listId = type;
            presenter.loadCheckList(getContext(), type);
        }

    }


    @Override
    public void showData(List<PregnantCheckListModule.CheckData> datas) {
        waitDialog.dismiss();
        // The delay keeps a second loadList call from starting within one second of the response.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loading = false;
            }
        }, 1000);
        // Null and empty lists both count as no report: the list is hidden and the panel shows the
        // no-report text.
        if (datas == null || datas.size() == 0) {
            noResultText.setText(getString(R.string.result_no_report));
            recyclerView.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Clears the flag immediately rather than after a delay, and shows the bind-service message.
     */
    @Override
    public void reload() {
        waitDialog.dismiss();
        loading = false;
        noResultText.setText(getString(R.string.result_bind_service));
        recyclerView.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String error) {
        waitDialog.dismiss();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loading = false;

            }
        }, 1000);
        // A null or empty error message falls back to the generic service-error text in the toast,
        // while the panel always shows the network message.
        if (TextUtils.isEmpty(error)) {
            Toast.makeText(getContext(), getContext().getString(R.string.service_err), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        }
        recyclerView.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.VISIBLE);
        noResultText.setText(getString(R.string.result_no_wifi));
    }
}
