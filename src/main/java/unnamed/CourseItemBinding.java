/*
 * Binds an IndexCourseItemViewModel to the views of one course list item. Each observable field of
 * the view model is registered in a numbered slot; when it changes, onFieldChange sets the
 * matching bit in dirtyFlags and the base class schedules a rebind. setViewModel sets bit 0x80 and
 * invalidateAll sets bit 0x100. executeBindings takes a snapshot of the bits and clears them under
 * the lock. It then rereads and re-registers only the fields whose own bit, the view-model bit or
 * the all bit is set, and pushes those values into the views fetched by index in the constructor.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexCourseItemViewModel;

import java.util.List;

public class CourseItemBinding extends IndexCourseItemBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // entry_view has an id but no binding expression, so it is placed in slot 7 of the array
        // built by mapBindings and handed to the superclass as bindings[7].
        sViewsWithIds.put(R.id.entry_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout2;
    @NonNull
    private final android.widget.ImageView blurBackground;
    @NonNull
    private final android.widget.ImageView courseImage;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView lineText;

    // dirty flag bits: 0x1 listObservableField, 0x2 lineVisibility, 0x4 courseName, 0x8 coursePrice,
    // 0x10 courseCover, 0x20 courseCoverBg, 0x40 labelsVisibility, 0x80 viewModel, 0x100 all
    private long dirtyFlags = -1L;
    public CourseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-element array: slots 0-6 hold the views that carry binding
        // expressions and slot 7 holds entry_view from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CourseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, which matches the cases 0-6 handled in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 7,
                (com.zhy.view.flowlayout.TagFlowLayout) bindings[4],
                (android.widget.RelativeLayout) bindings[7],
                (android.widget.TextView) bindings[3]
        );
        // Clearing each tag removes the binding markers that mapBindings used to find the views,
        // so the views carry no leftover tag at runtime.
        this.tagLayout.setTag(null);
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.blurBackground = (android.widget.ImageView) bindings[1];
        this.blurBackground.setTag(null);
        this.courseImage = (android.widget.ImageView) bindings[2];
        this.courseImage.setTag(null);
        this.priceText = (android.widget.TextView) bindings[5];
        this.priceText.setTag(null);
        this.lineText = (android.widget.TextView) bindings[6];
        this.lineText.setTag(null);
        this.titleText.setTag(null);
        // The root is tagged with this binding, and invalidateAll then sets the all bit so that
        // the first executeBindings pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags starts at -1L, with every bit set, so a new binding reports pending work
            // until executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 instead of OR-ing is enough, because 0x100 is part of every mask
                // tested in executeBindings and so forces every view to rebind.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the viewModel, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false to tell the caller that the variable was not
        // consumed.
        if (3 == variableId) {
            setViewModel((IndexCourseItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1 << n (for
        // example slot 3 sets 0x8). Unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelListObservableField((ObservableField<List<String>>) object, fieldId);
        case 1 :
            return onChangeViewModelLineVisibility((ObservableInt) object, fieldId);
        case 2 :
            return onChangeViewModelCourseName((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeViewModelCoursePrice((ObservableField<SpannableString>) object, fieldId);
        case 4 :
            return onChangeViewModelCourseCover((ObservableField<String>) object, fieldId);
        case 5 :
            return onChangeViewModelCourseCoverBg((ObservableField<String>) object, fieldId);
        case 6 :
            return onChangeViewModelLabelsVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListObservableField(ObservableField<List<String>> ViewModelListObservableField, int fieldId) {
        // Only fieldId 0, a change to the observable's whole value, marks the field dirty.
        // Returning true makes the base class schedule executeBindings, while any other property
        // id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLineVisibility(ObservableInt ViewModelLineVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseName(ObservableField<String> ViewModelCourseName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoursePrice(ObservableField<SpannableString> ViewModelCoursePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseCover(ObservableField<String> ViewModelCourseCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseCoverBg(ObservableField<String> ViewModelCourseCoverBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelsVisibility(ObservableInt ViewModelLabelsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable IndexCourseItemViewModel ViewModel) {
        // The view model is stored before the 0x80 bit is set, so the rebind that follows reads
        // the new instance. notifyPropertyChanged(3) informs listeners of this binding, and
        // requestRebind schedules executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Primitive results stay 0 when the view model or its field is null, and 0 equals
        // View.VISIBLE, so with no view model the tag layout and line text end up visible.
        int viewModelLineVisibilityGet = 0;
        int viewModelLabelsVisibilityGet = 0;
        ObservableField<List<String>> viewModelListObservableField = null;
        BindingCommand viewModelOnItemClick = null;
        String viewModelCourseCoverBgGet = null;
        ObservableField<SpannableString> viewModelCoursePrice = null;
        SpannableString viewModelCoursePriceGetValue = null;
        ObservableInt viewModelLabelsVisibility = null;
        ObservableInt viewModelLineVisibility = null;
        IndexCourseItemViewModel viewModel = this.viewModel;
        String viewModelCourseCoverGet = null;
        String viewModelCourseNameGetValue = null;
        ObservableField<String> viewModelCourseCoverBg = null;
        ObservableField<String> viewModelCourseName = null;
        List<String> viewModelListObservableFieldGet = null;
        ObservableField<String> viewModelCourseCover = null;

        // 0x1ff covers all nine bits, so the reads below are skipped entirely when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each mask combines one field bit with 0x80 (view model) and 0x100 (all); here 0x181
            // = 0x1 | 0x80 | 0x100. For example, if only courseName changed, dirtyFlags is 0x4,
            // and only the 0x184 block and its view update run.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.listObservableField
                    viewModelListObservableField = viewModel.listObservableField;
                }
                // Registration happens even when the field is null, so the listener on a previous
                // view model's field is removed and changes are routed to onFieldChange slot 0.
                updateRegistration(0, viewModelListObservableField);

                if (viewModelListObservableField != null) {
                    // read viewModel.listObservableField.get()
                    viewModelListObservableFieldGet = viewModelListObservableField.get();
                }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lineVisibility
                    viewModelLineVisibility = viewModel.lineVisibility;
                }
                updateRegistration(1, viewModelLineVisibility);

                if (viewModelLineVisibility != null) {
                    // read viewModel.lineVisibility.get()
                    viewModelLineVisibilityGet = viewModelLineVisibility.get();
                }
            }

            // onItemClick is a plain field that is not observable, so it is never registered and
            // is refreshed only when the view-model bit or the all bit is set.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }
            }

            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.courseName
                    viewModelCourseName = viewModel.courseName;
                }
                updateRegistration(2, viewModelCourseName);

                if (viewModelCourseName != null) {
                    // read viewModel.courseName.get()
                    viewModelCourseNameGetValue = viewModelCourseName.get();
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.coursePrice
                    viewModelCoursePrice = viewModel.coursePrice;
                }
                updateRegistration(3, viewModelCoursePrice);

                if (viewModelCoursePrice != null) {
                    // read viewModel.coursePrice.get()
                    viewModelCoursePriceGetValue = viewModelCoursePrice.get();
                }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.courseCover
                    viewModelCourseCover = viewModel.courseCover;
                }
                updateRegistration(4, viewModelCourseCover);

                if (viewModelCourseCover != null) {
                    // read viewModel.courseCover.get()
                    viewModelCourseCoverGet = viewModelCourseCover.get();
                }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.courseCoverBg
                    viewModelCourseCoverBg = viewModel.courseCoverBg;
                }
                updateRegistration(5, viewModelCourseCoverBg);

                if (viewModelCourseCoverBg != null) {
                    // read viewModel.courseCoverBg.get()
                    viewModelCourseCoverBgGet = viewModelCourseCoverBg.get();
                }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.labelsVisibility
                    viewModelLabelsVisibility = viewModel.labelsVisibility;
                }
                updateRegistration(6, viewModelLabelsVisibility);

                if (viewModelLabelsVisibility != null) {
                    // read viewModel.labelsVisibility.get()
                    viewModelLabelsVisibilityGet = viewModelLabelsVisibility.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The int from labelsVisibility is passed straight to setVisibility, so the view model
            // must hold a View visibility constant.
            this.tagLayout.setVisibility(viewModelLabelsVisibilityGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // When there is no view model or list field, the helper receives a null list.
            IndexCourseItemViewModel.setFlowLayoutTextList(this.tagLayout, viewModelListObservableFieldGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // A click on the root layout runs the view model's onItemClick command, and null is
            // passed through when there is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout2, viewModelOnItemClick, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The blurred background and the cover image below are loaded by static helpers from
            // the cover strings, which may be null.
            IndexCourseItemViewModel.setViewBlurBg(this.blurBackground, viewModelCourseCoverBgGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            IndexCourseItemViewModel.setViewImage(this.courseImage, viewModelCourseCoverGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The price keeps its SpannableString styling because the span text is set directly on
            // priceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelCoursePriceGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.lineText.setVisibility(viewModelLineVisibilityGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // titleText is the TextView the superclass received as bindings[3], and it shows
            // courseName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCourseNameGetValue);
        }
    }
}
