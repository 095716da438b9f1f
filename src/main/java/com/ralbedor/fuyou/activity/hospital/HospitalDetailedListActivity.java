package com.ralbedor.fuyou.activity.hospital;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.hospital.HospitalPagerAdapter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.hospital.HospitalListBean;
import com.prirenia.basictools.utils.PreferenceUtils;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The hospital bag checklist (孕妈套餐, LinkRouter "ToExpectantPackage"): one tab per list, each
 * list in groups of items that the user checks off. The lists are the app's own content
 * (res/raw/hospital_detailed_list.json); what was checked is kept in the preferences under the
 * group text followed by the item title.
 */
public class HospitalDetailedListActivity extends BaseToolBarActivity {

    @BindView(R.id.hospital_detailed_list_tab)
    TabLayout mTabLayout;
    @BindView(R.id.hospital_detailed_list_viewpager)
    ViewPager mViewPager;

    private HospitalPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_detailed_list);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "待产包清单");
        List<String> titles = new ArrayList<>();
        List<LinkedHashMap<String, List<HospitalListBean>>> groups = new ArrayList<>();
        for (HospitalList list : readLists()) {
            titles.add(list.title);
            // Items keep their order; each group is listed where its first item stands.
            LinkedHashMap<String, List<HospitalListBean>> listGroups = new LinkedHashMap<>();
            for (HospitalListBean bean : list.items) {
                // The key is the group text and the title run together, e.g. group 证件 and title
                // 身份证 give 证件身份证; a key built any other way would not find the saved check.
                bean.setmChecked(PreferenceUtils.getBoolean(this, bean.getmGroupText() + bean.getmTitleText()));
                // E.g. items (衣物 a), (证件 b), (衣物 c) give 衣物 [a, c], then 证件 [b].
                if (!listGroups.containsKey(bean.getmGroupText())) {
                    listGroups.put(bean.getmGroupText(), new ArrayList<HospitalListBean>());
                }
                listGroups.get(bean.getmGroupText()).add(bean);
            }
            groups.add(listGroups);
        }
        // titles and groups go by the same index: page i shows titles.get(i) and groups.get(i).
        adapter = new HospitalPagerAdapter(getSupportFragmentManager(), this, titles, groups);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // ViewPager does not call onPageSelected for the page shown first, only when the
                // page changes.
                adapter.setSelectedIndex(position);
            }
        });
        // Comes after setAdapter, so the tabs are built from the adapter's pages at once.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private List<HospitalList> readLists() {
        InputStreamReader reader = new InputStreamReader(getResources().openRawResource(R.raw.hospital_detailed_list));
        // Gson fills the fields by name from the file. The TypeToken keeps the element type, which
        // a plain List.class would lose.
        return new Gson().fromJson(reader, new TypeToken<List<HospitalList>>() {
        }.getType());
    }

    /**
     * One tab of the checklist as the raw file holds it.
     */
    private static class HospitalList {
        String title;
        List<HospitalListBean> items;
    }
}
