// Stand-in: China Telecom billing's listener.
package cn.egame.terminal.paysdk;

import java.util.Map;

public interface EgamePayListener {
	void paySuccess(Map<String, String> paramMap);
	void payFailed(Map<String, String> paramMap, int errorCode);
	void payCancel(Map<String, String> paramMap);
}
