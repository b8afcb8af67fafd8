// Stand-in for the Adobe AIR runtime (the host program, not to be had here): only what this extension calls.
package com.adobe.fre;

public class FREObject {

	private String value;

	private FREObject(String value) {
		this.value = value;
	}

	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	/**
	 * Throws nothing, unlike AIR's getAsString.
	 */
	public String getAsString() {
		return value;
	}

}
