package com.prirenia.basictools.mvp.model.preuniversity;

/**
 * Live status of one video as returned by the live check; the views only receive it.
 */
public class CheckLiveStatusData {
}
