// Stand-in for Unity's player class, which Unity supplies in a game and sets to the game's activity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer
{
	/**
	 * Stays null in this stub until a test assigns it.
	 */
	public static Activity currentActivity;
}
