/*
 * Shows a course section's live-class status as an overlay panel: live now, not started (with a
 * countdown or a schedule line), replay uploading, or no catalog. updateLiveUI stores a
 * CourseSectionEntity and setErrorState turns its course status into one of the STATUS_ codes in
 * mStatus. setErrorMessage then draws the text, the playing icon and the panel's visibility from
 * that code. A Handler ticks update_thread once a second to count down leftTime and switches to
 * the live state at zero. setLandScape resizes the panel, clicks go to the listener or open
 * BlockingShareWVActivity, and onDestory drops the pending countdown.
 */
package com.dalrevo.healing.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.vodplayerview.utils.DensityUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.ui.webview.BlockingShareWVActivity;

import unnamed.DateFormatter;
import unnamed.ToastUtils2;

/**
 * @describe 课程直播 view
 */
public class MyCourseLiveView extends RelativeLayout implements View.OnClickListener {
    private String TAG = "MyCourseLiveView";

    private RelativeLayout mRelParent;
    private TextView mInfo, mTvTitle, mRetry, mCatalog;
    private ImageView mIvBack;
    private VoisePlayingIcon mPlayLiveIcon;
    private boolean isLandScape;
    /**
     * mStatus holds one of these codes, and setErrorMessage branches on it; STATUS_DEFAULT hides
     * the panel instead of showing a message.
     */
    final int STATUS_DEFAULT = 0;//默认状态
    final int STATUS_LIVE = 1;//直播中
    final int STATUS_LIVE_VIDEO_UPLOADING = 2;//直播回放视频上传中
    final int STATUS_LIVE_NOT_START = 3;//直播未开始
    final int STATUS_NOT_CATALOG = 4;//暂无目录
    int mStatus = STATUS_DEFAULT;
    private CourseSectionEntity mCourseSectionEntity;

    /**
     * Every constructor inflates the layout and binds the child views that the other methods
     * use.
     */
    public MyCourseLiveView(Context context) {
        super(context);
        initView();
    }

