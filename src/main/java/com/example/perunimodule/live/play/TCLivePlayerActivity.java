package com.example.perunimodule.live.play;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.example.perunimodule.R;
import com.prirenia.basictools.BaseActivity;

/**
 * Plays a running live class. The stream address comes in the play_url extra and the number of
 * viewers online in play_counts; the stream plays in the same player as the recorded videos.
 */
public class TCLivePlayerActivity extends BaseActivity implements View.OnClickListener {
    private JZVideoPlayerStandard videoPlayer;
    private TextView backView;
    private TextView onlineView;
    /**
     * This is null when the extra is absent; the screen then shows a notice and plays nothing.
     */
    private String playUrl;
    /**
     * The extra is read as a String; a value of another type comes back null and the online count
     * is not shown.
     */
    private String playCounts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_player);
        if (getIntent().getExtras() != null) {
            playUrl = getIntent().getExtras().getString("play_url");
            playCounts = getIntent().getExtras().getString("play_counts");
        }
        videoPlayer = (JZVideoPlayerStandard) findViewById(R.id.live_player_video);
        backView = (TextView) findViewById(R.id.live_player_back);
        onlineView = (TextView) findViewById(R.id.live_player_online);
        // The back button closes the screen just as onClick does.
        backView.setOnClickListener(this);

        if (!TextUtils.isEmpty(playCounts)) {
            onlineView.setText(playCounts + "人在线");
        }
        // Without an address there is nothing to play; the screen says so and stays open.
        if (TextUtils.isEmpty(playUrl)) {
            showToast("直播地址无效");
            return;
        }
        // Playback starts in the window, not fullscreen, with an empty title.
        videoPlayer.setUp(playUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
    }

    @Override
    public void onBackPressed() {
        // The player takes the back press itself while it is in fullscreen.
        if (JZVideoPlayer.backPress()) {
            // true means the player handled the press by leaving fullscreen.
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The stream stops when the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered, but the id is checked anyway.
        if (v.getId() == R.id.live_player_back) {
            finish();
        }
    }
}
