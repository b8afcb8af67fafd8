/*
 * Payment fields read from JSON; a missing price gives 0, and a missing orderID gives an empty
 * string.
 */
package com.zaxfair.unisdk;

import org.json.JSONObject;

public class PayParams {

	public int price;

	public String orderID;

	public PayParams(JSONObject json) {
		price = json.optInt("price");
		orderID = json.optString("orderID");
	}

}
