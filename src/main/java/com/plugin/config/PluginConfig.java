/*
 * Loads settings once from the plugin_config.properties asset into a shared static table, which
 * getConfig reads with a fallback supplied on each call.
 */
package com.plugin.config;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PluginConfig {
	private static Properties s_config = new Properties();

	/**
	 * Call this before getConfig; if the asset is absent or unreadable, the error is swallowed.
	 */
	public static void init(Context context) {
		try (InputStream in = context.getAssets().open("plugin_config.properties")) {
			s_config.load(in);
		} catch (IOException e) {
			// no file: every key keeps its default
		}
	}

	public static String getConfig(String key, String defaultValue) {
		return s_config.getProperty(key, defaultValue);
	}
}
