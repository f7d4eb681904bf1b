/*
 * Shows a non-cyclic wheel of choices in a bottom sheet: sex options when type is 0, education
 * levels otherwise. Scrolling records the index and text in a UserWheelEntity. Submit posts it on
 * RxBus and closes; cancel closes without posting.
 */
package com.dalrevo.healing.widget;

import androidx.fragment.app.FragmentActivity;

import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.UserWheelEntity;

import java.util.ArrayList;
import java.util.List;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import unnamed.RxBus;

public class WheelViewPopup extends BottomPopupView {

    /**
     * type is stored here because onCreate later reads it to build the list.
     */
    public WheelViewPopup(FragmentActivity context, int type) {
        super(context);
        this.type = type;
        mContext = context;
    }

    private FragmentActivity mContext;

    private UserWheelEntity wheelEntity;

    @Override
    protected void onCreate() {
        super.onCreate();
        WheelView wheelView = findViewById(R.id.wheelView);
        wheelView.setCyclic(false);
        List<String> datasetSex = new ArrayList<>();
        if (type == 0) {
            datasetSex.add("男");
            datasetSex.add("女");
        } else {
            datasetSex.add("高中及以下");
            datasetSex.add("专科");
            datasetSex.add("本科");
            datasetSex.add("硕士");
            datasetSex.add("博士");
        }

        wheelView.setAdapter(new ArrayWheelAdapter<>(datasetSex));
        wheelView.setOnItemSelectedListener(index -> {
            wheelEntity = new UserWheelEntity(index, datasetSex.get(index));
        });

        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());

        findViewById(R.id.tvSubmit).setOnClickListener(v -> {
            // If the wheel was never scrolled, index 0 and its text are posted.
            if (wheelEntity == null) {
                wheelEntity = new UserWheelEntity(0, datasetSex.get(0));
            }
            RxBus.getDefault().post(wheelEntity);
            dismiss();
        });
    }

    /**
     * 0 selects the two sex options; any other value selects the five education levels.
     */
    private int type = 0;

    @Override
    protected int getImplLayoutId() {
        return R.layout.widget_wheel_view;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }
}
