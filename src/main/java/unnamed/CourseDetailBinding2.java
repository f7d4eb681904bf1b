/*
 * Declares the binding for the course detail layout: public fields for its flow layout,
 * subsampling image view, two images and four text views, plus protected adapter and view model
 * slots that subclasses fill through the abstract setters. Every static bind and inflate method
 * ends in ViewDataBinding.bind or inflateInternal with the course detail layout, and the overloads
 * without a component pass DataBindingUtil's default component. The getters return whatever the
 * setters last stored, which is null before any call.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.coursedetail.vm.CourseDetailViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class CourseDetailBinding2 extends ViewDataBinding {
    public final TagFlowLayout flowLayout;
    public final SubsamplingScaleImageView subsamplingImage;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    protected BindingRecyclerViewAdapter mAdapter;
    protected CourseDetailViewModel mViewModel;

    public abstract void setAdapter(BindingRecyclerViewAdapter adapter);

    public abstract void setViewModel(CourseDetailViewModel courseDetailViewModel);

    /**
     * Stores the views resolved by the subclass; localFieldCount tells ViewDataBinding how many
     * observable fields it may track.
     */
    protected CourseDetailBinding2(Object component, View root, int localFieldCount, TagFlowLayout flowLayout, SubsamplingScaleImageView subsamplingImage, ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(component, root, localFieldCount);
        this.flowLayout = flowLayout;
        this.subsamplingImage = subsamplingImage;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public static CourseDetailBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CourseDetailBinding2 inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public BindingRecyclerViewAdapter getAdapter() {
        return this.mAdapter;
    }

    public CourseDetailViewModel getViewModel() {
        return this.mViewModel;
    }

    @Deprecated
    public static CourseDetailBinding2 bind(View view, Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // CourseDetailBinding2.
        return (CourseDetailBinding2) ViewDataBinding.bind(component, view, R.layout.activity_course_detail);
    }

    @Deprecated
    public static CourseDetailBinding2 inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object component) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout parameters.
        return (CourseDetailBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_course_detail, parent, attachToParent, component);
    }

    public static CourseDetailBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseDetailBinding2 inflate(LayoutInflater layoutInflater, Object component) {
        // A null parent and a false attach flag yield a root with no parent and no layout
        // parameters taken from one.
        return (CourseDetailBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_course_detail, null, false, component);
    }
}
