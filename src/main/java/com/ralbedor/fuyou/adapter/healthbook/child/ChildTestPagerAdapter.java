/*
 * Supplies a ViewPager with one page per test entry, each page inflated fresh and filled with the
 * entry's title, content and a position counter. The list is kept by reference and read on every
 * call.
 */
package com.ralbedor.fuyou.adapter.healthbook.child;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildTestBean;

import java.util.List;

/**
 * 母子保健手册 儿童保健
 * 测试题的分页适配器，每页显示标题、内容和页码
 */

public class ChildTestPagerAdapter extends PagerAdapter {
    private Context context;
    private List<HealthBookChildTestBean> tests;

    public ChildTestPagerAdapter(Context context, List<HealthBookChildTestBean> tests) {
        this.context = context;
        this.tests = tests;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return tests == null?0:tests.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough here.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view instantiateItem added, because the key object is that view.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view_test = LayoutInflater.from(context).inflate(R.layout.health_book_child_test_item,null,false);
        TextView text_title = (TextView) view_test.findViewById(R.id.health_book_child_test_item_text_title);
        TextView text_content = (TextView) view_test.findViewById(R.id.health_book_child_test_item_text_content);
        TextView text_page = (TextView) view_test.findViewById(R.id.health_book_child_test_item_text_page);

        text_title.setText(tests.get(position).getTitle());
        text_content.setText(tests.get(position).getContent());
        // The counter is one-based: position 2 of a ten-item list shows 3/10.
        text_page.setText((position+1)+"/"+tests.size());

        container.addView(view_test);
        return view_test;
    }
}
