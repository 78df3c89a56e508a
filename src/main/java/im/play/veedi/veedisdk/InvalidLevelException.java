package im.play.veedi.veedisdk;

import android.util.Log;

/**
 * throw exceptions if something wrong happens
 *
 */
public class InvalidLevelException extends Exception {
	public InvalidLevelException(String s) {
        // Call constructor of parent Exception
        super(s);
    }
	/**
	 * Prints the given text to stdout, but the Android log gets only a fixed message.
	 */
	public void log(String log){
		System.out.println(log);
		Log.i(VeediUtils.LOG_TAG,"Invalid level exception");
	}
}
