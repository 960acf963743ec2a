// Stand-in: Xiaomi sign-in; it signs nothing in.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public class MiCommplatform {
	public static void Init(Activity activity, MiAppInfo appInfo) {
	}
}
