// Stand-in: China Mobile billing, unpaid (2, failed).
package cn.cmgame.billing.api;

import android.app.Activity;

public class GameInterface {
	public static int s_resultCode = 2;
	public static Object s_extra = "";

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static void initializeApp(Activity activity) {
	}

	public static void doBilling(Activity activity, boolean useSms, boolean isRepeated, String billingIndex, String cpParam, IPayCallback callback) {
		// Answers at once with the preset code and charges nothing.
		callback.onResult(s_resultCode, billingIndex, s_extra);
	}
}
