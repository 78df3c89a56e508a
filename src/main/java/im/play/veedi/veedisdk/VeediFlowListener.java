/*
 * Callbacks the host app registers to follow player opening, closing, 1-based chapters and page
 * messages.
 */
package im.play.veedi.veedisdk;

public interface VeediFlowListener {
	
	public void onVeediInvoked();
	
	public void onVeediClosed();
	
	public void onChapterFinished(int number);
	
	public void onChapterStarted(int number);
	
	public void onCustomCallBackReceived(String message);
}
