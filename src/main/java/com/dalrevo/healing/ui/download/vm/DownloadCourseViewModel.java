/*
 * Supplies the offline-course screen's toolbar state, setting the title text and hiding the right
 * icon when the screen calls initToolBar.
 */
package com.dalrevo.healing.ui.download.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;

public class DownloadCourseViewModel extends ToolbarViewModel {

    public DownloadCourseViewModel(@NonNull Application application) {
        super(application);
    }

    public void initToolBar() {
        setTitleText("离线课程 ");
        setRightIconVisible(View.GONE);
    }
}
