/*
 * Connects the IPay payment interface to the UC game SDK. The constructor registers an annotated
 * event receiver and has the UCPayedSDK singleton start the SDK with UniSDK's parameters. pay
 * hands the price and order id to the SDK, and the outcome arrives later through receiver
 * callbacks, which report back via Extersion.response under UCPayedSDK.ModuleName. A dispatched
 * ExitSDK request starts the SDK exit, and the exit handler answers it the same way.
 */
package com.lu.Impl.ucpayed;

import android.app.Activity;
import android.util.Log;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;

import com.AneAndroid.Extersion;
import com.zaxfair.unisdk.IPay;
import com.zaxfair.unisdk.PayParams;
import com.zaxfair.unisdk.UniSDK;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UCPayed implements IPay {

	private Activity context;

	public static String FunName = "Pay";

	public UCPayed(Activity activity) {
		super();
		context = activity;
		// The receiver field initializer has already run at this point, because field initializers
		// run right after super(), so the registered object is never null.
		UCGameSdk.defaultSdk().registerSDKEventReceiver(receiver);
		UCPayedSDK.getInstance().initSDK(activity, UniSDK.getInstance().getSDKParams());
	}
	
	@Override
	public void dispatchEvent(String eventName, String eventFun, JSONObject eventMsg) {
		if (eventName.equals(UCPayedSDK.ModuleName)){
			// Only ExitSDK triggers anything here; Pay and every other function name are ignored.
			if (!eventFun.equals(FunName)){
				if (eventFun.equals("ExitSDK")) {
					exit();
				}					
			}
		}
	}

	@Override
	public void pay(final PayParams data) {
		cn.uc.gamesdk.param.SDKParams params = new cn.uc.gamesdk.param.SDKParams();
		params.put("amount", data.price);
		params.put("cpOrderId", data.orderID);
		try {
			// Exceptions are only printed, so a failed call sends nothing back; a result comes
			// only from the event handlers.
			UCGameSdk.defaultSdk().pay(context, params);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	SDKEventReceiver receiver = new SDKEventReceiver() {

		// 注解方式的观察者，方法名可以任意指定
		@Subscribe(event = 1)
		private void onInitSucc() {
			Log.v("SDKEventReceiver", "onInitSucc");
		}

		// 注解方式的观察者，方法名可以任意指定
		@Subscribe(event = 2)
		private void onInitFailed(String msg) {
			System.out.println("初始化失败" + ":" + msg);
		}

		// 注解方式的观察者，方法名可以任意指定
		@Subscribe(event = 7)
		private void onCreateOrderSucc(String msg) {
			SendPayResult(true);
		}

		// 注解方式的观察者，方法名可以任意指定
		@Subscribe(event = 8)
		private void onPayUserExit(String msg) {
			SendPayResult(false);
		}

		// 注解方式的观察者，方法名可以任意指定
		@Subscribe(event = 15)
		private void onExit(String msg) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("result", "true");
			Extersion.response(UCPayedSDK.ModuleName, "ExitSDK", map );
		}

		// 注解方式的观察者，方法名可以任意指定
		@Subscribe(event = 16)
		private void onExitCanceled(String msg) {
			System.out.println("取消退出游戏" + ": msg = " + msg);

		}

	};

	/**
	 * Sends under FunName so the caller can pair the reply with its Pay request; true maps to
	 * onSuccess and false to onFailure.
	 */
	private void SendPayResult(boolean suc) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("result", suc?"onSuccess":"onFailure");
		Extersion.response(UCPayedSDK.ModuleName, FunName, map );
	}

	public void exit(){
		try {
			UCGameSdk.defaultSdk().exit(context, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
