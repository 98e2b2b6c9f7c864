/*
 * Answers device and app queries for Unity-side callers through a lazily created shared instance
 * tied to the Unity player's current activity. Each query reads either from that activity's
 * application context or from static platform values. Activity-dependent queries return an empty
 * string or false when the activity is null. The activity is captured once, when the shared
 * instance is first created.
 */
package com.JALLEVEL.NativeUtilities;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.Locale;

public class HSHNativeUtilities
{
	private static HSHNativeUtilities instance;
	
	/**
	 * The activity is read only on the first call, and later calls reuse that instance even if
	 * Unity's current activity changes.
	 */
	public static HSHNativeUtilities  GetInstance() 
	{
		if(instance == null)
		{
			instance = new HSHNativeUtilities(UnityPlayer.currentActivity);
		}

		return instance;
	}
	
	private Activity mActivity;
	
	public HSHNativeUtilities(Activity currentActivity)
	{
		if(currentActivity != null)
		{
			Log.i("HSHNativeUtilities", "Constructor called with currentActivity = " + currentActivity);
		}
		else
		{
			Log.i("HSHNativeUtilities", "Constructor called with null activity!");
		}

		mActivity = currentActivity;
	}
	
	public String GetBundleVersion()
	{
		String bundleVersion = "";
		
		if(mActivity != null)
		{
			Context mContext = mActivity.getApplicationContext();
            
			PackageManager packageManager = mContext.getPackageManager();
	        
			try 
			{
				PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
				
				// For example, versionName "1.2" with versionCode 7 gives "1.2 (7)". A lookup
				// failure leaves the empty string.
				bundleVersion = packageInfo.versionName + " (" + packageInfo.versionCode + ")";
			}
			catch (PackageManager.NameNotFoundException e) 
			{
				e.printStackTrace();
			}		
		}
		
		return bundleVersion;
	}
	
	public String GetDeviceLanguage()
	{
		// Locale's toString joins language and country with an underscore, such as "en_US".
		return Locale.getDefault().toString();
	}
	
	public boolean IsTouchInputSupported()
	{
		boolean touchInputSupported = false;
		
		if(mActivity != null)
		{
			Context mContext = mActivity.getApplicationContext();
	        PackageManager pm = mContext.getPackageManager();

	        if(pm!= null)
	        {
	        	touchInputSupported = pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
	        }        
		}
		
		return touchInputSupported;
	}
	
	public boolean IsTelevisionDevice()
	{
		boolean isTelevisionDevice = false;
		
		// The UI mode type is only checked on API 13 or newer, so older devices report false.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2 && mActivity != null)
		{
			Context mContext = mActivity.getApplicationContext();
			UiModeManager uiModeManager = (UiModeManager) mContext.getSystemService(Context.UI_MODE_SERVICE);
			
			if(uiModeManager != null)
			{
				isTelevisionDevice = uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
			}
		}
		
		return isTelevisionDevice;
	}
	
	public boolean SendAppToBackground()
	{
		boolean sendAppToBackgroundRetVal = false;
		
		if(mActivity != null)
		{
			// Passing true moves the whole task back even when this activity is not the task's
			// root. The result reports whether the task moved.
			sendAppToBackgroundRetVal = mActivity.moveTaskToBack(true);
		}
		
		return sendAppToBackgroundRetVal;
	}
	
	public int GetDeviceAPILevel()
	{
		return Build.VERSION.SDK_INT;
	}
}
