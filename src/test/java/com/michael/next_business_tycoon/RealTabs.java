package com.michael.next_business_tycoon;

import android.support.v4.app.FragmentTabHost;
import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow fakes the tabs (getTabWidget() is null until the host is in the
 * activity's views, and indicators never reach the TabWidget), which breaks the Extra tab's
 * FragmentTabHost; HomeActivity builds it whenever the Stocks or Extra page shows. These empty
 * shadows replace it, so the real TabHost code runs: use @Config(shadows = {RealTabs.Host.class,
 * RealTabs.Spec.class, RealTabs.FragmentHost.class}).
 */
public class RealTabs {
	@Implements(TabHost.class)
	public static class Host extends ShadowViewGroup {
	}

	/**
	 * Names FragmentTabHost too: Robolectric keeps the shadow it found for a class across tests and
	 * forgets it only for the classes whose shadow changed, so without this a FragmentTabHost made
	 * after a test with other TabHost shadows gets a shadow of the wrong kind.
	 */
	@Implements(FragmentTabHost.class)
	public static class FragmentHost extends Host {
	}

	@Implements(TabHost.TabSpec.class)
	public static class Spec {
	}
}
