/*
 * Typed reads of configuration properties: a missing key gives false from getBoolean but makes
 * getInt throw NumberFormatException.
 */
package com.zaxfair.unisdk;

import java.util.Properties;

public class SDKParams {

	private Properties configs;

	public SDKParams(Properties configs) {
		this.configs = configs;
	}

	public boolean getBoolean(String key) {
		return Boolean.parseBoolean(configs.getProperty(key));
	}

	public int getInt(String key) {
		return Integer.parseInt(configs.getProperty(key));
	}

}
