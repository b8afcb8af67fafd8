// Stand-in for the Adobe AIR runtime (the host program, not to be had here): only what this extension calls.
package com.adobe.fre;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public abstract class FREContext {

	// The runtime's Activity, set by whoever plays the runtime.
	public static Activity runtimeActivity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return runtimeActivity;
	}

	// Shows the event as the game would receive it.
	public void dispatchStatusEventAsync(String code, String level) {
		// Unlike AIR, which queues a StatusEvent for ActionScript, this only logs, synchronously.
		Log.i("AIR", code + " " + level);
	}

}
