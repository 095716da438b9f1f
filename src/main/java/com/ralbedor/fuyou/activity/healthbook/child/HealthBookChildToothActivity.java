/*
 * Shows and edits a baby's milk-teeth records. onCreate reads the "babyid" extra, attaches the
 * list adapter and the date picker, and asks the presenter for the list, which arrives in
 * showList. Tapping a row copies it into the two form items and remembers it in editBean. Submit
 * checks both items and sends a record, carrying that row's id when one is being changed. The
 * stored result comes back in showData, which clears the form and merges the record into
 * toothList. A failure from either request ends in showFailure.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.healthbook.child.ChildToothPresenter;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChildToothView;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildToothBean;
import com.prirenia.basictools.view.HealthBookDetailItemView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The milk teeth record: how many teeth had come through by which date, one row per record. The
 * form above the list adds a record, or changes the record tapped in the list.
 */
public class HealthBookChildToothActivity extends HealthBookChildFormActivity implements HealthBookChildToothView {

    @BindView(R.id.health_book_child_tooth_item_number)
    HealthBookDetailItemView mNumberItemView;
    @BindView(R.id.health_book_child_tooth_item_date)
    HealthBookDetailItemView mDateItemView;
    @BindView(R.id.health_book_child_tooth_list)
    ListView mListView;

    String babyId;

    /**
     * Backs the adapter; every change to it is followed by notifyDataSetChanged, so the rows
     * always match its contents.
     */
    List<HealthBookChildToothBean> toothList = new ArrayList<>();

    /**
     * The record being changed, or null while the form adds a new one.
     */
    HealthBookChildToothBean editBean;

    private ToothAdapter adapter;
    private TimePickerView timePicker;

    ChildToothPresenter presenter = new ChildToothPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_child_tooth);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "乳牙萌出记录");
        if (getIntent().getExtras() != null) {
            babyId = getIntent().getExtras().getString("babyid");
        }

        adapter = new ToothAdapter();
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // editBean is the list's own object, so the next submit carries this row's id
                // until showData clears it.
                editBean = toothList.get(position);
                mNumberItemView.setValue(editBean.getNumber());
                // The form gets the date through getToothDateInt, while the rows show
                // getToothDate.
                mDateItemView.setValue(editBean.getToothDateInt());
            }
        });

        // Built once here and reused on every tap of the date item; a chosen date replaces the
        // text of the form's date item.
        timePicker = buildDatePicker(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mDateItemView.setValue(formatDate(date));
            }
        });

        // The dialog is dismissed by showList or showMessage.
        waitDialog.show("数据加载中");
        presenter.loadToothList(this, babyId);
    }

    @OnClick(R.id.health_book_child_tooth_item_date)
    public void dateAction() {
        timePicker.show();
    }

    /**
     * Both the number and the date are needed; the record goes out with its id when one from the
     * list is being changed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.submit == item.getItemId()) {
            if (TextUtils.isEmpty(mNumberItemView.getValueStr())) {
                showToast("请输入萌出颗数");
            } else if (TextUtils.isEmpty(mDateItemView.getValueStr())) {
                showToast("请选择萌出日期");
            } else {
                HealthBookChildToothBean bean = new HealthBookChildToothBean();
                if (editBean != null) {
                    // Only the id is taken from the tapped record; the number and date come from
                    // the form, so any edits made after the tap are what gets sent.
                    bean.setId(editBean.getId());
                }
                bean.setNumber(mNumberItemView.getValueStr());
                bean.setToothDate(mDateItemView.getValueStr());
                // The keyboard is closed before the wait dialog appears, so it does not stay open
                // over the dialog.
                mNumberItemView.hideKeyboard();
                waitDialog.show("提交中");
                presenter.updateTooth(this, bean, babyId);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showList(List<HealthBookChildToothBean> list) {
        // Clearing first makes a reload replace the list instead of adding duplicate rows; a null
        // list leaves it empty.
        toothList.clear();
        if (list != null) {
            toothList.addAll(list);
        }
        adapter.notifyDataSetChanged();
        waitDialog.dismiss();
    }

    /**
     * The stored record replaces the one with its id in the list, or is added to it; the form is
     * then cleared for the next record.
     */
    @Override
    public void showData(HealthBookChildToothBean data) {
        waitDialog.dismiss();
        showToast("提交成功");
        // editBean is cleared before anything else, so the next submit adds a new record even when
        // this one was a change.
        editBean = null;
        mNumberItemView.setValue(null);
        mDateItemView.setValue(null);
        if (data == null) {
            // With no record returned, the whole list is fetched again; the wait dialog was
            // already dismissed above and is not shown for this reload.
            presenter.loadToothList(this, babyId);
            return;
        }
        int index = -1;
        for (int i = 0; i < toothList.size(); i++) {
            // Example: with ids a and b in the list, a record with id b replaces row 1 and one
            // with id c is appended as row 2. A record without an id never matches, so it is
            // always appended.
            if (data.getId() != null && data.getId().equals(toothList.get(i).getId())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            toothList.set(index, data);
        } else {
            toothList.add(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        showFailure(message);
    }

    @Override
    public void showWarning(String message) {
        showFailure(message);
    }

    /**
     * One row per record: the number of teeth and the date they had come through.
     */
    private class ToothAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return toothList.size();
        }

        @Override
        public HealthBookChildToothBean getItem(int position) {
            return toothList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they shift when the list is reloaded or changed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // Recycled rows are reused; only new ones are inflated from the platform's two-line
            // list item.
            if (view == null) {
                view = getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            HealthBookChildToothBean bean = getItem(position);
            ((TextView) view.findViewById(android.R.id.text1)).setText("萌出" + bean.getNumber() + "颗");
            ((TextView) view.findViewById(android.R.id.text2)).setText(bean.getToothDate());
            return view;
        }
    }
}