    public MyCourseLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyCourseLiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mycourse_live_tip, this, true);
        mRelParent = findViewById(R.id.rel_parent);
        mInfo = findViewById(R.id.tv_info);
        mPlayLiveIcon = findViewById(R.id.icon_voice);
        mTvTitle = findViewById(R.id.tv_title);
        mRetry = findViewById(R.id.retry);
        mIvBack = findViewById(R.id.iv_back);
        mCatalog = findViewById(R.id.catalog);
        mRetry.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mCatalog.setOnClickListener(this);
    }

    /**
     * Clears every pending handler callback first, so a countdown from an earlier status stops
     * ticking once the status changes. The not-started branch reads mCourseSectionEntity, so
     * updateLiveUI must have run before that status is rendered.
     */
    private void setErrorMessage() {
        handler.removeCallbacksAndMessages(null);
        if (mPlayLiveIcon.isPlaying()) {
            mPlayLiveIcon.stop();
        }

        if (mStatus == STATUS_DEFAULT) {//默认状态
            handler.removeCallbacksAndMessages(null);
            mRelParent.setVisibility(View.INVISIBLE);
            return;
        }
        // Retry and the playing icon start hidden, and only the live branch shows them again.
        mRetry.setVisibility(GONE);
        mPlayLiveIcon.setVisibility(GONE);
        if (mStatus == STATUS_LIVE) {//正在直播
            mInfo.setText("当前课节正在直播");
            mRetry.setVisibility(VISIBLE);
            mPlayLiveIcon.setVisibility(VISIBLE);
            mPlayLiveIcon.start();
        } else if (mStatus == STATUS_LIVE_VIDEO_UPLOADING) {//视频上传中
            mInfo.setText("直播回放视频上传中\n请耐心等候~");
        } else if (mStatus == STATUS_LIVE_NOT_START) {//直播未开始
            String startDateTime = DateFormatter.format(mCourseSectionEntity.getSchoolTime(), "yyyy-MM-dd HH:mm:ss");
            // Despite its name, endDateTime is the school time's date only; it feeds isToday and
            // the schedule line.
            String endDateTime = DateFormatter.format(mCourseSectionEntity.getSchoolTime(), "yyyy-MM-dd");
            String startTime = DateFormatter.format(mCourseSectionEntity.getSchoolTime(), "HH:mm");
            String endTime = DateFormatter.format(mCourseSectionEntity.getQuittingTime(), "HH:mm");
            Log.e(TAG, "setErrorMessage: " + mCourseSectionEntity.getSchoolTime() + "  " + mCourseSectionEntity.getQuittingTime());
            // A school time of 0 means no time is known, so only the base "not started" text is
            // shown, with no countdown.
            if (mCourseSectionEntity.getSchoolTime() != 0) {
                //如果上课日期是今天就显示倒计时
                if (DateFormatter.isToday(endDateTime)) {
                    // update_thread subtracts one from leftTime on each one-second tick, so the
                    // countdown treats this value as seconds.
                    leftTime = DateFormatter.TimeDifference(startDateTime);
                    handler.postDelayed(update_thread, 1000);
                    setStartLiveText("\n距离开课时间还剩 " + DateFormatter.formatLongToTimeStr(leftTime));
                } else {
                    // A class on another day shows date plus start and quitting times, for example
                    // "直播时间: <date> 19:00-20:30".
                    setStartLiveText("\n直播时间: " + endDateTime + " " + startTime + "-" + endTime);
                }
            } else {
                setStartLiveText("");
            }
        } else if (mStatus == STATUS_NOT_CATALOG) {//暂无目录
            mInfo.setText("当前课程未开播~");
        }
        // Every status other than default reaches this point and shows the panel; the catalog
        // button appears only in landscape.
        mRelParent.setVisibility(View.VISIBLE);
        mCatalog.setVisibility(isLandScape ? VISIBLE : GONE);
    }

    /**
     * May stay null; onClick checks it before each callback.
     */
    private MyCourseLiveViewListener myCouseLiveViewListener;
    /**
     * Shared by setErrorMessage, update_thread and handlerStop, all of which run on the handlers'
     * thread.
     */
    private long leftTime;

    public void setMyCouseLiveViewListener(MyCourseLiveViewListener myCouseLiveViewListener) {
        this.myCouseLiveViewListener = myCouseLiveViewListener;
    }

    public interface MyCourseLiveViewListener {
        void onback();

        void onCatalog();
    }

    /**
     * Maps course status 0 to not started and 1 to live. Status 2 with a null or empty replay list
     * maps to uploading. Anything else, including status 2 with at least one replay URL, maps to
     * default, which hides the panel.
     */
    private void setErrorState() {
        if (mCourseSectionEntity.getCourseStatus() == 0) {//未直播
            mStatus = STATUS_LIVE_NOT_START;
        } else if (mCourseSectionEntity.getCourseStatus() == 1) {//正在直播
            mStatus = STATUS_LIVE;
        } else if (mCourseSectionEntity.getCourseStatus() == 2
                && (mCourseSectionEntity.getEeoVurls() == null
                || mCourseSectionEntity.getEeoVurls().size() == 0)) {//直播完成,视频上传中
            mStatus = STATUS_LIVE_VIDEO_UPLOADING;
        } else {
            mStatus = STATUS_DEFAULT;
        }
        setErrorMessage();
    }

    /**************************
     * 外部可以调用的接口
     **************************/
    /*隐藏当前错误页面*/
    public void hide() {
        mStatus = STATUS_DEFAULT;
        setErrorMessage();
    }

    /*直播课更新状态*/
    public void updateLiveUI(CourseSectionEntity courseSectionEntity) {
        // courseSectionEntity must be non-null. The panel is hidden before the status is
        // recomputed, so a default result leaves it hidden.
        mCourseSectionEntity = courseSectionEntity;
        mTvTitle.setText(mCourseSectionEntity.getCourseName());
        mRelParent.setVisibility(View.INVISIBLE);
        setErrorState();
    }

    /*暂无目录，未开播*/
    public void updateNotCatalogUI() {
        // Needs no entity, because this branch only sets fixed text.
        mStatus = STATUS_NOT_CATALOG;
        mRelParent.setVisibility(View.INVISIBLE);
        setErrorMessage();
    }

    /*设置是否是横屏模式*/
    public void setLandScape(boolean isLandScape) {
        this.isLandScape = isLandScape;
        setLayoutParmes();
    }

    /**
     * Landscape fills the parent and pads for a notch. Portrait uses a fixed 202dp height.
     * mRelParent's layout params come from the inflated layout.
     */
    private void setLayoutParmes() {
        int pad = DensityUtil.dip2px(getContext(), 7);
        mCatalog.setVisibility(isLandScape ? VISIBLE : GONE);
        ViewGroup.LayoutParams layoutParams = mRelParent.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = isLandScape ? ViewGroup.LayoutParams.MATCH_PARENT : DensityUtil.dip2px(getContext(), 202);
        mRelParent.setLayoutParams(layoutParams);
        if (isLandScape) {
            // The notch height is used only when a notch is detected, and only then is the context
            // cast to Activity; otherwise 30dp is used.
            int iphoneXPad = ImmersionBar.hasNotchScreen(ToastUtils2.getView())
                    ? ImmersionBar.getNotchHeight((Activity) getContext())
                    : DensityUtil.dip2px(getContext(), 30);
            int ivBackPad = DensityUtil.dip2px(getContext(), 25);//返回图标距离右边，适当加大

            int mTvTitlePad = DensityUtil.dip2px(getContext(), 10);//标题等上下间距
            mCatalog.setPadding(iphoneXPad, mTvTitlePad, iphoneXPad, mTvTitlePad);
            mIvBack.setPadding(iphoneXPad, mTvTitlePad, ivBackPad, mTvTitlePad);
        } else {
            int pad15 = DensityUtil.dip2px(getContext(), 15);//返回图标默认15,适配UI
            int pad10 = DensityUtil.dip2px(getContext(), 10);

            // Portrait back-icon padding is 15dp left, 10dp right and 7dp top and bottom.
            mIvBack.setPadding(pad15, pad, pad10, pad);
        }
    }

    @Override

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.retry) {
            // Retry only acts while live. It opens BlockingShareWVActivity with the course name,
            // the section id as classScheduleId, and the order id.
            if (mStatus == STATUS_LIVE) {
                Bundle bundle = new Bundle();
                bundle.putString("courseName", mCourseSectionEntity.getCourseName());
                bundle.putLong("classScheduleId", mCourseSectionEntity.getId());
                bundle.putLong("orderId", mCourseSectionEntity.getOrderId());
                Intent intent = new Intent(getContext(), BlockingShareWVActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        } else if (id == R.id.iv_back) {
            if (myCouseLiveViewListener != null) {
                myCouseLiveViewListener.onback();
            }
        } else if (id == R.id.catalog) {
            if (myCouseLiveViewListener != null) {
                myCouseLiveViewListener.onCatalog();
            }
        }
    }

    private void setStartLiveText(String msg) {
        // The fixed prefix "当前课节暂未开播~" is 9 characters, so the first span covers 0 to 9 and the
        // second covers the appended message. For example, a 12-character msg gets a span from 9
        // to 21, which is the end of the string. An empty msg gets the plain prefix with no spans.
        if (msg.length() > 0) {
            SpannableString tipsTxt = new SpannableString("当前课节暂未开播~" + msg);
            //设置不同的属性
            tipsTxt.setSpan(new TextAppearanceSpan(getContext(), R.style.text_center_style2), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipsTxt.setSpan(new TextAppearanceSpan(getContext(), R.style.text_center_style3), 9, 9 + msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mInfo.setText(tipsTxt);
        } else {
            mInfo.setText("当前课节暂未开播~");
        }
    }

    Handler handler = new Handler();
    /**
     * Each tick decrements leftTime; while it is still positive, the tick refreshes the text and
     * reposts itself one second later. For example, with leftTime 2, one tick shows 1 and the next
     * reaches 0. At 0 the view switches to live: setErrorMessage clears the handler and starts the
     * icon, and message 1 to handlerStop zeroes leftTime and removes the runnable again.
     */
    Runnable update_thread = new Runnable() {
        public void run() {
            leftTime--;
            if (leftTime > 0) {
                String remainsTime = DateFormatter.formatLongToTimeStr(leftTime);
                setStartLiveText("\n距离开课时间还剩 " + remainsTime);
                handler.postDelayed(this, 1000);
            } else {
                mStatus = STATUS_LIVE;
                setErrorMessage();

                Message message = new Message();
                message.what = 1;
                handlerStop.sendMessage(message);
            }
        }
    };

    final Handler handlerStop = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 1 is acted on; any other message just goes to the default handling.
            if (msg.what == 1) {
                leftTime = 0;
                handler.removeCallbacks(update_thread);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * The host should call this when the view is discarded, so update_thread stops reposting and
     * handlerStop has no queued messages left.
     */
    public void onDestory() {
        // 移除回调
        handler.removeCallbacks(update_thread);
        handlerStop.removeCallbacksAndMessages(null);
    }
}
