package com.example.perunimodule.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.perunimodule.R;
import com.example.perunimodule.presenter.PreUniPresenter;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoData;

/**
 * Header of the comment list on the video screen: the video's title, doctor, subtitle, play and
 * comment counts, and the collect button. A tap on the button asks the presenter to collect the
 * video; the screen calls markLiked once the server has taken it.
 */
public class VideoDetailHeaderView extends LinearLayout implements View.OnClickListener {
    private PreUniPresenter presenter;
    /**
     * This is null until bindVideo is called; onClick relies on that.
     */
    private PickVideoData currentData = null;
    private TextView titleView;
    private TextView doctorNameView;
    private TextView subtitleView;
    private TextView playCountView;
    private TextView replyCountView;
    private TextView collectView;

    public VideoDetailHeaderView(Context context, PreUniPresenter presenter) {
        super(context);
        this.presenter = presenter;
        setOrientation(VERTICAL);
        // The list lays its header out with its own params, so the row is sized here.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The layout's views are added to this LinearLayout, so they stack vertically.
        LayoutInflater.from(context).inflate(R.layout.header_video_detail, this);
        titleView = (TextView) findViewById(R.id.video_detail_header_title);
        doctorNameView = (TextView) findViewById(R.id.video_detail_header_doctor);
        subtitleView = (TextView) findViewById(R.id.video_detail_header_subtitle);
        playCountView = (TextView) findViewById(R.id.video_detail_header_play_count);
        replyCountView = (TextView) findViewById(R.id.video_detail_header_reply_count);
        collectView = (TextView) findViewById(R.id.video_detail_header_collect);
        // Only the collect button listens for taps.
        collectView.setOnClickListener(this);
    }

    /**
     * This can be called again. Taps then collect the video bound last.
     */
    public void bindVideo(PickVideoData data) {
        currentData = data;
        titleView.setText(data.getTitle());
        doctorNameView.setText(data.getAuthorName());
        subtitleView.setText(data.getSubtitle());
        playCountView.setText("观看 " + data.getPlayCount());
        replyCountView.setText("评论 " + data.getReplyCount());
    }

    /**
     * Shows the video as collected; the button then takes no more taps.
     */
    public void markLiked() {
        collectView.setText("已收藏");
        collectView.setSelected(true);
        // Disabling the button keeps repeated taps from collecting the same video again.
        collectView.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Taps before the video has been bound do nothing.
        if (currentData != null) {
            // The answer goes to the detail view through the presenter, not to this header.
            presenter.collectVideo(getContext(), currentData.getId());
        }
    }
}
