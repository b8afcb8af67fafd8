// Stand-in for the Adobe AIR runtime (the host program, not to be had here): only what this extension calls.
package com.adobe.fre;

public interface FREFunction {

	FREObject call(FREContext context, FREObject[] args);

}
