/*
 * Connects the game's payment and lifecycle hooks to carrier billing SDKs and MiCommplatform.
 * initialize starts EgamePay, GameInterface and MiCommplatform, reading the Mi id and key from
 * PluginConfig. ShowPay picks a billing SDK using getNumType, which reads the SIM serial. Both
 * payment listeners report through OnPayResult, passing either the purchased item identifier or
 * "-1". resume and pause forward to EgameAgent, and callExit lets CheckTool decide whether the
 * activity finishes.
 */
package com.sdk.fitfun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.plugin.config.PluginConfig;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppType;

import java.util.HashMap;
import java.util.Map;

public class FitfunDragon extends FitfunPay{
	/*
	 * 小米参数KEY
	 */
	public final String MI_APP_ID = "mi_appid";
	public final String MI_APP_KEY = "mi_appkey";
	/**
	 * Fallback for both Mi lookups, so a missing config entry yields the string "3000".
	 */
	private final long DEFAULT_CONFIG_VALUE = 3000L;
/*
 * 初始化
 */
@Override
protected void initialize(Bundle savedInstanceState) {
	// 支付SDK初始化
	EgamePay.init(s_gameActivity);
	GameInterface.initializeApp(s_gameActivity);
	
	// PluginConfig is initialized in GameApplication.onCreate, which runs before this
	// activity-level setup.
	String appIdValue = PluginConfig.getConfig(MI_APP_ID,Long.toString(DEFAULT_CONFIG_VALUE));
	String appKeyValue = PluginConfig.getConfig(MI_APP_KEY, Long.toString(DEFAULT_CONFIG_VALUE));
	Log.i("小米初始化","mi id :" + appIdValue);
	MiAppInfo appInfo = new MiAppInfo();
	appInfo.setAppId(appIdValue); // appId的值为应用ID
	appInfo.setAppKey(appKeyValue);
	appInfo.setAppType(MiAppType.offline); //设置应用为离线应用
	
	MiCommplatform.Init(s_gameActivity, appInfo);
}

/*
 * 游戏重新开始时调用SDK的方法
 */
@Override
protected void restart() {

}

/*
 * 游戏开始时调用SDK的方法
 */
@Override
protected void start() {

}

/*
 * 退出方法
 */
@Override
protected void callExit() {
	// Only the exit callback finishes the activity; cancel leaves the game running.
	CheckTool.exit(s_gameActivity, new ExitCallBack() {

		@Override
		public void exit() {
			s_gameActivity.finish();
		}

		@Override
		public void cancel() {

		}
	});
}

/*
 * 游戏运行在后台时调用SDK的方法
 */
@Override
protected void stop() {

}

/*
 * 游戏销毁运行时调用SDK的方法
 */
@Override
protected void destroy() {

}

/*
 * 游戏恢复时调用SDK的方法
 */
@Override
protected void resume() {
	// 电信统计相关代码
	EgameAgent.onResume(s_gameActivity);
}

/*
 * 游戏暂停时调用SDK的方法
 */
@Override
protected void pause() {
	// 电信统计相关代码
	EgameAgent.onPause(s_gameActivity);
}

/*
 * 渠道号
 */
@Override
protected int getChannelID() {
	return 0;
}

/**
 * Returns 3 when there is no SIM serial. Otherwise it parses the first six characters as an int:
 * 898601 gives 1, 898600 gives 0, and any other prefix gives 2. For example, a serial beginning
 * "898600" returns 0.
 */
public int getNumType(){
	TelephonyManager telephonyManager = (TelephonyManager) s_gameActivity
			.getSystemService(Context.TELEPHONY_SERVICE);
	String simSerial = telephonyManager.getSimSerialNumber();
	if(simSerial == null){
		return 3; //没有检测到可以用的运营商
	}
	int numType = Integer.parseInt(simSerial.substring(0,6));
	if(numType == 898601){
		return 1;
	}else if(numType == 898600){
		return 0;
	}else{
		return 2;
	}
}
@Override
protected void ShowPay(String tag, String key, String name)  {
	// Type 0 bills through GameInterface with key as the billing index, and type 3 only shows a
	// toast. Types 1 and 2 both use EgamePay, with tag as the tool alias.
	if(getNumType() == 0){
		GameInterface.doBilling(s_gameActivity, true, true, key, null, payCallback);
	}else if(getNumType() == 3){
		Toast.makeText(s_gameActivity, "没有检测到可以用的运营商", Toast.LENGTH_LONG).show();
	}else{
		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", tag);
		payParams.put("priority", "sms");
		// 第三方cp在支付时，需要提供的Activity
		// 第二个参数为cp在支付时的所需要的参数
		// 第三个参数是支付的监听器
		EgamePay.pay(s_gameActivity, payParams,
				listener);
	}
	
}
/**
 * Success reports the alias taken from the result map, while failure and cancel both report "-1",
 * so OnPayResult sees one sentinel for any purchase that did not complete.
 */
private EgamePayListener listener = new EgamePayListener() {
	
	@Override
	public void paySuccess(Map<String, String> paramMap) {
		Log.i("FitfunPay", "道具" + paramMap.get("toolsAlias") + "支付成功");// 支付成功
		OnPayResult(paramMap.get("toolsAlias"));
	}
	
	@Override
	public void payFailed(Map<String, String> paramMap, int errorCode) {
		Log.e("FitfunPay", "道具" + paramMap.get("toolsAlias") + "支付失败 错误代码:"
				+ errorCode);
		OnPayResult("-1");
	}
	
	@Override
	public void payCancel(Map<String, String> paramMap) {
		Log.e("FitfunPay", "道具" + paramMap.get("toolsAlias") + "支付取消");
		OnPayResult("-1");
	}
};
@Override
protected void saveInstanceState(Bundle savedInstanceState) {
	
}

@Override
protected void newIntent(Intent intent) {
	
}

@Override
protected void activityResult(int requestCode, int resultCode, Intent data) {
	
}

/**
 * Code 1 counts as success unless obj's text is "10", which is reported like a failure. Code 2 is
 * a failure, and any other code is treated as a cancel. Every branch calls OnPayResult and then
 * shows result in a short toast.
 */
private GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {	
	@Override
	public void onResult(int resultCode, String billingIndex, Object obj) {
		String result = "";
		switch (resultCode) {
		case 1: // 成功
			// obj is dereferenced here, so a success result must carry a non-null object.
			if("10".equals(obj.toString())){
				result = "短信计费超时";
				OnPayResult("-1");
			}else{
				result = "购买道具：[" + billingIndex + "] 成功！";
				OnPayResult(billingIndex);
			}
			break;
		case 2: // 失败
			result = "购买道具：[" + billingIndex + "] 失败！";
			OnPayResult("-1");
			break;
		default:
			result = "购买道具：[" + billingIndex + "] 取消！";
			OnPayResult("-1");
			break;
		}	
		Toast.makeText(s_gameActivity, result,
				Toast.LENGTH_SHORT).show();
	}	
};
}
