/*
 * Plays one video, identified by the intent's "id" extra, above a comment list that opens with a
 * header view, with an input bar for adding comments. onCreate sends both the detail and the
 * comments requests through PreUniPresenter. showVideo sets up the player and thumbnail, shows or
 * hides the input bar from the video's reply flag, and starts a five-second timer. Each tick posts
 * to a main-thread handler, which reports one play to the presenter once the player is current and
 * then cancels the timer; onDestroy cancels the timer too. After a comment is posted, showComment
 * reloads the whole comment list.
 */
package com.example.perunimodule.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.example.perunimodule.R;
import com.example.perunimodule.R2;
import com.example.perunimodule.adapter.CommentAdapter;
import com.example.perunimodule.presenter.PreUniPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.home.HomeArticleModule;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoData;
import com.prirenia.basictools.mvp.model.preuniversity.VideoCommentData;
import com.prirenia.basictools.mvp.video.VideoDetailView;
import com.mandlat.citypicker.utils.ToastUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DoctorSayDetailActivity extends BaseToolBarActivity implements View.OnClickListener, VideoDetailView {
    @BindView(R2.id.et_input_message)
    EditText mCommentView;
    /**
     * Not bound by ButterKnife; onCreate looks it up by id itself.
     */
    RecyclerView commentList;
    @BindView(R2.id.ll_inputdlg_view)
    LinearLayout mllInputView;
    private JZVideoPlayerStandard videoPlayer;
    private ImageView backView;


    private PreUniPresenter presenter;
    private String videoId;
    CommentAdapter commentAdapter;
    /**
     * This list object is the one handed to CommentAdapter. showComments refills it in place
     * instead of replacing it, then notifies the adapter.
     */
    List<VideoCommentData> comments = new ArrayList<VideoCommentData>();
    private String pendingText;
    private VideoDetailHeaderView headerView;
    /**
     * A java.util.Timer rejects schedule calls once cancelled, and a TimerTask can be scheduled
     * only once, so startPolling can start polling only once per activity.
     */
    Timer pollTimer = new Timer();
    // Cleared once the poll has reported the video to the presenter
    boolean waitingForPlayer = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_say_detail);
        ButterKnife.bind(this);
        if (getIntent().getExtras() != null) {

            videoId = getIntent().getExtras().getString("id");

        }
        presenter = new PreUniPresenter(this);
        // The header is built before the adapter exists so that it can be added as the list's
        // first row.
        headerView = new VideoDetailHeaderView(this, presenter);

        videoPlayer = (JZVideoPlayerStandard) findViewById(R.id.video);
        backView = (ImageView) findViewById(R.id.iv_back);
        commentList = (RecyclerView) this.findViewById(R.id.rv_docsay_comment);
        commentList.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentAdapter(this, comments);
        commentAdapter.addHeaderView(headerView);
        commentList.setAdapter(commentAdapter);

        // Both requests are sent before the dialog shows; showVideo, showComments, showError or
        // showEmpty each dismiss it, so the first to arrive closes it.
        presenter.loadVideoDetail(this, videoId);
        presenter.loadComments(this, videoId);
        waitDialog.show("数据加载中");
        backView.setOnClickListener(this);


    }

    @Override
    public void onBackPressed() {
        // If the player handles the back press itself, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the foreground releases every player, so playback does not go on behind other
        // screens.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancel runs inside a try, so an exception it throws is only printed and does not escape
        // onDestroy.
        try {
            if (pollTimer != null) {
                pollTimer.cancel();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }

    }

    @OnClick(R2.id.confrim_btn)
    public void addComment() {
        // Empty input is rejected with a toast before any dialog or request.
        if (TextUtils.isEmpty(mCommentView.getText())) {
            showMessage("评论不能为空！");
            return;
        }
        waitDialog.show("提交中");
        presenter.addComment(this, videoId, mCommentView.getText().toString(), "2");
    }


    @Override
    public void showVideo(PickVideoData data) {
        // A null detail returns early, leaving the player, header and input bar as they were.
        if (null == data) {
            return;
        }
        // An empty URL skips player setup, but the input bar, header and thumbnail are still
        // handled.
        if (!TextUtils.isEmpty(data.getUrl())) {
            videoPlayer.setUp(
                    data.getUrl(),
                    0, new Object[]{""});
        }
            // A reply flag of 0 hides the comment input bar; any other value shows it.
            if(data.getIsReply()==0){
            mllInputView.setVisibility(View.GONE);
        }else {

        mllInputView.setVisibility(View.VISIBLE);
    }
        videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);

        videoPlayer.isCurrentPlay();
        headerView.bindVideo(data);
        if (!TextUtils.isEmpty(data.getPic())) {
            String path = data.getPic();
            Picasso.with(this).load(path).error(getResources().getDrawable(R.drawable.ic_error_def)).into(videoPlayer.thumbImageView);
        }


        // Polling only starts once a detail has arrived, so videoPlayer is already set up when the
        // ticks come.
        startPolling();

        waitDialog.dismiss();
    }


    public void startPolling() {
        // The first tick comes after 5 * 1000 ms = 5 seconds, and further ticks follow every 5
        // seconds until the timer is cancelled.
        pollTimer.schedule(pollTask, 5 * 1000, 5 * 1000);
    }

    /**
     * Runs on the Timer's own background thread, so it only posts an empty Message; the player
     * check happens in pollHandler on the main thread.
     */
    TimerTask pollTask = new TimerTask() {
        public void run() {
            Message message = new Message();
            pollHandler.sendMessage(message);

        }
    };

    @SuppressLint("HandlerLeak")
    Handler pollHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Reports at most one play. The flag is cleared together with the cancel, so a tick
            // already queued on the handler before the cancel cannot report a second time.
            if (videoPlayer != null && videoPlayer.isCurrentPlay() & waitingForPlayer) {
                presenter.recordPlay(videoId);
                waitingForPlayer = false;
                pollTimer.cancel();
            }

            super.handleMessage(msg);
        }
    };

    @Override
    public void showError(String err) {
        waitDialog.dismiss();
    }

    @Override
    public void showArticles(List<HomeArticleModule> articles) {

    }

    @Override
    public void showArticlesError(String errorMsg) {

    }


    @Override
    public void showComments(List<VideoCommentData> vcomments) {
        // Clearing first makes a null result show an empty list rather than keep the old comments.
        comments.clear();
        if (vcomments != null) {
            for (VideoCommentData cmt : vcomments) {
                comments.add(cmt);
            }
        }
        commentAdapter.notifyDataSetChanged();
        waitDialog.dismiss();
    }

    @Override
    public void showEmpty(String s) {
        waitDialog.dismiss();
    }

    @Override
    public void showData(PickVideoData videoDetail) {
    }

    @Override
    public void showLikeResult(String success) {
    }

    /**
     * Only marks the header as liked; the data passed in is not read.
     */
    @Override
    public void showVideoInfo(PickVideoData data) {
        headerView.markLiked();
    }

    @Override
    public void showCollectResult(String info) {
        showMessage(info);


    }

    @Override
    public void showComment(VideoCommentData video) {
        ToastUtils.showToast(this, "评论成功");
        // After a successful post, the whole list is fetched again rather than the new comment
        // being inserted locally.
        presenter.loadComments(this, videoId);
        mCommentView.setText("");
        mCommentView.clearFocus();
        waitDialog.dismiss();
    }

    @Override
    public void showFailure(String msg) {
        waitDialog.dismiss();
        ToastUtils.showToast(this, "评论失败");
    }
}
