package com.ralbedor.fuyou.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.hospital.HospitalExpandableAdapter;
import com.prirenia.basictools.mvp.model.hospital.HospitalListBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One page of the hospital bag checklist: its groups, each with its items to check off
 * (HospitalExpandableAdapter). The page's groups arrive through showGroups, which may come before
 * the page's view exists; they are shown as soon as it does.
 */
public class HospitalDetailedListFragment extends Fragment {

    @BindView(R.id.hospital_detailed_list_expandable)
    ExpandableListView mListView;

    private Unbinder unbinder;
    private Context context;
    private LinkedHashMap<String, List<HospitalListBean>> groups;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hospital_detailed_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Groups passed in before the view existed are shown here.
        if (groups != null) {
            bindGroups();
        }
        return view;
    }

    public void showGroups(Context context, LinkedHashMap<String, List<HospitalListBean>> groups) {
        this.context = context;
        this.groups = groups;
        // mListView is null before onCreateView and again after unbind. In those cases the groups
        // are only stored, and they are shown when the next view is created.
        if (mListView != null) {
            bindGroups();
        }
    }

    private void bindGroups() {
        // The groups appear in the map's insertion order, which LinkedHashMap keeps. The list of
        // titles is a new copy of the keys.
        mListView.setAdapter(new HospitalExpandableAdapter(context, new ArrayList<>(groups.keySet()), groups));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets mListView back to null, and showGroups relies on that.
        unbinder.unbind();
    }
}
