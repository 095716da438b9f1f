/*
 * Feeds an ExpandableListView with one group per score total and one child per entry of the
 * matching detail map. totals and details are read as parallel lists: group i uses totals.get(i)
 * and details.get(i), so details needs an element, possibly null, for every group index.
 * getDetailRow builds each child row by turning a map entry into its key followed by the
 * space-separated parts of its value. Group rows pick their colour by whether the score is zero.
 */
package com.ralbedor.fuyou.adapter.content;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.ScoreHistoryModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ScoreHistoryAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<LinkedHashMap<String, String>> details;
    private List<ScoreHistoryModule.ScoreTotalData> totals;
    private ColorStateList greenColors;
    private ColorStateList primaryColors;

    public ScoreHistoryAdapter(Context context, List<ScoreHistoryModule.ScoreTotalData> totals,
                               List<LinkedHashMap<String, String>> details) {
        this.context = context;
        this.totals = totals;
        this.details = details;
        // Both colour lists are loaded once here and reused for every group row.
        primaryColors = context.getResources().getColorStateList(R.color.colorPrimary);
        greenColors = context.getResources().getColorStateList(R.color.colorGreen);
    }

    @Override
    public int getGroupCount() {
        return totals.size();
    }

    public ScoreHistoryModule.ScoreTotalData getTotal(int i) {
        return totals.get(i);
    }

    @Override
    public int getChildrenCount(int i) {
        // A null or empty map gives 0 children; otherwise the count is the map's size.
        return details.get(i) == null || details.get(i).size() == 0 ? 0 : details.get(i).size();
    }

    @Override
    public Object getGroup(int i) {
        return getTotal(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return getDetailRow(i, i1);
    }

    /**
     * Ids are plain positions and hasStableIds is false, so ids carry no identity across data
     * changes.
     */
    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    /**
     * Walks the map in LinkedHashMap insertion order until the counter reaches i1, then returns
     * the key followed by the value split on single spaces. For key "A" and value "12 normal" the
     * result is ["A", "12", "normal"]. It returns null for a null map or for an i1 at or past the
     * map's size, and each call takes time linear in i1. The +"" turns a null key or value into
     * the text "null".
     */
    public List<String> getDetailRow(int i, int i1) {
        if (details.get(i) != null) {
            int index = 0;
            for (Map.Entry<String,String> entry : details.get(i).entrySet()) {
                if (index == i1) {
                    List<String> items = new ArrayList<>();
                    items.add(entry.getKey()+"");
                    String values = entry.getValue()+"";
                    items.addAll(Arrays.asList(values.split(" ")));
                    return items;
                } else {
                    index++;
                }

            }
        } else {
            return null;
        }
        return null;
    }


    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        ScoreGroupViewHolder groupHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.score_history_group, null);
            groupHolder = new ScoreGroupViewHolder();
            groupHolder.mainLayout = view.findViewById(R.id.score_history_group_layout_main);
            groupHolder.pointImage = (ImageView) view.findViewById(R.id.score_history_group_image_point);
            groupHolder.indexText = (TextView) view.findViewById(R.id.score_history_group_text_index);
            groupHolder.scoreText = (TextView) view.findViewById(R.id.score_history_group_text_score);
            view.setTag(groupHolder);
        } else {
            groupHolder = (ScoreGroupViewHolder) view.getTag();
        }
        int score = totals.get(i).getScore();
        // Numbers the groups in reverse: with 5 totals, position 0 shows 第5次 and position 4 shows
        // 第1次.
        groupHolder.indexText.setText("(第" + (totals.size() - i) + "次)");
        groupHolder.scoreText.setText(score + "分");
        // A zero score uses the green text colour with the blue point; any other score uses the
        // primary colour with the red point.
        if (score == 0) {
            groupHolder.scoreText.setTextColor(greenColors);
            groupHolder.pointImage.setImageResource(R.drawable.score_history_point_blue);
        } else {
            groupHolder.scoreText.setTextColor(primaryColors);
            groupHolder.pointImage.setImageResource(R.drawable.score_history_point_red);
        }
        // The selector background applies only to an expanded group with a non-zero score;
        // collapsed or zero-score groups get the plain background.
        if (b && score != 0) {
            groupHolder.mainLayout.setBackgroundResource(R.drawable.score_history_item_bg_selector);
        } else {
            groupHolder.mainLayout.setBackgroundResource(R.drawable.score_history_item_bg);
        }

        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        ScoreChildViewHolder childHolder;
        if (view == null) {
            childHolder = new ScoreChildViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.score_history_item, null);
            childHolder.indexText = (TextView) view.findViewById(R.id.score_history_item_text_index);
            childHolder.valueText = (TextView) view.findViewById(R.id.score_history_item_text_value);
            childHolder.getText = (TextView) view.findViewById(R.id.score_history_item_text_get);
            childHolder.judgeText = (TextView) view.findViewById(R.id.score_history_item_text_jude);
            view.setTag(childHolder);
        } else {
            childHolder = (ScoreChildViewHolder) view.getTag();
        }
        // The displayed index is 1-based, so child 0 shows "1".
        childHolder.indexText.setText("" + (i1 + 1));
        List<String> items = getDetailRow(i, i1);
        // Only a row that splits into exactly three parts (the key plus two value words) sets the
        // value, get and judge texts; any other shape skips setting those three views.
        if (items != null && items.size() == 3) {
            childHolder.getText.setText(items.get(1)+"");
            childHolder.judgeText.setText(items.get(2)+"");
            // The map key goes into valueText, and the two value words go into getText and
            // judgeText.
            childHolder.valueText.setText(items.get(0)+"");
        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }

    /**
     * Cached on the group view through setTag, so a recycled view skips the findViewById calls.
     */
    public class ScoreGroupViewHolder {
        public View mainLayout;
        public ImageView pointImage;
        public TextView indexText;
        public TextView scoreText;
    }

    public class ScoreChildViewHolder {
        public TextView indexText;
        public TextView valueText;
        public TextView getText;
        public TextView judgeText;
    }
}
