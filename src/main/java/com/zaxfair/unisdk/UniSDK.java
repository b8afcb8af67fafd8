/*
 * Singleton, created on the first getInstance, that loads /unisdk.properties from the classpath
 * once and wraps it in SDKParams; on an IOException the trace is printed and the params stay
 * empty.
 */
package com.zaxfair.unisdk;

import java.io.IOException;
import java.util.Properties;

public class UniSDK {

	private static UniSDK instance;

	private SDKParams sdkParams;

	public static UniSDK getInstance() {
		if (instance == null)
			instance = new UniSDK();

		return instance;
	}

	private UniSDK() {
		Properties configs = new Properties();
		try {
			configs.load(UniSDK.class.getResourceAsStream("/unisdk.properties"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		sdkParams = new SDKParams(configs);
	}

	public SDKParams getSDKParams() {
		return sdkParams;
	}

}
