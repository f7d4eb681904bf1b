/*
 * Row view model that copies a ProjectEntity's name and title into observable fields. It keeps the
 * entity so a tap can open ProjectBaseActivity with the project's id.
 */
package com.dalrevo.healing.ui.tab_bar.index.vm;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dalrevo.healing.entity.ProjectEntity;
import com.dalrevo.healing.ui.project.ProjectBaseActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One project of the index tab's project list (index_pttp_item); a click opens the project's page.
 */
public class IndexPttpItemViewModel extends ItemViewModel<IndexViewModel> {

    public ObservableField<String> projectName = new ObservableField<>();
    public ObservableField<String> projectTitle = new ObservableField<>();

    public ProjectEntity projectEntity;

    public BindingCommand onItemClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // Only the id is passed, under "projectId", unlike the course rows, which pass their whole
        // GoodEntity.
        bundle.putInt("projectId", projectEntity.getId());
        viewModel.startActivity(ProjectBaseActivity.class, bundle);
    });

    /**
     * projectEntity must be non-null, because its getters are called straight away and again on
     * click.
     */
    public IndexPttpItemViewModel(@NonNull IndexViewModel viewModel, ProjectEntity projectEntity) {
        super(viewModel);
        this.projectEntity = projectEntity;
        projectName.set(projectEntity.getProjectName());
        projectTitle.set(projectEntity.getProjectTitle());
    }
}
