/*
 * Bridges an Adobe AIR game to a payment backend: createContext builds a context exposing two
 * functions, init and call. init must run first, because it creates the shared static payer that
 * call uses. call starts a payment when the function name equals UCPayed.FunName, then always
 * forwards module, name and message to the payer. response sends results back to the game on the
 * most recently created context, so calling it before createContext throws NullPointerException.
 */
package com.AneAndroid;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.lu.Impl.ucpayed.UCPayed;
import com.zaxfair.unisdk.IPay;
import com.zaxfair.unisdk.PayParams;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Extersion implements FREExtension {

	private static FREContext context;

	private static IPay payer;

	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String contextType) {
		context = new FREContext() {

			@Override
			public Map<String, FREFunction> getFunctions() {
				Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
				functions.put("init", new FREFunction() {
					@Override
					public FREObject call(FREContext ctx, FREObject[] args) {
						payer = new UCPayed(ctx.getActivity());
						return null;
					}
				});
				functions.put("call", new FREFunction() {
					@Override
					public FREObject call(FREContext ctx, FREObject[] args) {
						try {
							// args[0] is the module, args[1] the function name and args[2] the
							// JSON text; with fewer than three arguments this throws
							// ArrayIndexOutOfBoundsException.
							String fun = args[1].getAsString();
							JSONObject msg = new JSONObject(args[2].getAsString());
							if (fun.equals(UCPayed.FunName))
								payer.pay(new PayParams(msg));
							payer.dispatchEvent(args[0].getAsString(), fun, msg);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						return null;
					}
				});
				return functions;
			}

			@Override
			public void dispose() {
			}
		};
		return context;
	}

	@Override
	public void dispose() {
	}

	public static void response(String module, String fun, Map<String, String> map) {
		try {
			// Builds a level such as {"fun":"Pay","msg":{"result":"onSuccess"}} for the module
			// given as the event code.
			JSONObject level = new JSONObject().put("fun", fun).put("msg", new JSONObject(map));
			context.dispatchStatusEventAsync(module, level.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
