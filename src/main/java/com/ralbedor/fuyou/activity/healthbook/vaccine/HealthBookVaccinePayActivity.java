/*
 * Shows a list of self-paid vaccines for the record whose int id arrives as the "id" intent extra,
 * and reloads it through VaccineInfoPresenter on every resume. showData flattens the age buckets
 * of HealthBookVaccineTimeData into vaccineList, which the adapter shares; each non-empty bucket
 * is led by a header bean that carries only the group name. Tapping a row opens the add-detail
 * screen. Tapping its add control flips the add flag on the matching rows and submits the codes of
 * all flagged rows.
 */
package com.ralbedor.fuyou.activity.healthbook.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.healthbook.vaccine.VaccinePayAdapter;
import com.ralbedor.fuyou.healthbook2.VaccineInfoPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.healthbook.vaccine.HealthBookVaccineTimeView;
import com.prirenia.basictools.mvp.model.healthbook.vaccine.HealthBookVaccineTimeBean;
import com.prirenia.basictools.mvp.model.healthbook.vaccine.HealthBookVaccineTimeData;

import java.util.ArrayList;
import java.util.List;

// 添加自费疫苗列表
public class HealthBookVaccinePayActivity extends BaseToolBarActivity implements HealthBookVaccineTimeView {

    /**
     * Built once in onCreate over vaccineList. showData refills that same list instead of
     * replacing it, so notifyDataSetChanged is enough for the adapter to see new rows.
     */
    VaccinePayAdapter adapter;

    @BindView(R.id.health_book_vaccine_pay_recycler)
    RecyclerView mRecyclerView;

    /**
     * Shared by the adapter, the "datalist" extra and onAddClick, and cleared and refilled on each
     * successful load.
     */
    private ArrayList<HealthBookVaccineTimeBean> vaccineList = new ArrayList<>();
    private VaccineInfoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_vaccine_pay);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "添加自费疫苗");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Dismissed again in showData or showLoadError, whichever the presenter calls back.
        waitDialog.show(getString(R.string.loading));
        presenter = new VaccineInfoPresenter(this);
        // The adapter is only attached to the RecyclerView in showData, so the list stays blank
        // until the first non-null load.
        adapter = new VaccinePayAdapter(this, vaccineList, itemListener);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including on return from the detail screen, so the list is
        // refetched each time; -1 is passed when the extra is absent.
        presenter.loadVaccineShow(this, getIntent().getIntExtra("id", -1));
        super.onResume();
    }

    @Override
    public void showData(HealthBookVaccineTimeData data) {
        waitDialog.dismiss();
        // With null data the previous list and adapter stay as they were; only the dialog is
        // dismissed.
        if (data != null) {
            // Clearing is needed because every resume reloads; without it each load would append
            // the groups again.
            vaccineList.clear();
            // The call order fixes the order of sections on screen. For example, with two vaccines
            // born and none at one month, the list is the 出生当天 header, those two beans, then the
            // 2月龄 group.
            addGroup(vaccineList, data.getBorn(), "出生当天");
            addGroup(vaccineList, data.getOneMonth(), "1月龄");
            addGroup(vaccineList, data.getTwoMonth(), "2月龄");
            addGroup(vaccineList, data.getThreeMonth(), "3月龄");
            addGroup(vaccineList, data.getFourMonth(), "4月龄");
            addGroup(vaccineList, data.getFiveMonth(), "5月龄");
            addGroup(vaccineList, data.getSixMonth(), "6月龄");
            addGroup(vaccineList, data.getEightMonth(), "8月龄");
            addGroup(vaccineList, data.getTwelveMonth(), "12月龄");
            addGroup(vaccineList, data.getEighteenMonth(), "18月龄");
            addGroup(vaccineList, data.getTwoYears(), "2岁");
            addGroup(vaccineList, data.getThreeYears(), "3岁");
            addGroup(vaccineList, data.getFourYears(), "4岁");
            addGroup(vaccineList, data.getFiveYears(), "5岁");
            addGroup(vaccineList, data.getSixYears(), "6岁");
            mRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * A null or empty bucket adds nothing, so there are no empty headers. Otherwise it appends one
     * header bean and then every item, stamping the month label on each, and returns the same list
     * it was given.
     */
    private ArrayList<HealthBookVaccineTimeBean> addGroup(
            ArrayList<HealthBookVaccineTimeBean> targetList,
            List<HealthBookVaccineTimeBean> itemList, String month) {
        if (itemList != null && itemList.size() != 0) {
            HealthBookVaccineTimeBean group = new HealthBookVaccineTimeBean();
            group.setGroupName(month);
            targetList.add(group);
            for (HealthBookVaccineTimeBean bean : itemList) {
                bean.setGroupName(month);
                targetList.add(bean);
            }
        }
        return targetList;
    }

    @Override
    public void showLoadError(String message) {
        waitDialog.dismiss();
        showToast(message);
    }

    @Override
    public void showWarning(String message) {
        showToast(message);
    }

    //点击事件
    private VaccinePayAdapter.PayActionListener itemListener = new VaccinePayAdapter.PayActionListener() {
        @Override
        public void onItemClick(HealthBookVaccineTimeBean bean) {
            // The extras are the record id, the tapped bean and the whole flattened list, header
            // beans included.
            Intent intent = new Intent(HealthBookVaccinePayActivity.this, HealthBookVaccineAddDetailActivity.class);
            intent.putExtra("id", getIntent().getIntExtra("id", -1));
            intent.putExtra("object", bean);
            intent.putExtra("datalist", vaccineList);
            startActivity(intent);
        }

        @Override
        public void onAddClick(HealthBookVaccineTimeBean bean) {
            // Built from the whole list after the toggle, so each submission carries the full
            // current selection with a comma after every code, e.g. "A,B,". It is an empty string
            // when nothing is flagged.
            String addVaccine = "";
            String name = bean.getCode();
            // The new state is taken from the tapped bean once, so every row sharing its code gets
            // the same value even if their flags differed.
            boolean actionAdd = !bean.isAdd();
            for (HealthBookVaccineTimeBean item : vaccineList) {
                if (name != null && name.equals(item.getCode())) {
                    item.setAdd(actionAdd);
                }
                // Checked after the possible update on the same item, so the new state is what
                // gets counted.
                if (item.isAdd()) {
                    addVaccine += item.getCode() + ",";
                }
            }


            ((VaccinePayAdapter) mRecyclerView.getAdapter()).notifyDataSetChanged();

            // Sends the complete selection rather than only the changed code.
            presenter.submitVaccineDetail(HealthBookVaccinePayActivity.this, getIntent().getIntExtra("id", -1), addVaccine);

        }
    };
}
