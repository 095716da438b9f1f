/*
 * A single VersionData arrives through showData, the same payload type that VersionView takes.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.UpdateVerionModule;

public interface VersionUpdateView extends ResultCallback<UpdateVerionModule.VersionData> {

}
