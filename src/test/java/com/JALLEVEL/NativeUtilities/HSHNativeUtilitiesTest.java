/*
 * Checks each HSHNativeUtilities query under Robolectric against a real activity whose stored
 * version, default locale, touchscreen feature and UI mode the tests set or change. Every query is
 * expected to fall back to an empty or false result when the activity is null.
 */
package com.JALLEVEL.NativeUtilities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.pm.*;
import android.content.res.Configuration;
import com.unity3d.player.UnityPlayer;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class HSHNativeUtilitiesTest
{
	// The game's activity, with the version its manifest would give.
	static Activity gameActivity()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The shadow exposes the package's stored PackageInfo, so editing its fields changes what
		// the package manager later reports for this package.
		PackageInfo info = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName());
		info.versionName = "1.2.0";
		info.versionCode = 45;
		return activity;
	}

	/**
	 * JUnit builds a new test instance per test, so each test gets its own activity and utilities,
	 * and feature or mode changes do not carry over.
	 */
	private final Activity activity = gameActivity();
	private final HSHNativeUtilities utilities = new HSHNativeUtilities(activity);

	// The only test calling GetInstance(), so the first in any order.
	@Test
	public void getInstanceAndBundleVersion()
	{
		UnityPlayer.currentActivity = activity;
		HSHNativeUtilities first = HSHNativeUtilities.GetInstance();
		assertSame(first, HSHNativeUtilities.GetInstance());
		// The name and code are joined as "name (code)": "1.2.0" and 45 give "1.2.0 (45)".
		assertEquals("1.2.0 (45)", first.GetBundleVersion());
	}

	@Test
	public void getDeviceLanguage()
	{
		Locale.setDefault(Locale.FRANCE);
		// The language and country are joined by an underscore.
		assertEquals("fr_FR", utilities.GetDeviceLanguage());
	}

	@Test
	public void isTouchInputSupported()
	{
		assertTrue(utilities.IsTouchInputSupported());
		// Robolectric reports a touchscreen by default, which is why the first assertion holds
		// before the feature is switched off.
		shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, false);
		assertFalse(utilities.IsTouchInputSupported());
	}

	@Test
	public void isTelevisionDevice()
	{
		assertFalse(utilities.IsTelevisionDevice());
		shadowOf(activity.getSystemService(UiModeManager.class)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
		assertTrue(utilities.IsTelevisionDevice());
	}

	@Test
	public void sendAppToBackground()
	{
		assertTrue(utilities.SendAppToBackground());
	}

	@Test
	public void getDeviceAPILevel()
	{
		// Expects the SDK level that Robolectric emulates for this run.
		assertEquals(35, utilities.GetDeviceAPILevel());
	}

	@Test
	public void defaultsWithoutActivity()
	{
		// A null activity must give empty or false results rather than throwing.
		HSHNativeUtilities none = new HSHNativeUtilities(null);
		assertEquals("", none.GetBundleVersion());
		assertFalse(none.IsTouchInputSupported());
		assertFalse(none.IsTelevisionDevice());
		assertFalse(none.SendAppToBackground());
	}
}
