package im.play.veedi.veedisdk.DataObjects;

import org.json.JSONArray;

/**
 * The game's settings: the ids given to init, then what the feed server sends for the game.
 */
public class GamePreferences {
	private int gameId;
	private int developerId;
	private String orientation;
	private int debugState;
	private boolean autoPlay;
	private String adUnitId;
	private int levelsMax;
	private JSONArray levels;
	private boolean prerollEnabled;
	private boolean postrollEnabled;
	private String appName;
	private String developerName;

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public int getDeveloperId() {
		return developerId;
	}

	public void setDeveloperId(int developerId) {
		this.developerId = developerId;
	}

	public String getOrientation() {
		return orientation;
	}

	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}

	public int getDebugState() {
		return debugState;
	}

	public void setDebugState(int debugState) {
		this.debugState = debugState;
	}

	public boolean isAutoPlay() {
		return autoPlay;
	}

	public void setAutoPlay(boolean autoPlay) {
		this.autoPlay = autoPlay;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setLevelsMax(int levelsMax) {
		this.levelsMax = levelsMax;
	}

	public JSONArray getLevels() {
		return levels;
	}

	public void setLevels(JSONArray levels) {
		this.levels = levels;
	}

	public boolean isPrerollEnabled() {
		return prerollEnabled;
	}

	public void setPrerollEnabled(boolean prerollEnabled) {
		this.prerollEnabled = prerollEnabled;
	}

	public boolean isPostrollEnabled() {
		return postrollEnabled;
	}

	public void setPostrollEnabled(boolean postrollEnabled) {
		this.postrollEnabled = postrollEnabled;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getDeveloperName() {
		return developerName;
	}

	public void setDeveloperName(String developerName) {
		this.developerName = developerName;
	}
}
