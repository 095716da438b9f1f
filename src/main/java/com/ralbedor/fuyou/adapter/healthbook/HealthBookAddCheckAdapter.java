/*
 * Shows a list of strings as rows, each with a check image, and keeps a multi-selection as the
 * positions of the checked rows. bindItem hands each holder its text and adapter position, and the
 * holder picks the check image by whether that position is selected. A click on a row adds or
 * removes its position and then redraws the whole list. Positions are stored as decimal strings,
 * so getSelectedItems yields indexes such as "0" and "3", not the row texts.
 */
package com.ralbedor.fuyou.adapter.healthbook;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class HealthBookAddCheckAdapter extends BaseRecyclerAdapter<String> {
    /**
     * A row is checked only if its position, as a string, is here; a toggle removes the entry when
     * it is present, so a click never adds a duplicate.
     */
    private List<String> mSelected = new ArrayList<>();

    public HealthBookAddCheckAdapter(List<String> data) {
        super(R.layout.health_book_add_check_item, data);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.health_book_add_check_item, parent, false);
        return new CheckViewHolder(inflate);
    }

    /**
     * Returns the field itself, so the caller sees later toggles and shares the same list.
     */
    public List<String> getSelectedItems() {
        return mSelected;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, String item) {
        CheckViewHolder checkViewHolder = (CheckViewHolder) holder;
        // The position from getAdapterPosition() is stored in the holder so a later click toggles
        // the row that was last bound to it.
        checkViewHolder.bind(item, holder.getAdapterPosition());
    }

    public class CheckViewHolder extends BaseViewHolder implements View.OnClickListener {
        private ImageView mCheckImage;
        private TextView mTextView;
        private int mPosition;

        public CheckViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            mCheckImage = (ImageView) itemView.findViewById(R.id.health_book_add_check_image);
            mTextView = (TextView) itemView.findViewById(R.id.health_book_add_check_text);
        }

        public void bind(String s, int position) {
            mTextView.setText(s);
            mPosition = position;
            // Appending "" turns row 2 into "2", the same form that onClick stores.
            if (mSelected.contains(position + ""))
            {
                mCheckImage.setImageResource(R.drawable.check_select);
            } else {
                mCheckImage.setImageResource(R.drawable.check_unselect);
            }
        }

        @Override
        public void onClick(View v) {
            if (mSelected.contains(mPosition + "")) {
                // mPosition + "" is a String, so List.remove(Object) runs and drops the equal
                // entry rather than the element at an index.
                mSelected.remove(mPosition + "");
            } else {
                mSelected.add(mPosition + "");
            }
            // Clicking row 3 twice first adds "3" and then removes it; the full redraw updates the
            // image either way.
            HealthBookAddCheckAdapter.this.notifyDataSetChanged();
        }
    }
}
