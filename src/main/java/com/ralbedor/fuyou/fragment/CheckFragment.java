/*
 * Shows a list of pregnancy check items in a vertical RecyclerView and accepts the list through
 * showChecks either before or after its view exists.
 */
package com.ralbedor.fuyou.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.PrengantCheckAdapter;
import com.prirenia.basictools.BaseFragment;
import com.prirenia.basictools.mvp.model.PrengantCheckModule;

import java.util.List;

public class CheckFragment extends BaseFragment {

    private RecyclerView recyclerView;
    /**
     * Holds the last list passed to showChecks, so that onCreateView can show data delivered
     * before the view was created.
     */
    private List<PrengantCheckModule.PrengantCheck> checks;
    private PrengantCheckAdapter adapter;


    public CheckFragment() {


    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_prengant_check, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.prengant_check_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Shows any list handed over before inflation; without this call, a list set early would
        // never reach the RecyclerView.
        showChecks(checks);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    public void showChecks(List<PrengantCheckModule.PrengantCheck> pregnantChecks) {
        checks = pregnantChecks;

        // A null or empty list, or a call made before onCreateView, only stores the list and
        // leaves any attached adapter in place. Each non-empty list gets a fresh adapter.
        if (checks != null && checks.size() != 0 && recyclerView != null) {
            Log.i("CheckGragment", "设置Adapter");
            adapter = new PrengantCheckAdapter(getContext(), pregnantChecks);
            recyclerView.setAdapter(adapter);
        }
    }

}
