/*
 * Lists the detail entries of a pregnancy check, each a string split on "leyun" into a label and a
 * value. onCreateItemHolder inflates the item layout into a DetailContentViewHolder, and bindItem
 * casts it back and lets bind parse the string. A label loses any prefix up to its first dot, and
 * the value's alignment depends on its length.
 */
package com.ralbedor.fuyou.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.utils.ActivityUtils;

import java.util.Arrays;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class PregnantCheckDetailContentAdapter extends BaseRecyclerAdapter<String> {

    public PregnantCheckDetailContentAdapter(List<String> items) {
        super(R.layout.pregnant_check_detail_content_item, items);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int rowType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.pregnant_check_detail_content_item, parent, false);
        return new DetailContentViewHolder(itemView);
    }

    @Override
    protected void bindItem(BaseViewHolder itemViewHolder, String model) {
        // The cast holds because onCreateItemHolder only creates DetailContentViewHolder.
        PregnantCheckDetailContentAdapter.DetailContentViewHolder viewHolder = (DetailContentViewHolder) itemViewHolder;
        viewHolder.bind(model);
    }

    public class DetailContentViewHolder extends BaseViewHolder {
        private TextView titleText;
        private TextView contentText;

        public DetailContentViewHolder(View itemView) {
            super(itemView);

            titleText = (TextView) itemView.findViewById(R.id.pregnant_check_detail_content_item_title_text);
            contentText = (TextView) itemView.findViewById(R.id.pregnant_check_detail_content_item_text_content);
        }


        public void bind(String item) {

            // For "2.Heightleyun160" the parts are "2.Height" and "160", which are shown as
            // "Height" and a right-aligned "160".
            List<String> data = Arrays.asList(item.split("leyun"));
            if (data.size() >= 2) {

                String title = data.get(0);
                if (!TextUtils.isEmpty(title)) {
                    int index = title.indexOf(".");
                    if (index >= 0) {
                        title = title.substring(index + 1);
                    }
                }

                titleText.setText(title);

                String content = data.get(1);

                if (!ActivityUtils.isEmpty(content)) {

                    // A value over 30 characters is left-aligned and any other is right-aligned,
                    // so a 31-character value switches to the left.
                    if (content.length() > 30) {
                        contentText.setGravity(Gravity.LEFT);
                    } else {
                        contentText.setGravity(Gravity.RIGHT);
                    }
                    contentText.setText(content);
                } else {
                    contentText.setText("");
                }
            } else if (data.size() == 1) {
                // Because split drops trailing empty parts, an entry that ends in the separator
                // lands here and shows its label only.
                String title = data.get(0);
                int index = title.indexOf(".");
                if (index >= 0) {
                    title = title.substring(index + 1);
                }
                titleText.setText(title);
                contentText.setText("");
            } else {
                // Reached only when the entry holds nothing but separators, which split turns into
                // no parts.
                titleText.setText("");
                contentText.setText("");
            }
        }
    }
}
