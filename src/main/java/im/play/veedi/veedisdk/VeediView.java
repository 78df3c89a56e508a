/*
 * A clickable TextView that starts hidden and registers itself with VeediViewsManager while init
 * has not succeeded, so a later successful feed fetch can show it. Each constructor first creates
 * a VeediViewsManager, which sets up the shared registry before the view is added.
 */
package im.play.veedi.veedisdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public class VeediView extends TextView {
    /**
     * Shared by all instances and set by VeediUtils; views built while it is true stay visible and
     * are never registered.
     */
    static boolean is_veedi_init_succ = false;
    public VeediView(Context context) {
        super(context);
        new VeediViewsManager(context);
        this.setClickable(true);
        // This constructor has no attributes, so the test flag cannot keep it visible.
        if (!is_veedi_init_succ){
            this.setVisibility(INVISIBLE);
            addViewToUtillsArray(this);
        }
    }

    public VeediView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new VeediViewsManager(context);
        this.setClickable(true);
        // A view inflated with the test attribute set to true stays visible and unregistered, even
        // before init.
        if (!is_veedi_init_succ && !isTestMode(context, attrs)){
            this.setVisibility(INVISIBLE);
            addViewToUtillsArray(this);
        }
    }

    public VeediView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new VeediViewsManager(context);
        this.setClickable(true);
        if (!is_veedi_init_succ && !isTestMode(context, attrs)){
            this.setVisibility(INVISIBLE);
            addViewToUtillsArray(this);
        }
    }

    private void addViewToUtillsArray(VeediView vv){
        VeediViewsManager.addViewToArray(vv);
    }

    public static void setVeediInitStatus(boolean status){
        VeediView.is_veedi_init_succ = status;
    }

    /**
     * Reads the boolean test attribute, which defaults to false when absent; the TypedArray is
     * recycled in finally whatever happens.
     */
    private boolean isTestMode(Context context, AttributeSet attrs){
        boolean is_test = false;
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VeediView, 0, 0);
        try {
            is_test = attributes.getBoolean(R.styleable.VeediView_test, false);
        }
        catch (Exception e){
        }
        finally {
            attributes.recycle();
        }
        return is_test;

    }
}
