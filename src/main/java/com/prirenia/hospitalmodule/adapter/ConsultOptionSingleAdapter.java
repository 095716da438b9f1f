/*
 * Shows a list of strings as single-choice options in a RecyclerView. Each holder remembers the
 * position it was bound at. A tap stores that position as the adapter's selectedIndex, reports the
 * option's text to the listener and rebinds every row, so only the chosen row gets the selected
 * style. No styling is applied until setSelectedStyle supplies a positive text-colour resource.
 */
package com.prirenia.hospitalmodule.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hospitalmodule.R;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class ConsultOptionSingleAdapter extends BaseRecyclerAdapter<String> {

    private Context context;
    private OnOptionSelectedListener listener;
    /**
     * A selectedIndex of -1 means nothing is chosen; the two -1 style values mean setSelectedStyle
     * has not been called yet.
     */
    private int selectedIndex = -1;
    private int selectedBackgroundRes = -1;
    private int selectedTextColorRes = -1;

    public ConsultOptionSingleAdapter(Context context, List<String> mData, OnOptionSelectedListener listener) {
        super(R.layout.consult_option_single_item, mData);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Takes a background drawable id and a colour id. Rows bound before this call keep their look
     * until they are rebound.
     */
    public void setSelectedStyle(int background, int textColor) {
        selectedBackgroundRes = background;
        selectedTextColorRes = textColor;
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.consult_option_single_item, parent, false);
        return new OptionViewHolder(view);
    }

    /**
     * The holder's current adapter position is passed along with the item, and bind stores it for
     * onClick.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, String item) {
        ((OptionViewHolder) holder).bind(item, holder.getAdapterPosition());
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(String characteristic);
    }

    public class OptionViewHolder extends BaseViewHolder implements View.OnClickListener {

        private int position;
        private TextView textView;

        public OptionViewHolder(View view) {
            super(view);

            view.setOnClickListener(this);

            textView = view.findViewById(R.id.consult_option_item_text_root);
        }

        public void bind(String item, int position) {
            textView.setText(item);
            this.position = position;

            // When the colour id is 0 or less, rows keep their layout's own look whatever the
            // selection is.
            if (selectedTextColorRes > 0) {
                if (this.position == selectedIndex) {
                    ColorStateList colorList = context.getResources().getColorStateList(selectedTextColorRes);
                    textView.setTextColor(colorList);
                    textView.setBackgroundResource(selectedBackgroundRes);
                } else {
                    // An unselected row gets a transparent background and dark gray text, which
                    // also removes the style from a row that was selected before.
                    textView.setBackgroundColor(0);
                    ColorStateList colorList = context.getResources().getColorStateList(R.color.colorDrakGray);
                    textView.setTextColor(colorList);
                }
            }

        }

        @Override
        public void onClick(View v) {
            // For example, with options A, B and C and A selected, tapping B sets selectedIndex to
            // 1 and the listener gets "B"; the full rebind then gives B the selected style and
            // resets A.
            selectedIndex = this.position;
            if (listener != null) {
                listener.onOptionSelected(textView.getText().toString());
            }
            ConsultOptionSingleAdapter.this.notifyDataSetChanged();
        }

    }

}
