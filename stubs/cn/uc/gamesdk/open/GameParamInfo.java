// Stand-in for UC's game SDK (a sign-in and billing service, not to be had here): only what the plug-in calls.
package cn.uc.gamesdk.open;

public class GameParamInfo {

	private int gameId;

	private UCOrientation orientation;

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public UCOrientation getOrientation() {
		return orientation;
	}

	public void setOrientation(UCOrientation orientation) {
		this.orientation = orientation;
	}

}
