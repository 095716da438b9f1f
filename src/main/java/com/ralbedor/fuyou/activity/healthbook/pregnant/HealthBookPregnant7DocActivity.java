/*
 * Shows the records fetched through PregnantPresenter in a horizontal RecyclerView. onCreate wires
 * the adapter to dataList, starts the load and then shows a waiting dialog. The presenter answers
 * through showList with results or showMessage with an error, and either call dismisses the
 * dialog.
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
import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant7DocData;
import com.prirenia.basictools.mvp.healthbook.pregnant.HealthBookPregnant7ListView;

import java.util.ArrayList;
import java.util.List;

public class HealthBookPregnant7DocActivity extends BaseToolBarActivity implements
    HealthBookPregnant7ListView {

  PregnantPresenter presenter;



  @BindView(R.id.health_book_pregnant7doc_list)
  RecyclerView mRecyclerView;
  /**
   * The adapter holds this same list, so showList adds to it in place and notifies the adapter
   * instead of replacing the list.
   */
  List<HealthBookPregnant7DocData> dataList = new ArrayList<>();
  HealthBookPregnant7DocAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_healthbook_pregnant7_doc);
    setToolbarText(R.id.toolbar, R.id.toolbar_title, "孕4-7个月健康检查记录");
    // Must run before mRecyclerView is used below, because binding is what assigns it.
    ButterKnife.bind(this);
    LinearLayoutManager manager = new LinearLayoutManager(HealthBookPregnant7DocActivity.this);
    // 0 is LinearLayoutManager.HORIZONTAL, so the records scroll sideways.
    manager.setOrientation(0);
    mRecyclerView.setLayoutManager(manager);
    adapter = new HealthBookPregnant7DocAdapter(HealthBookPregnant7DocActivity.this, dataList);
    mRecyclerView.setAdapter(adapter);

    presenter = new PregnantPresenter(HealthBookPregnant7DocActivity.this);
    presenter.loadPregnant7Doc(HealthBookPregnant7DocActivity.this);
    waitDialog.show("数据加载中");
  }

  @Override
  public void showList(List<HealthBookPregnant7DocData> list) {
    // A null or empty result leaves the list unchanged but still refreshes and dismisses the
    // dialog; items are appended, so each call adds to what is already shown.
    if (list != null && list.size() > 0) {
      for (HealthBookPregnant7DocData data : list) {
        dataList.add(data);
      }
    }
    adapter.notifyDataSetChanged();
    waitDialog.dismiss();
  }

  @Override
  public void showMessage(String message) {
    waitDialog.dismiss();
    // The dialog is dismissed before the message is shown, so the error is not hidden behind the
    // loading indicator.
    super.showMessage(message);
  }
}
