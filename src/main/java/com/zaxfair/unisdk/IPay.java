/*
 * Contract for a payment backend: start payments and receive game events with their JSON message.
 */
package com.zaxfair.unisdk;

import org.json.JSONObject;

public interface IPay {

	void pay(PayParams data);

	void dispatchEvent(String eventName, String eventFun, JSONObject eventMsg);

}
