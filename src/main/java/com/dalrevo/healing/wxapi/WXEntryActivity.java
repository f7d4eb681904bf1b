/*
 * Receives results sent back by the WeChat SDK. onCreate and onNewIntent pass each incoming intent
 * to the API, which calls onReq or onResp on this activity. onResp logs the result code and
 * decides by response type whether to close: type 2 closes whether or not it succeeded, and failed
 * type 19 results are logged.
 */
package com.dalrevo.healing.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;

import unnamed.LogUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wxentry);
		ActivityManager.getInstance().addActivity(this);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		// Dispatches the launching intent's request or response to onReq or onResp on this object.
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent() calls return the newest one, then
		// dispatches it the same way as onCreate.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
		
	}

	@Override
	public void onResp(BaseResp baseResp) {
		LogUtils.e("nan", "onResp-->"+baseResp.errCode);
		// On failure only type 2 closes the activity; other types leave it open.
		if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
			int type = baseResp.getType();
			switch (type) {
				case 2:
					LogUtils.i("WXEntryActivity",">>>errCode = "+baseResp.errCode);
					finish();

					break;
				case 19://小程序启动结果
					// The cast relies on type 19 responses being WXLaunchMiniProgram.Resp
					// instances; extMsg is read only to be logged.
					WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
					String extraData =launchMiniProResp.extMsg;
					LogUtils.e("WXEntryActivity","onResp-->"+extraData);
					break;
				default:
					break;
			}
		} else {
			// On success, too, the activity closes only for type 2.
			int type = baseResp.getType();
			if(type == 2){
				finish();
			}
		}
	}
}
