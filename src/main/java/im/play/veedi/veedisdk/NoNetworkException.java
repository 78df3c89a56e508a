/*
 * Checked exception that signals no network; log() prints a message and writes it to logcat.
 */
package im.play.veedi.veedisdk;

import android.util.Log;

public class NoNetworkException extends Exception {
	public NoNetworkException(String s) {
        super(s);
    }
	public void log(String log){
		System.out.println(log);
		Log.i(VeediUtils.LOG_TAG,log);
	}
}
