/*
 * Initializes plugin config and loads the megjb native library once, at process start.
 */
package com.sdk.fitfun;

import android.app.Application;

import com.plugin.config.PluginConfig;

public class GameApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		PluginConfig.init(this);
		System.loadLibrary("megjb");
	}
	
	
}
