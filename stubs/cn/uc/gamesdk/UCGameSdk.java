// Stand-in for UC's game SDK (a sign-in and billing service, not to be had here): only what the plug-in calls.
package cn.uc.gamesdk;

import android.app.Activity;
import android.util.Log;

import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.param.SDKParams;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class UCGameSdk {

	private static UCGameSdk sdk = new UCGameSdk();

	private List<SDKEventReceiver> receivers = new ArrayList<SDKEventReceiver>();

	public static UCGameSdk defaultSdk() {
		return sdk;
	}

	public void registerSDKEventReceiver(SDKEventReceiver receiver) {
		receivers.add(receiver);
	}

	public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
		if (activity == null)
			throw new AliLackActivityException();
		GameParamInfo gpi = (GameParamInfo) params.get("gameParams");
		Log.i("UCGameSdk", "initSdk gameId=" + gpi.getGameId() + " orientation=" + gpi.getOrientation());
		if (gpi.getGameId() > 0)
			dispatch(1, null);
		else
			dispatch(2, "gameId " + gpi.getGameId() + " is not valid");
	}

	public void exit(Activity activity, SDKParams params) throws AliLackActivityException {
		if (activity == null)
			throw new AliLackActivityException();
		dispatch(15, "exit");
	}

	// Billing can't be had here: every payment is left unpaid (event 8).
	public void pay(Activity activity, SDKParams params) throws AliLackActivityException {
		if (activity == null)
			throw new AliLackActivityException();
		Log.i("UCGameSdk", "pay amount=" + params.get("amount") + " cpOrderId=" + params.get("cpOrderId"));
		dispatch(8, "unpaid");
	}

	// Hands an event to every registered receiver's methods subscribed to it.
	public void dispatch(int event, String msg) {
		for (SDKEventReceiver receiver : receivers) {
			for (Method method : receiver.getClass().getDeclaredMethods()) {
				Subscribe subscribe = method.getAnnotation(Subscribe.class);
				if (subscribe == null || subscribe.event() != event)
					continue;
				method.setAccessible(true);
				try {
					method.invoke(receiver, method.getParameterTypes().length == 0 ? new Object[0] : new Object[] { msg });
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}

}
