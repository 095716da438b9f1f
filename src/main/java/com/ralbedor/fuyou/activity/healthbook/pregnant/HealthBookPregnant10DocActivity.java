/*
 * Shows the month 8 to 10 health check records as a horizontal list. onCreate sets the layout and
 * toolbar, binds views, attaches an adapter over dataList, then asks PregnantPresenter to load the
 * records and shows a wait dialog. The presenter answers through showList or showMessage, and both
 * of them close the dialog.
 */
package com.ralbedor.fuyou.activity.healthbook.pregnant;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.healthbook.HealthBookPregnant7DocAdapter;
import com.ralbedor.fuyou.presenter.pregnant.PregnantPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.healthbook.pregnant.HealthBookPregnant7DocListView;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant7DocData;

import java.util.ArrayList;
import java.util.List;

public class HealthBookPregnant10DocActivity extends BaseToolBarActivity implements HealthBookPregnant7DocListView {

    @BindView(R.id.health_book_pregnant7doc_list)
    RecyclerView mRecyclerView;

    PregnantPresenter presenter;
    HealthBookPregnant7DocAdapter adapter;
    /**
     * The adapter is built over this same list. Rows are therefore appended to it in place and the
     * adapter is notified afterwards; the list is never replaced.
     */
    List<HealthBookPregnant7DocData> dataList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_healthbook_pregnant7_doc);
        setToolbarText(R.id.toolbar,R.id.toolbar_title,"孕8-10个月健康检查记录");
        // ButterKnife.bind must come after setContentView, because it looks the RecyclerView up in
        // the view tree that setContentView creates.
        ButterKnife.bind(this);

        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter=new HealthBookPregnant7DocAdapter(this,dataList);
        mRecyclerView.setAdapter(adapter);
        presenter=new PregnantPresenter(this);
        // The activity is passed both as the presenter's view callback and as the argument to the
        // load call.
        presenter.loadPregnant7List(this);
        waitDialog.show("数据加载中");
    }

    @Override
    public void showList(List<HealthBookPregnant7DocData> list) {
        // A null or empty result adds nothing but still refreshes the list and closes the dialog.
        // Each call appends, so receiving the same records twice duplicates the rows.
        if(list!=null&&list.size()>0){
            for(HealthBookPregnant7DocData data:list) {
                dataList.add(data);
            }
        }
        adapter.notifyDataSetChanged();
        waitDialog.dismiss();
    }

    @Override
    public void showMessage(String s) {
        // The dialog is dismissed before the base class shows the message, so a failure also ends
        // the loading state.
        waitDialog.dismiss();
        super.showMessage(s);
    }
}
