/*
 * Robolectric tests of the whole path from the AIR functions through the payer to the UC SDK stub
 * and back, checked against Android log lines by tag. UCGameSdk lines show calls into the SDK, and
 * AIR lines show status events sent to the game. Each test starts from a fresh context on which
 * init has already run, so the stub has already received initSdk.
 */
package com.AneAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.uc.gamesdk.UCGameSdk;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.lu.Impl.ucpayed.UCPayedSDK;
import com.zaxfair.unisdk.SDKParams;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class ExtersionTest {

	private FREContext context;

	private Map<String, FREFunction> functions;

	@Before
	public void init() {
		FREContext.runtimeActivity = Robolectric.buildActivity(Activity.class).setup().get();
		context = new Extersion().createContext(null);
		functions = context.getFunctions();
		functions.get("init").call(context, new FREObject[0]);
	}

	/**
	 * The log is cleared first, so the returned AIR lines are only those this one call produced;
	 * an empty list means nothing was sent to the game.
	 */
	private List<LogItem> call(String module, String fun, String json) {
		ShadowLog.clear();
		functions.get("call").call(context, new FREObject[] { FREObject.newObject(module), FREObject.newObject(fun),
				FREObject.newObject(json) });
		return ShadowLog.getLogsForTag("AIR");
	}

	/**
	 * Returns the latest message under a tag; throws IndexOutOfBoundsException if nothing was
	 * logged under it.
	 */
	private static String last(String tag) {
		List<LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void initReachesUCWithShippedParams() {
		assertEquals("initSdk gameId=123456 orientation=LANDSCAPE", last("UCGameSdk"));
		assertEquals("onInitSucc", last("SDKEventReceiver"));
	}

	@Test
	public void exitAnswersOnlySDKExitSDK() {
		// Only module SDK with function ExitSDK gets an answer; a wrong module or a wrong function
		// sends nothing back.
		assertTrue(call("Other", "ExitSDK", "{}").isEmpty());
		assertTrue(call("SDK", "Other", "{}").isEmpty());
		assertEquals("SDK {\"fun\":\"ExitSDK\",\"msg\":{\"result\":\"true\"}}", call("SDK", "ExitSDK", "{}").get(0).msg);
	}

	@Test
	public void payAnswersUnpaidUnlessUCCreatesTheOrder() {
		// The stub's pay always fires event 8, which reaches the game as onFailure; firing event 7
		// by hand afterwards yields onSuccess.
		assertEquals("SDK {\"fun\":\"Pay\",\"msg\":{\"result\":\"onFailure\"}}",
				call("SDK", "Pay", "{\"price\":600,\"orderID\":\"A1\"}").get(0).msg);
		assertEquals("pay amount=600 cpOrderId=A1", last("UCGameSdk"));
		UCGameSdk.defaultSdk().dispatch(7, null);
		assertEquals("SDK {\"fun\":\"Pay\",\"msg\":{\"result\":\"onSuccess\"}}", last("AIR"));
	}

	@Test
	public void portraitAndInvalidGameIdFail() {
		Properties configs = new Properties();
		configs.setProperty("uc_gameId", "0");
		configs.setProperty("uc_isLandscape", "false");
		// System.out is swapped because the failure text is printed, not logged; the finally
		// restores it even if initSDK throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			// A gameId of 0 with landscape false makes the stub log PORTRAIT and fire its
			// init-failure event.
			UCPayedSDK.getInstance().initSDK(FREContext.runtimeActivity, new SDKParams(configs));
		} finally {
			System.setOut(out);
		}
		assertEquals("initSdk gameId=0 orientation=PORTRAIT", last("UCGameSdk"));
		assertTrue(printed.toString().contains("初始化失败:"));
	}

}
