/*
 * Initializes the SDK and drives its ad flow through shared static state. The constructor resolves
 * the game and developer ids, then on supported API levels fetches the game's settings on a
 * background task. onPostExecute applies the JSON to GamePreferences, shows the registered
 * VeediViews and prepares the interstitial, and only then sets the init flag, so until a fetch
 * succeeds every constructor call, including the no-network retry, repeats setup. When an ad
 * closes or is skipped, adType decides whether the player resumes or the flow listener hears of
 * the close. It also keeps a cache-file counter and session timing.
 */
package im.play.veedi.veedisdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import im.play.veedi.veedisdk.DataObjects.GamePreferences;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

/**
 * Instances exist to run init and to host the feed task; everything the rest of the SDK reads is
 * static.
 */
public class VeediUtils {

//    constants
    public static final int GAME_MODE_TEST = 0;
    /**
     * Both test constants are zero, so passing zero for the game id and the developer id together
     * switches init to the test ids below.
     */
    public static final int DEVELOPER_MODE_TEST = 0;
    /**
     * Prefix for ad analytics event names, e.g. ADMOB followed by adLoaded.
     */
    static final String admob_tag= "ADMOB";
    /**
     * Ids substituted in the constructor when both supplied ids are zero.
     */
    public static final int TEST_MODE_DEVELOPER_ID = 5;
    public static final int TEST_MODE_GAME_ID = 9;

    /**
     * Null until the first constructor call sets it: the veedi.base.url property, else built from
     * sdk_version.
     */
    public  static  String BASE_VIMEO_URL;

    //    static paramets
    public static  Context contextStatic;
    /**
     * Built in setUpAd and reused by every loadAd call, including the reload after an ad closes;
     * it is null until setUpAd runs.
     */
    private static AdRequest adRequest;
    /**
     * Set true only at the end of a successful feed response; while it is false, each constructor
     * call re-runs the full init.
     */
    static private boolean initialized = false;
    /**
     * Stays -1 until setGameLevel stores a level or falls back to 1.
     */
    public static int gameLevel = -1;
    /**
     * Read when an ad closes or is skipped, to choose which step of the flow continues.
     */
    public static String adType = "preroll"; // may be "midroll" or "postroll"
    /**
     * Cleared when the feed returns a non-empty body; while it is true, VeediViewsManager hides
     * each view added to it.
     */
    public static boolean is_failed_to_connect = false; // set true when no network connection is available at init
    /**
     * Within this class it is only written by refreshAdChain, which resets it when no ad is
     * loaded.
     */
    public static boolean isAdFailed=false;
    /**
     * True once setUpAd got a load started without an exception; an ad may still not be ready,
     * which isAdmobAdLoaded also checks through isLoaded.
     */
    public static boolean is_admob_valid = false;
    /**
     * Set true only after the feed's settings were applied; set false on a developer id mismatch
     * or on an unsupported API level.
     */
    public static boolean is_veedi_data_retrieved = false;
    public static String LOG_TAG = "Veedi";

//    activity parents
    public static Activity vActivity;
    public static Activity mvActivity;

//    Analytics tracker
    public static final String ANALYTICS_TRACKER_BASE_URL = System.getProperty("veedi.analytics.url", "http://node.sdkvendor.example/mobile/android/server/tracker") + "?";
    /**
     * Set in the constructor on supported API levels only.
     */
    AnalyticsTracker analyticsTracker;

//    temp mementos
    private static File tempFile;
    /**
     * Counter file in the app cache directory; readCTR and writeCTR rebuild its path on each call
     * and store it in tempFile.
     */
    private static final String TEMP_FILE_NAME = "wpta_temp_file.txt";
    /**
     * Static but written through this in the constructor; finish subtracts it from the current
     * time.
     */
    private static long session_start_time;
    private static long session_end_time;

    //    admob
    public static InterstitialAd iAd;

