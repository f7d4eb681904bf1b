/*
 * Demo screen with a collapsible section. After the first layout, LayoutHeightListener stores the
 * section's height in contentHeight and hides it with a negative top padding. Each tap on
 * toggleButton then lets ToggleClickListener animate that padding and flip expanded.
 */
package com.dalrevo.healing.ui.my.testactivity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrevo.healing.R;

public class A1Activity extends AppCompatActivity {
    TextView toggleButton;
    LinearLayout expandableLayout;
    ImageView arrowIcon;
    /**
     * Stays 0 until the first global layout; a tap before then animates from 0 to 0.
     */
    int contentHeight=0;
    boolean expanded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_layout);
        initView();
        initShowHide();
    }

    private void initView() {
        toggleButton = findViewById(R.id.toggleButton);
        expandableLayout = findViewById(R.id.expandableLayout);
        arrowIcon = findViewById(R.id.arrowIcon);
    }


    /**
     * 展开与收起代码
     */
    private void initShowHide() {
        //开始给expandableLayout的高度重新设置,设置完成后,通知它马上进行刷新,完成之后收起来
        expandableLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutHeightListener(this));
        // The listener reads and writes this activity's fields directly.
        toggleButton.setOnClickListener(new ToggleClickListener(this));
    }


}
