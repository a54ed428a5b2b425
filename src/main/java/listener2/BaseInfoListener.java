/*
 * Callback that receives a list of BaseInfo items with an integer device type.
 */
package listener2;

import com.smart.oem.sdk.plus.ui.bean.BaseInfo;

import java.util.List;

public interface BaseInfoListener {
    void onListListener(List<BaseInfo> baseInfoList, int deviceType);
}