    //player reference
    public static PlayerActivity player_ref;
    public static WebView player_web_view;

    //    gamePrefrences
    public  static GamePreferences gamePreferences;

//    is ads set through for developer
    public static boolean show_ads = true;
    /**
     * Receives the invoked, closed, chapter and custom callbacks; every notifier below checks it
     * for null, so with no listener set the events are dropped.
     */
    public static VeediFlowListener current_listener;

    /**
     * Appended to the default base URL, which then ends in v1.3, and logged at init.
     */
    public static String sdk_version = "1.3";

    public static void setPlayerRef(PlayerActivity p) {
        VeediUtils.player_ref = p;
    }

    /**
     * Writes 0 to the counter file and returns 0, because any action other than -1 leaves
     * writeCTR's counter at 0.
     */
    public static int resetCTR(Context c){
        return writeCTR(c,0);
    }

    /**
     * With action -1 it reads the stored count and writes it back plus one, e.g. a file holding 4
     * becomes 5 and 5 is returned; any other action writes 0. A missing file is created first, and
     * IO errors are printed, after which the counter computed so far is returned.
     */
    private static int writeCTR(Context con, int action){
        int counter = 0 ;
        try {
            try {
                File cDir = con.getCacheDir();
                VeediUtils.tempFile = new File(cDir.getPath() + "/" + VeediUtils.TEMP_FILE_NAME);
                if (!VeediUtils.tempFile.exists()) {
                    try {
                        VeediUtils.tempFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (action == -1) {
                    counter = readCTR(con);
                    // adding 1 to counter
                    counter += 1;
                }
                // FileWriter truncates the file, so it holds only the new number.
                FileWriter writer = new FileWriter(VeediUtils.tempFile);
                writer.write(String.valueOf(counter));
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        catch (Throwable ignore) {
        }
        return counter;
    }


    /**
     * Readable text for the log line; codes not listed give unknown error.
     */
    private static String getErrorReason(int errorCode) {
        String errorReason = "unknown error";
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorReason = "internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorReason = "invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorReason = "network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorReason = "no fill";
                break;
        }
        return errorReason;
    }



    /**
     * Does nothing once initialized is true; otherwise it repeats the whole setup, which lets the
     * no-network timer below retry simply by constructing again.
     */
    public VeediUtils(final Context context, int game_id, int developer_id){
        if (!VeediUtils.initialized) {
            VeediUtils.contextStatic = context;
            // this.sdk_version reads the static field; without the property this yields the
            // default path ending in /v1.3, which prefixes the feed request.
            VeediUtils.BASE_VIMEO_URL = System.getProperty("veedi.base.url", "https://www.sdkvendor.example/mobile/v"+this.sdk_version);
            Log.i(VeediUtils.LOG_TAG, "Starting veedi init, Version: "+this.sdk_version);
            // creating veedi views manager

            new VeediViewsManager(context);

            //set game preferances
            VeediUtils.gamePreferences = new GamePreferences();
            // auto set game id and developer id for test mode
            if (game_id == VeediUtils.GAME_MODE_TEST && developer_id == VeediUtils.DEVELOPER_MODE_TEST ){
                // Only both ids being zero selects test mode, e.g. (0, 0) becomes game 9 and
                // developer 5; a single zero is kept as given.
                developer_id = VeediUtils.TEST_MODE_DEVELOPER_ID;
                game_id = VeediUtils.TEST_MODE_GAME_ID;
            }

            // The fresh GamePreferences replaces any from an earlier attempt, so a retry starts
            // from default settings.
            VeediUtils.gamePreferences.setDeveloperId(developer_id);
            VeediUtils.gamePreferences.setGameId(game_id);

            // did we get access to network
            if (!this.haveNetworkConnection(context)) {
                // Views are hidden and the failure flag is set; the code then falls through, so
                // the API check and the feed request below still run.
                Log.i(VeediUtils.LOG_TAG, "No network connection, will try to recover in 15 seconds");
                VeediView.setVeediInitStatus(false);
                // invisible all views
                VeediViewsManager.invisibleViews();
                VeediUtils.is_failed_to_connect = true;
                // Final copies hold the ids after test substitution, so the retry reuses them as
                // resolved.
                final int org_game_id = game_id;
                final int org_developer_id = developer_id;
                // Fires once after 15 seconds; the 10-second tick does nothing. The retry builds a
                // new instance, which does nothing if init has already succeeded in the meantime.
                new CountDownTimer(15000, 10000) {
                    @Override
                    public void onTick(long l) {
                    }
                    @Override
                    public void onFinish() {
                        Log.i(VeediUtils.LOG_TAG, "Trying to reload veedi settings");
                        new VeediUtils(context, org_game_id, org_developer_id);
                    }
                }.start();
            }

            // check if android os is above api 15
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                // Versions up to API 15 are refused: no interstitial, tracker or feed request is
                // created, so initialized stays false.
                Log.i(VeediUtils.LOG_TAG, "error: Veedi support devices api 17 and above, video will not play");
                VeediUtils.is_veedi_data_retrieved = false;
                VeediView.setVeediInitStatus(false);
                // invisible all views
                VeediViewsManager.invisibleViews();
            } else {
                // Stored in the static field that finish reads.
                this.session_start_time = System.currentTimeMillis();
                VeediUtils.contextStatic = context;
//                admob add initiation
                VeediUtils.iAd = new InterstitialAd(context);

//                Start analytics service
                analyticsTracker = new AnalyticsTracker(context);
                // Starts the asynchronous feed fetch; its result is handled in
                // HttpAsyncTask.onPostExecute on the main thread.
                this.readGamePreferences(game_id, developer_id);

            }
        }


    }

    /**
     * Concatenates every line of the counter file and parses the result, e.g. a file holding 12
     * gives 12; an empty, missing or non-numeric file gives 0.
     */
    public static int readCTR(Context con){
        File cacheDir = con.getCacheDir();
        int CTR = 0;
        tempFile = new File(cacheDir.getPath()+"/"+VeediUtils.TEMP_FILE_NAME);
        try {
            FileInputStream ins = null;
            try {
                ins = new FileInputStream(tempFile);
                BufferedReader buffReader = new BufferedReader(new InputStreamReader(ins));
                String line;
                StringBuilder text = new StringBuilder();
                try {
                    while ((line = buffReader.readLine()) != null) {
                        text.append(line);
                    }
                } catch (IOException ig) {
                }
                if (!text.toString().equals("")) {
                    try {
                        // A non-numeric body leaves CTR at 0.
                        CTR = Integer.parseInt(text.toString());
                    } catch (NumberFormatException ig) {

                    }
                }
                ins.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        catch (Throwable ignore) {
        }
        return CTR;
    }

    /**
     * The parameters are not used; the id comes from gamePreferences, which the constructor has
     * already filled. It returns true at once because the outcome is known only later, in
     * onPostExecute.
     */
    private  boolean readGamePreferences(int game_id, int developer_id){

        Log.i(VeediUtils.LOG_TAG, "making server call");
        // e.g. game id 9 requests the base URL followed by /player/server/Feed.php?id=9.
        new HttpAsyncTask(VeediUtils.BASE_VIMEO_URL + "/player/server/Feed.php?id="+VeediUtils.gamePreferences.getGameId()).execute();
        return true;

    }

    /**
     * Line breaks are dropped, which is enough for the single JSON document parsed in
     * onPostExecute; the stream is closed afterwards.
     */
    private static String convertInputStreamToString(InputStream inputStream) throws IOException{
        BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(inputStream));
        String line = "";
        String result = "";
        while((line = bufferedReader.readLine()) != null)
            result += line;

        inputStream.close();
        return result;

    }

    /**
     * Runs after the feed has been applied; with no ad unit id, as when the feed lacked ad_id,
     * nothing is set up and is_admob_valid keeps its previous value. It returns true in every
     * case.
     */
    private boolean setUpAd(final Context con){
        // ad loading section
        if (VeediUtils.gamePreferences.getAdUnitId() != null && !VeediUtils.gamePreferences.getAdUnitId().equals("")){
            try {
                // Writes the static adRequest through this; loadAdmob and every reload use it.
                this.adRequest = new AdRequest.Builder().build();
                VeediUtils.iAd.setAdUnitId(VeediUtils.gamePreferences.getAdUnitId());
                // A false return means loadAdmob threw before the load started; failures reported
                // later go to onAdFailedToLoad and leave is_admob_valid unchanged.
                if (!loadAdmob()){
                    VeediUtils.is_admob_valid = false;
                }
                else {
                    VeediUtils.is_admob_valid = true;
                }
            }
            catch (Exception e){
                VeediUtils.is_admob_valid = false;
                Log.d(LOG_TAG,"Exception loading admob add "+e.getMessage());
            }

        }
        return true;
    }

    /**
     * Installs a fresh listener, replacing any earlier one, and starts a load; it returns false
     * only when that setup throws, since load outcomes arrive asynchronously through the listener.
     */
    public static boolean loadAdmob(){
        boolean result = true;
        try {
            VeediUtils.iAd.setAdListener(new AdListener() {
                String message = "";
//                reload the ad and continue the flow once the shown ad is closed
                public void onAdClosed() {
                    // The next ad is requested before the flow continues, so a later showAdmobAdd
                    // can find one ready.
                    VeediUtils.iAd.loadAd(VeediUtils.adRequest);
                    if (VeediUtils.adType.equals("preroll")){
//                        loading the game video
                        if (VeediUtils.gamePreferences.isPrerollEnabled()) {
                            // A preroll resumes only when it is enabled: it is marked dismissed
                            // and, with autoplay on, the auto-play check starts; player_ref must
                            // have been set for that call.
                            PlayerActivity.is_preroll_dismissed = true;
                            if (VeediUtils.gamePreferences.isAutoPlay()) {
                                VeediUtils.player_ref.startAutoPlayCheck("preroll");
                            }
                        }
                    }
                    else if (VeediUtils.adType.equals("midroll")) {
                        // player_ref is used without a null check, so a midroll needs setPlayerRef
                        // first.
                        VeediUtils.player_ref.sendMidrollCompleted();
                    }
                    else if (VeediUtils.adType.equals("postroll")) {
                        if (VeediUtils.current_listener != null) {
                            VeediUtils.current_listener.onVeediClosed();
                        }
                    }
                }

                @Override
                public void onAdLoaded() {
                    AnalyticsTracker.sendDirectAnalyticEvent(VeediUtils.gamePreferences.getDeveloperName(), VeediUtils.gamePreferences.getAppName(), VeediUtils.admob_tag+"adLoaded");
                    message = "adLoaded";
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // e.g. code NO_FILL logs no fill, while the analytics message becomes
                    // ADMOBAdFailedToLoadNoFill.
                    String errorMessage = String.format("Failed to load add : " + getErrorReason(errorCode));
                    Log.w(LOG_TAG, "Admob load failed: " + errorMessage);
                    message = VeediUtils.admob_tag+"AdFailedToLoad";
                    message += getErrorDesc(errorCode);
                    AnalyticsTracker.sendDirectAnalyticEvent(VeediUtils.gamePreferences.getDeveloperName(), VeediUtils.gamePreferences.getAppName(), message);
                    // Only network errors and no fill are retried, after 20 seconds; internal and
                    // invalid-request errors stop here. The retry calls loadAdmob again, which
                    // replaces this listener.
                    if (errorCode == AdRequest.ERROR_CODE_NETWORK_ERROR || errorCode == AdRequest.ERROR_CODE_NO_FILL)
                    {
                        Log.i(LOG_TAG, "Will try to reload ad in 20 seconds");
                        new CountDownTimer(20000, 10000) {
                            @Override
                            public void onTick(long l) {
                            }
                            @Override
                            public void onFinish() {
                                AnalyticsTracker.sendDirectAnalyticEvent(VeediUtils.gamePreferences.getDeveloperName(), VeediUtils.gamePreferences.getAppName(), "AdmobAdLoadRetry");
                                VeediUtils.loadAdmob();
                            }
                        }.start();
                    }
                }
            });
            VeediUtils.iAd.loadAd(VeediUtils.adRequest);
        }
        catch (Exception e){
            Log.d(LOG_TAG, "Admob load exception: "+e.getMessage());
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * Clears isAdFailed when no ad is loaded; any exception is swallowed.
     */
    public static void refreshAdChain(){
        try {
            // refresh ad chain
            if (getAvailableNetwork().equals("NONE")) {
                VeediUtils.isAdFailed = false;
            }
        }
        catch (Exception e){

        }

    }

    /**
     * Needs contextStatic from the constructor; on any failure it returns an empty string.
     */
    public static String getAppVersionName(){
        String versionName = "";
        try {
            PackageInfo pinfo = contextStatic.getPackageManager().getPackageInfo(contextStatic.getPackageName(), 0);
            versionName = pinfo.versionName;
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Logs the session length in seconds from the start stamped at init. The cast binds before the
     * division, so the milliseconds are narrowed to int first; e.g. 90500 ms logs 90.
     */
    public static void finish(){
        VeediUtils.session_end_time = System.currentTimeMillis();
        long total_session = VeediUtils.session_end_time - VeediUtils.session_start_time;
        Log.v("SESSION_TIME", String.valueOf((int) total_session/1000));
    }

    /**
     * True for an active network that is connected or connecting; no active network gives false.
     */
    public static boolean haveNetworkConnection(Context con) {
        ConnectivityManager cm = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo!= null && netInfo.isConnectedOrConnecting()){
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * ADMOB only when setup succeeded and an ad is loaded, otherwise NONE; refreshAdChain tests
     * for NONE.
     */
    public static String getAvailableNetwork(){
        if (VeediUtils.is_admob_valid){
            if (VeediUtils.iAd.isLoaded()){
                return "ADMOB";
            }
        }
        return "NONE";
    }

    /**
     * Shows the interstitial when one is ready and leaves onAdClosed to continue the flow. With no
     * ad loaded, or with ads turned off, it continues the flow itself: a midroll resumes the
     * player, a postroll notifies the listener, and a preroll gets no call.
     */
    public static void showAdmobAdd(){
        if (VeediUtils.show_ads) {
            if (VeediUtils.isAdmobAdLoaded() == false) {
                if (VeediUtils.adType.equals("midroll")) {
                    VeediUtils.player_ref.sendMidrollCompleted();
                }
                else if (VeediUtils.adType.equals("postroll")) {
                    if (VeediUtils.current_listener != null) {
                        VeediUtils.current_listener.onVeediClosed();
                    }
                }
            } else {
                // e.g. adType midroll sends ADMOBmidrollStarted before the ad is shown.
                AnalyticsTracker.sendDirectAnalyticEvent(gamePreferences.getDeveloperName(), gamePreferences.getAppName(), VeediUtils.admob_tag + VeediUtils.adType + "Started");
                VeediUtils.iAd.show();
            }
            // After a failed setup, each show attempt starts another load, so a later call may
            // find an ad.
            if (!VeediUtils.is_admob_valid) {
                Log.i(LOG_TAG, "admob: trying to reload ad");
                VeediUtils.loadAdmob();
            }
        } else {
            Log.i(LOG_TAG, "No ads set for speciffic user, ads will not show");
            if (VeediUtils.adType.equals("midroll")) {
                VeediUtils.player_ref.sendMidrollCompleted();
            }
            else if (VeediUtils.adType.equals("postroll")) {
                if (VeediUtils.current_listener != null) {
                    VeediUtils.current_listener.onVeediClosed();
                }
            }
        }
    }

    /**
     * The same test as getAvailableNetwork, returned as a boolean.
     */
    public  static  boolean isAdmobAdLoaded(){
        if (VeediUtils.is_admob_valid){
            if (VeediUtils.iAd.isLoaded()){
                return true;
            }
            else {
                return false;
            }
        }
        return false;
    }

    public static void showAdds(boolean val) {
        VeediUtils.show_ads = val;
    }

    /**
     * Accepts 1 up to the length of the levels array from the feed, e.g. with 5 levels, 5 is
     * stored and 6 throws. Negative, zero and too-large values set the level to 1 before throwing,
     * so a caller that catches InvalidLevelException continues at level 1.
     */
    public static void setGameLevel(int level) throws InvalidLevelException {
        if (level < 0){
            Log.w(VeediUtils.LOG_TAG, "game level cant be less then 1, setting to defualt level - 1");
            VeediUtils.gameLevel = 1;
            throw new InvalidLevelException("Your level should be more then 0");
        }
        else if (level > 0 && level <= VeediUtils.gamePreferences.getLevels().length()){
            VeediUtils.gameLevel = level;
        }
        else {
            VeediUtils.gameLevel = 1;
            Log.w(VeediUtils.LOG_TAG,"Trying to set veedi with level "+level+" while max level received is "+VeediUtils.gamePreferences.getLevels().length());
            throw new InvalidLevelException("Trying to set veedi with level "+level+" while max level received is "+VeediUtils.gamePreferences.getLevels().length());
        }
    }

    /**
     * Short code name appended to analytics messages; codes not listed add nothing.
     */
    private static String getErrorDesc(int code) {
        String return_this = "";
        if (code == AdRequest.ERROR_CODE_INTERNAL_ERROR){
            return_this = "InternalError";
        }
        else if (code == AdRequest.ERROR_CODE_INVALID_REQUEST){
            return_this = "InvalidRequest";
        }
        else if (code == AdRequest.ERROR_CODE_NETWORK_ERROR){
            return_this = "NetworkError";
        }
        else if (code == AdRequest.ERROR_CODE_NO_FILL){
            return_this = "NoFill";
        }
        return return_this;
    }

    /**
     * Each notifier forwards to current_listener when one is set and otherwise does nothing.
     */
    public static void sendOnVeediInvoked(){
        if (VeediUtils.current_listener != null) {
            VeediUtils.current_listener.onVeediInvoked();
        }
    }
    public static void sendOnVeediClosed(){
        if (VeediUtils.current_listener != null) {
            VeediUtils.current_listener.onVeediClosed();
        }
    }
    public static void sendOnChapterStarted(int level){
        if (VeediUtils.current_listener != null) {
            VeediUtils.current_listener.onChapterStarted(level);
        }
    }
    public static void sendOnChapterFinished(int level){
        if (VeediUtils.current_listener != null) {
            VeediUtils.current_listener.onChapterFinished(level);
        }
    }
    public static void sendOnCustomCallBackReceived(String msg){
        if (VeediUtils.current_listener != null) {
            VeediUtils.current_listener.onCustomCallBackReceived(msg);
        }
    }

    /**
     * Inner rather than static, so onPostExecute can reach the creating instance's setUpAd and
     * analyticsTracker.
     */
    class HttpAsyncTask extends AsyncTask<String, String, String> {
        String url;
        HttpAsyncTask(String url){
            this.url = url;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(String... f_url) {
            HttpClient httpclient = new DefaultHttpClient();
            HttpResponse httpResponse = null;
            try {
                httpResponse = httpclient.execute(new HttpGet(this.url));
                InputStream inputStream = httpResponse.getEntity().getContent();

                // convert inputstream to string
                    return inputStream != null ? VeediUtils.convertInputStreamToString(inputStream) : "Did not work!";

            } catch (IOException e) {
                e.printStackTrace();
                Log.e(LOG_TAG, e.getMessage());
            }

            return "";
        }

        @Override
        protected void onProgressUpdate(String... progress) {
        }

        @Override
        protected void onPostExecute(String result) {
            JSONObject respObj = null;
            try
            {
                if (result != null && !result.equals(""))
                {
                    // Cleared as soon as any body arrives, before parsing, so views added later
                    // are no longer forced hidden even if parsing then fails.
                    VeediUtils.is_failed_to_connect = false;
                    respObj = new JSONObject(result);

                    // if developer id is there check developer id match with init parms
                    if (respObj.has("developer_id")) {
                        // developer_id arrives as a string, so a non-numeric value throws into the
                        // catch below. A mismatch returns without touching the views or the ads.
                        int temp = Integer.valueOf(respObj.getString("developer_id"));
                        if (temp != VeediUtils.gamePreferences.getDeveloperId()) {
                            Log.e(LOG_TAG, "Supplied Developer id and game prefrences dont match, check that you passed the right developer id");
                            VeediUtils.is_veedi_data_retrieved = false;
                            return;
                        }
                    }
                    // These keys are required: org.json getters throw when a key is missing, which
                    // ends the handler in the catch.
                    VeediUtils.gamePreferences.setOrientation(respObj.getString("orientation"));
                    VeediUtils.gamePreferences.setDebugState(respObj.getInt("debug_state"));
                    VeediUtils.gamePreferences.setAutoPlay(respObj.getBoolean("video_autoplay"));
                    // admob ad unit id
                    if (respObj.has("ad_id")){
                        VeediUtils.gamePreferences.setAdUnitId(respObj.getString("ad_id"));
                    }
                    else {
                        Log.w(VeediUtils.LOG_TAG, "admob ad unit id is missing! ads will not show!");
                    }
                    // e.g. a levels array of 4 entries stores 3 as the maximum.
                    VeediUtils.gamePreferences.setLevelsMax(respObj.getJSONArray("levels").length()-1);
                    VeediUtils.gamePreferences.setLevels(respObj.getJSONArray("levels"));
                    VeediUtils.gamePreferences.setPrerollEnabled(respObj.getBoolean("preroll"));
                    VeediUtils.gamePreferences.setPostrollEnabled(respObj.getBoolean("postroll"));
                    VeediUtils.gamePreferences.setAppName(respObj.getString("name"));
                    VeediUtils.gamePreferences.setDeveloperName(respObj.getString("developer_name"));

//                    send the app started event
                    analyticsTracker.sendDirectAnalyticEvent(VeediUtils.gamePreferences.getDeveloperName(), VeediUtils.gamePreferences.getAppName(), "appStarted");
                    VeediUtils.is_veedi_data_retrieved = true;
                    // Marks init as succeeded, so VeediViews built from now on start visible, then
                    // shows the views already registered.
                    VeediView.setVeediInitStatus(true);
                    VeediViewsManager.visibleViews();
                }
                else
                {
                    Log.e(LOG_TAG, "readGamePreferences json in null!: ");
                    Log.w(LOG_TAG, "Unable to read veedi prefrences (check game and developer id)");
                    VeediView.setVeediInitStatus(false);
                    VeediViewsManager.invisibleViews();
                    return;
                }
            }
            catch (Exception e){
                Log.e(LOG_TAG, e.getMessage());
                return;
            }
            Log.i(LOG_TAG, "Data received from server");
            // Ad setup runs only after the settings are applied, since it reads the ad unit id
            // from them.
            VeediUtils.this.setUpAd(VeediUtils.contextStatic);
            // From here on, constructing VeediUtils does nothing.
            VeediUtils.initialized = true;
            Log.i(LOG_TAG, "init Success");
        }
    }


}
