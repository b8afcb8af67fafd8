/*
 * Drives the extension as the AIR runtime would, under Robolectric with log output printed to
 * stdout, so a run of calls can be watched by hand; it asserts nothing.
 */
package com.AneAndroid;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Plays the AIR runtime: loads the extension, calls init, then call for each "module fun json" in air.calls (split by ;).
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		// The activity must be set before init, because init builds the payer from
		// ctx.getActivity().
		FREContext.runtimeActivity = Robolectric.buildActivity(Activity.class).setup().get();
		FREExtension extension = new Extersion();
		extension.initialize();
		FREContext context = extension.createContext(null);
		Map<String, FREFunction> functions = context.getFunctions();
		functions.get("init").call(context, new FREObject[0]);
		for (String call : System.getProperty("air.calls", "").split(";")) {
			// The limit of 3 parts lets the JSON contain spaces: "SDK Pay {"price": 600}" gives
			// SDK, Pay and the whole JSON. Entries with fewer parts, including the empty default,
			// are skipped.
			String[] parts = call.trim().split(" ", 3);
			if (parts.length < 3)
				continue;
			functions.get("call").call(context, new FREObject[] { FREObject.newObject(parts[0]),
					FREObject.newObject(parts[1]), FREObject.newObject(parts[2]) });
		}
	}

}
