/*
 * This has the same shape as VersionUpdateView: one VersionData through showData, or an error
 * text.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.UpdateVerionModule;

public interface VersionView extends ResultCallback<UpdateVerionModule.VersionData> {

}
