/*
 * Provides a playback-speed chooser drawn over a player. A private event with code -203 slides a
 * panel in over a tinted backdrop. Tapping one of four speed buttons either just closes the panel,
 * when that speed is already in use, or records the new speed, shows a toast, closes the panel and
 * sends the speed to other receivers as event -123 under the key speed_value. Views are looked up
 * and click listeners attached in onReceiverBind, so that must run before the panel can be shown
 * or hidden. The chosen speed and whether it changed live in fields shared by onClick and
 * updateSpeedValue.
 */
package com.dalrevo.healing.player.cover;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.aliyun.svideo.common.utils.ToastUtils;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.view.speed.SpeedView;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.dalrevo.healing.R;

public class SpeedCover extends BaseCover implements View.OnClickListener {
    private FrameLayout frameLayout;
    private static final String TAG = SpeedView.class.getSimpleName();
    private LinearLayout mSpeedView;
    private RadioButton mOneQrtTimeBtn;// 1.25倍速度
    private RadioButton mNormalBtn;// 正常速度
    private RadioButton mOneHalfTimeBtn;// 1.5倍速度度
    private RadioButton mTwoTimeBtn;// 2倍速度

    /**
     * Last chosen speed, starting at 1.0; each button compares its own value against it to decide
     * whether a tap changes anything.
     */
    private Float mSpeedValue = 1.0f;//默认速度为1
    private Animation showAnim;
    private Animation hideAnim;
    /**
     * Set false when either animation starts and true when it ends.
     */
    private boolean animEnd = true;

    /**
     * Set by onClick right before updateSpeedValue or hideSpeedView runs; updateSpeedValue only
     * acts when it is true.
     */
    private boolean mSpeedChanged = false;//是否修改过倍速播放

    public SpeedCover(Context context) {
        super(context);
    }

    private void setSpeedViewParams() {
        // Takes the longer of the two screen sides, so the width does not depend on orientation.
        // Integer division happens before the multiply: a 1920 side gives 1920/5 = 384, times 2 =
        // 768, while 1003 gives 200 * 2 = 400.
        int baseWidth = ScreenUtils.getHeight(getContext()) > ScreenUtils.getWidth(getContext())
                ? ScreenUtils.getHeight(getContext()) : ScreenUtils.getWidth(getContext());

        ViewGroup.LayoutParams params = mSpeedView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = baseWidth / 5 * 2;
        mSpeedView.setLayoutParams(params);
    }

    /**
     * 更新当前播放速度
     */
    private void updateSpeedValue() {

        // Runs only after a different speed was picked. The toast prints the float as is, for
        // example 1.25X, then the panel hides and the speed is broadcast in the Bundle under
        // speed_value.
        if (mSpeedChanged) {
            ToastUtils.show(getContext(), "当前视频已切换为" + mSpeedValue + "X播放");
            hideSpeedView();
            Bundle bundle = new Bundle();
            bundle.putFloat("speed_value", mSpeedValue);
            notifyReceiverEvent(-123, bundle);
        }
    }

    @Override
    public void onClick(View v) {
        // Every speed button follows one pattern: tapping the speed already in use just closes the
        // panel with no toast or event, while any other speed is stored and passed through
        // updateSpeedValue. Tapping the backdrop closes the panel without changing anything.
        switch (v.getId()) {
            case R.id.layout_background:
                hideSpeedView();
                break;
            case R.id.onequarter_speed:
                if (mSpeedValue == 1.25f) {
                    mSpeedChanged = false;
                    hideSpeedView();
                } else {
                    mSpeedChanged = true;
                    mSpeedValue = 1.25f;
                    updateSpeedValue();
                }
                break;
            case R.id.normal:
                if (mSpeedValue == 1f) {
                    mSpeedChanged = false;
                    hideSpeedView();
                } else {
                    mSpeedChanged = true;
                    mSpeedValue = 1f;
                    updateSpeedValue();
                }
                break;
            case R.id.onehalf_speed:
                if (mSpeedValue == 1.5) {
                    mSpeedChanged = false;
                    hideSpeedView();
                } else {
                    mSpeedChanged = true;
                    mSpeedValue = 1.5f;
                    updateSpeedValue();
                }
                break;
            case R.id.twotime_speed:
                if (mSpeedValue == 2f) {
                    mSpeedChanged = false;
                    hideSpeedView();
                } else {
                    mSpeedChanged = true;
                    mSpeedValue = 2f;
                    updateSpeedValue();
                }
                break;
        }
    }

    @Override
    protected View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_speed_cover, null);
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public Bundle onPrivateEvent(int eventCode, Bundle bundle) {
        // -203: 显示倍速选择面板
        if (eventCode == -203) {
            showSpeedView();
        }
        // Returns no data to the sender for any event code.
        return null;
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        // showSpeedView and hideSpeedView dereference frameLayout and mSpeedView, so they rely on
        // these lookups having run.
        frameLayout = findViewById(R.id.layout_background);
        mSpeedView = findViewById(R.id.layout_speed_view);
        mOneQrtTimeBtn = findViewById(R.id.onequarter_speed);
        mNormalBtn = findViewById(R.id.normal);
        mOneHalfTimeBtn = findViewById(R.id.onehalf_speed);
        mTwoTimeBtn = findViewById(R.id.twotime_speed);
        frameLayout.setOnClickListener(this);
        mOneQrtTimeBtn.setOnClickListener(this);
        mNormalBtn.setOnClickListener(this);
        mOneHalfTimeBtn.setOnClickListener(this);
        mTwoTimeBtn.setOnClickListener(this);
        // Sizing happens here because mSpeedView is only available after the lookup above.
        setSpeedViewParams();
    }

    public void showSpeedView() {
        // A new animation and listener are loaded on every call.
        showAnim = AnimationUtils.loadAnimation(getContext(), R.anim.speed_cover_show);
        showAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animEnd = false;
                mSpeedView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animEnd = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The backdrop is shown and tinted at once, while the panel itself becomes visible only
        // when the slide-in animation starts.
        frameLayout.setVisibility(View.VISIBLE);
        frameLayout.setBackgroundColor(getContext().getResources().getColor(R.color.color_80000000));
        mSpeedView.startAnimation(showAnim);
    }

    public void hideSpeedView() {
        hideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.speed_cover_hide);
        hideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animEnd = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animEnd = true;
                // The backdrop stays visible and clickable until the hide animation ends. Then it
                // is cleared to transparent and set to GONE, while the panel is only made
                // INVISIBLE.
                mSpeedView.setVisibility(View.INVISIBLE);
                frameLayout.setBackgroundColor(Color.TRANSPARENT);
                frameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mSpeedView.startAnimation(hideAnim);
    }
}
