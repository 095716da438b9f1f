/*
 * Shows rows given as "name,value" strings, split at commas into a name text and a value text.
 * Divider lines depend only on position. Positions are paired as (0,1), (2,3) and so on: even
 * positions get a right divider, and the last pair gets no bottom divider.
 */
package com.ralbedor.fuyou.adapter.baby;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class EatSolidHelpAdapter extends BaseRecyclerAdapter<String> {

    public EatSolidHelpAdapter(List<String> list) {
        super(R.layout.eat_solid_detail_help_item, list);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = inflateItemView(R.layout.eat_solid_detail_help_item, parent);
        return new EatSolidHelpViewHolder(view);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, String s) {
        EatSolidHelpViewHolder viewHolder = (EatSolidHelpViewHolder) holder;
        // The holder's adapter position and the total item count drive the divider choice in
        // bindRow.
        int position = holder.getAdapterPosition();

        viewHolder.bindRow(s, position, getItemCount());
    }

    public class EatSolidHelpViewHolder extends BaseViewHolder {

        private TextView nameText;
        private TextView valueText;
        private View lineRight;
        private View lineBottom;

        public EatSolidHelpViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.eat_solid_detail_item_text_name);
            valueText = (TextView) itemView.findViewById(R.id.eat_solid_detail_item_text_value);
            lineRight = itemView.findViewById(R.id.eat_solid_detail_item_layout_line_right);
            lineBottom = itemView.findViewById(R.id.eat_solid_detail_item_layout_line_bottom);
        }

        public void bindRow(String rowString, int position, int rowCount) {
            // Each row must contain at least one comma, because the first two pieces are read
            // without a length check; any pieces after the second are ignored.
            String[] strings = rowString.split(",");
            nameText.setText(strings[0]);
            valueText.setText(strings[1]);
            Log.i(EatSolidHelpAdapter.class.getSimpleName(), "值: " + rowString + ";value=" + strings[1]);
            // Even positions come first in their pair and show the right-hand divider, while odd
            // positions hide it.
            if (position % 2 == 0) {
                lineRight.setVisibility(View.VISIBLE);
            } else {
                lineRight.setVisibility(View.GONE);
            }
            // The bottom divider is hidden only for the final pair. With 5 rows, position 4 hides
            // it (4 + 2 >= 5) and position 3 keeps it (3 + 1 < 5). With 4 rows, positions 2 and 3
            // both hide it.
            if (position % 2 == 0 && position + 2 >= rowCount) {
                lineBottom.setVisibility(View.GONE);
            } else if (position % 2 == 1 && position + 1 >= rowCount) {
                lineBottom.setVisibility(View.GONE);
            } else {
                lineBottom.setVisibility(View.VISIBLE);
            }
        }
    }
}
