/*
 * Switches every registered VeediView visible or hidden by posting the change to the main looper,
 * so VeediUtils can call it from timers or task callbacks. VeediUtils hides the views when the
 * network or the feed fails and shows them once the feed's settings are applied.
 */
package im.play.veedi.veedisdk;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static registry of VeediViews toggled as init fails or succeeds. Every constructor replaces the
 * context with its application context, so no screen is kept by it.
 */
public class VeediViewsManager {

    /**
     * Used only to reach the main looper for posting visibility changes.
     */
    static Context m_context = null;
    private static ArrayList<WeakReference<VeediView>> views_list = null;

    /**
     * Writes the static fields through this; the list is created once and kept across later
     * constructions.
     */
    VeediViewsManager(Context context){
        this.m_context = context.getApplicationContext();
        if (this.views_list == null){
            this.views_list = new ArrayList<WeakReference<VeediView>>();
        }
    }

    /**
     * Needs a prior constructor call, since views_list starts null; VeediView constructors create
     * one first. Views are held weakly, so a destroyed screen's views are let go.
     */
    public static void addViewToArray(VeediView v){
        // While the init saw no network, each added view is hidden, even if the caller changed its
        // visibility.
        if (VeediUtils.is_failed_to_connect == true){
            v.setVisibility(View.INVISIBLE);
        }
        VeediViewsManager.views_list.add(new WeakReference<VeediView>(v));
    }

    public static void invisibleViews(){
        try {
            // Without a prior constructor call m_context is null; the resulting exception is
            // caught and logged.
            Handler mainHandler = new Handler(VeediViewsManager.m_context.getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    // Entries whose views were collected return null and are skipped; nothing in
                    // this class removes entries.
                    if (VeediViewsManager.views_list != null && VeediViewsManager.views_list.size() > 0) {
                        for (WeakReference<VeediView> reference : VeediViewsManager.views_list) {
                            VeediView v = reference.get();
                            if (v != null) {
                                v.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            };
            mainHandler.post(myRunnable);
        }
        catch (Exception e){
            Log.e(VeediUtils.LOG_TAG, "exception when making veedi invisible:"+e.getStackTrace());
        }
    }

    public static void visibleViews(){
        try {
            // Same posting as invisibleViews, with the same need for a prior constructor call.
            Handler mainHandler = new Handler(VeediViewsManager.m_context.getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    if (VeediViewsManager.views_list != null && VeediViewsManager.views_list.size() > 0) {
                        for (WeakReference<VeediView> reference : VeediViewsManager.views_list) {
                            VeediView v = reference.get();
                            if (v != null) {
                                v.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            };
            mainHandler.post(myRunnable);
        }
        catch (Exception e){
            Log.e(VeediUtils.LOG_TAG, "exception when making veedi visible:"+e.getStackTrace());
        }
    }
}
