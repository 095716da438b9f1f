/*
 * Standalone callbacks for video playing and uploading: message and error texts, a float progress
 * value, and a loading state that can be shown or hidden. Play, upload start and upload finish
 * each have a callback, and an upload count arrives as a String rather than a number.
 */
package com.prirenia.basictools.mvp.view;

public interface VideoView {

    void showMessage(String message);

    void showError(String message);

    void showProgress(float percent);

    void showLoading();
    void hideLoading();

    void onPlay();

    void onUploadStarted();

    void onUploadFinished();

    void showUploadCount(String count);

}
