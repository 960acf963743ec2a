// Stand-in: Xiaomi sign-in's app types.
package com.xiaomi.gamecenter.sdk.entry;

public enum MiAppType {
	offline
}
