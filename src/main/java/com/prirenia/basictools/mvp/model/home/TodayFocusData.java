package com.prirenia.basictools.mvp.model.home;

/**
 * One today-focus entry of TodayFocusModule; nothing reads its content yet.
 */
public class TodayFocusData {
}
