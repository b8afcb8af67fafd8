/*
 * Keeps the UC SDK setup in a lazily created singleton: the public initSDK copies the orientation
 * flag and game id from the parameters into fields, and the private overload turns them into a
 * GameParamInfo and starts the SDK.
 */
package com.lu.Impl.ucpayed;

import android.app.Activity;

import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.open.UCOrientation;

import com.zaxfair.unisdk.SDKParams;

public class UCPayedSDK {
	
	public static String ModuleName = "SDK";
	
	private static UCPayedSDK instance;
    public static UCPayedSDK getInstance(){
    	if (instance == null)
    		instance = new UCPayedSDK();

        return instance;
    }

	public String payKey;
	public int gameId;
	
	public boolean isLandscape;
	
	
	private void parseSDKParams(SDKParams sdkParams) {
		isLandscape = sdkParams.getBoolean("uc_isLandscape");
		gameId = sdkParams.getInt("uc_gameId");
	}

	public Boolean isOK;
	
	public void initSDK(Activity activity,SDKParams sdkParams){
		
		// Parsing must come first, because the private initSDK reads gameId and isLandscape.
		parseSDKParams(sdkParams);
		
		initSDK(activity);
	}
	
	
	private void initSDK(Activity activity){
		
		GameParamInfo gpi = new GameParamInfo();
		
		gpi.setGameId(gameId);
		
		// When uc_isLandscape is false the SDK runs in portrait; a true value selects landscape.
		if (isLandscape){
			gpi.setOrientation(UCOrientation.LANDSCAPE);
		}
		else{
			gpi.setOrientation(UCOrientation.PORTRAIT);
		}
		
		cn.uc.gamesdk.param.SDKParams params = new cn.uc.gamesdk.param.SDKParams();
		params.put("gameParams", gpi);
		
		params.put("fee_type",1);

		try {
			UCGameSdk.defaultSdk().initSdk(activity, params);
		} catch (cn.uc.gamesdk.exception.AliLackActivityException exception) {
			exception.printStackTrace();
		}

	}



}
