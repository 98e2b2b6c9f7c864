/*
 * Plays Unity's part by setting the current activity and then calling every plug-in query once,
 * printing each result instead of asserting it, so this test fails only if a call throws.
 */
package com.JALLEVEL.NativeUtilities;

import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Does Unity's part: hands over the game's activity and calls the plug-in.
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
	@Test
	public void run()
	{
		// GetInstance is given the activity through currentActivity, so the field must be set
		// before the first call.
		UnityPlayer.currentActivity = HSHNativeUtilitiesTest.gameActivity();
		HSHNativeUtilities utilities = HSHNativeUtilities.GetInstance();
		System.out.println("GetBundleVersion: " + utilities.GetBundleVersion()
			+ "\nGetDeviceLanguage: " + utilities.GetDeviceLanguage()
			+ "\nIsTouchInputSupported: " + utilities.IsTouchInputSupported()
			+ "\nIsTelevisionDevice: " + utilities.IsTelevisionDevice()
			+ "\nSendAppToBackground: " + utilities.SendAppToBackground()
			+ "\nGetDeviceAPILevel: " + utilities.GetDeviceAPILevel());
	}
}
