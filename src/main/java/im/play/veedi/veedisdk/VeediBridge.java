/*
 * Static entry points the host app calls: initVeedi loads game data through VeediUtils, and
 * startPlayerActivity opens PlayerActivity for a level. Call initVeedi first; otherwise no data is
 * marked as retrieved, and start only logs a warning without opening the player. All state lives
 * in VeediUtils static fields.
 */
package im.play.veedi.veedisdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class VeediBridge {
	
	public static void initVeedi(Context con, int game_id, int game_developer_id) {

		Log.i(VeediUtils.LOG_TAG, "initVeedi called " + game_id + " "
				+ game_developer_id);

		new VeediUtils(con, game_id, game_developer_id);

	}

	public static void startPlayerActivity(Context con, int game_level)
			throws InvalidLevelException, NoNetworkException {

		Log.i(VeediUtils.LOG_TAG, "startPlayerActivity game level: " + game_level);

		// The level is stored before the network check, so it is set even when NoNetworkException
		// is thrown.
		VeediUtils.setGameLevel(game_level);

		if (VeediUtils.haveNetworkConnection(con)) {
			if(isVeediLoaded()){
				Intent intent = new Intent(con, PlayerActivity.class);
				con.startActivity(intent);
			} else{
				// Without loaded data, the call returns quietly with no exception.
				Log.w(VeediUtils.LOG_TAG, "There were errors loading Acme data, aborting player");
			}
		} else {
			Log.w(VeediUtils.LOG_TAG, "No internet connection acme will not work");
			throw new NoNetworkException(
					"No Network Exception - acme will not work");
		}

	}
	
	public static void showAds(boolean show_state) {
		VeediUtils.showAdds(show_state);
	}
	
	public static boolean isVeediLoaded(){
		return VeediUtils.is_veedi_data_retrieved;
	}
	
	public static boolean isLevelAvailable(int level){
		boolean result = false;
		// Valid levels run from 1 to the number of levels: with 3 levels, 0 and 4 give false and 3
		// gives true. Levels above 100000 that PlayerActivity loads directly also give false here.
		if(VeediUtils.is_veedi_data_retrieved && VeediUtils.gamePreferences.getLevels() != null){
			if(level <= 0){
				Log.w(VeediUtils.LOG_TAG, "Cant run levels that are less then 1, min level that should be passed is 1 ");
			} else if(level > VeediUtils.gamePreferences.getLevels().length()){
				Log.e(VeediUtils.LOG_TAG,"Level " +level + "unavailable! max level received from server is " + VeediUtils.gamePreferences.getLevels().length());
			} else{
				result = true;
			}
		} else{
			Log.w(VeediUtils.LOG_TAG, "didnt receive proper data from server");
		}
		return result;
	}
	
	public static void startPlayerActivity(Context con, int game_level, VeediFlowListener listener)
			throws InvalidLevelException, NoNetworkException {
		
		// The listener is stored and told the player was invoked before any network check, so it
		// hears onVeediInvoked even when NoNetworkException follows.
		VeediUtils.current_listener = listener;
		VeediUtils.sendOnVeediInvoked();
		startPlayerActivity(con, game_level);
	
	}
	
}
