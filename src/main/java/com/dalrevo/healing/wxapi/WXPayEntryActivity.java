/*
 * Shows the result of a WeChat payment and lets the user leave the screen. onCreate reads the
 * pending order id from SpUtils2, styles the status bar, hands the launching intent to the WeChat
 * API, wires the views and fetches the order detail. onResp records the response code and updates
 * the text and icon on the main looper. The close button goes through activityBack, which uses the
 * stored code to decide which screens to finish. The return button reopens ContainPayWVActivity
 * for the same order.
 */
package com.dalrevo.healing.wxapi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.coorchice.library.SuperTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.data.source.http.HttpDataSourceImpl;
import com.dalrevo.healing.data.source.http.service.HealingApiService;
import com.dalrevo.healing.entity.MemberOrderEntity;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.ui.my.orderpay.OrderPayActivity;
import com.dalrevo.healing.ui.webview.ContainPayWVActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

import unnamed.LogUtils;
import unnamed.RxBus;
import unnamed.RxTransformers;
import unnamed.SpUtils2;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    /**
     * errCode holds the last code delivered to onResp; orderId is read once in onCreate.
     */
    private int errCode,orderId;
    private TextView resultText,paperMaterialView;
    private ImageView resultIcon,closeButton;
    private SuperTextView returnButton;
	private Disposable countdownDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wxpay_entry);
		// Falls back to 0 when no order id was stored under this key.
		orderId = SpUtils2.getInstance().getInt("orderId_pay_result",0);
		//沉浸式状态栏
		ImmersionBar.with(this)
				.statusBarDarkFont(true)
				.autoDarkModeEnable(true)
				.fitsSystemWindows(true)
				.statusBarColor(R.color.c_main)
				.init();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // This runs before the views are looked up; onResp posts its view updates to a Handler, so
        // they run after onCreate has assigned the fields.
        api.handleIntent(getIntent(), this);
        resultText = findViewById(R.id.resulttv);
        resultIcon = findViewById(R.id.res_icon);
        paperMaterialView = findViewById(R.id.paper_materialtv);
        returnButton = findViewById(R.id.back_btn);
        closeButton = findViewById(R.id.close);
        // The lambda reads the field when clicked, so the latest response code decides what
        // activityBack does.
        closeButton.setOnClickListener(v->activityBack(errCode));
        // Whatever the payment result, this reopens the payment web screen with type 2 for this
        // order, then closes.
        returnButton.setOnClickListener(v->{
			Bundle bundle = new Bundle();
			bundle.putInt("orderId",orderId);
			bundle.putInt("type", 2);
			Intent intent = new Intent(WXPayEntryActivity.this,ContainPayWVActivity.class);
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
        });
            getMemberOrderDetail();
    }

	@Override
	public void onDestroy() {
		// Stops the countdown if one was started, so its completion cannot call activityBack after
		// destruction.
		if (countdownDisposable != null) countdownDisposable.dispose();
		super.onDestroy();
	}
    private void activityBack(int errCode){
		// ERR_OK posts 8000 on RxBus and closes OrderPayActivity and ContainPayWVActivity along
		// with this screen; cancel and general error close only this screen; any other code leaves
		// it open.
		switch (errCode) {
			case BaseResp.ErrCode.ERR_OK:
				RxBus.getDefault().post(Integer.valueOf(8000));
				ActivityManager.getInstance().finishActivity(OrderPayActivity.class);
				ActivityManager.getInstance().finishActivity(ContainPayWVActivity.class);
				finish();
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
			case BaseResp.ErrCode.ERR_COMM:
				finish();
				break;
			default://未知情况
				break;
		}
	}
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent); 
        // setIntent keeps getIntent() current; the new intent is dispatched as in onCreate.
        api.handleIntent(intent, this);
    }

	@Override
	public void onReq(BaseReq req) {
        LogUtils.e("nan","onReq-->"+req.openId);
        LogUtils.e("nan","onReq-->"+req.transaction);
	}

	@Override
	public void onResp(BaseResp resp) {
		LogUtils.e("nan","onResp-->"+resp.errCode);
        LogUtils.e("nan","onResp-->"+resp.errStr);
		// Stored before the UI update is posted, so the close button sees the code even if the
		// update has not run yet.
		errCode = resp.errCode;
        // new Handler() binds to the calling thread's looper, so the block runs later on that
        // thread; unknown codes change nothing on screen.
        new Handler().post(() -> {
            switch (resp.errCode){
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    LogUtils.e("nan","onResp-->?");
                    resultText.setText("重新支付");
                    resultIcon.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_result_fail));
					break;
                case BaseResp.ErrCode.ERR_COMM:
                    LogUtils.e("nan","onResp-->失败");
                    resultText.setText("支付失败，请重新支付");
                    resultIcon.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_result_fail));
					break;
                case BaseResp.ErrCode.ERR_OK:
                    LogUtils.e("nan","onResp-->成功");
                    resultText.setText("支付成功");
					resultIcon.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_result_success));
					break;
                default:
                    LogUtils.e("nan","onResp-->d");
			}
        });
	}

	private void getMemberOrderDetail() {
		HttpDataSourceImpl httpDataSource = HttpDataSourceImpl.getInstance(
				RetrofitClient.getInstance().create(HealingApiService.class));
		httpDataSource.getMemberOrderDetail(orderId)
				.compose(RxTransformers.schedulersTransformerIO())
				.compose(RxTransformers.exceptionTransformer())
				.subscribe(newMemberOrder -> {
					LogUtils.e("nan", "addAdvUv-2->" + newMemberOrder);
					// Only a successful response changes visibility; otherwise the view keeps its
					// layout default, and errors are only logged.
					if(newMemberOrder.isOk()){
						// A paperMaterial of 1 shows the view; any other value hides it.
						if(((MemberOrderEntity) newMemberOrder.getItem()).getPaperMaterial() ==1){
							paperMaterialView.setVisibility(View.VISIBLE);
						}else{
							paperMaterialView.setVisibility(View.GONE);
						}
					}
				}, throwable ->
						LogUtils.e("addAdvUv Throwable22->"+throwable));
	}

	private void onSendCodeSuccess(int errCode) {
		LogUtils.e("nan","onSendCodeSuccess21-->"+errCode);
		countdownDisposable=Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(aLong -> {
					switch (errCode){
						case BaseResp.ErrCode.ERR_USER_CANCEL:
						case BaseResp.ErrCode.ERR_COMM:
							returnButton.setText("返回收银台(" + (3 - aLong) + "s)");
							break;
						case BaseResp.ErrCode.ERR_OK:
							returnButton.setText("返回订单页面(" + (3 - aLong) + "s)");
							break;
					}
				})
				.doOnComplete(() -> activityBack(errCode))
				.subscribe();
	}
}
