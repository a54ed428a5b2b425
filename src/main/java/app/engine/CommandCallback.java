/*
 * Callback through which these commands return the request together with its EngineRes.
 */
package app.engine;

import com.smart.oem.client.engine.bean.EngineReq;
import com.smart.oem.client.engine.bean.EngineRes;

/**
 * 类,接口等的描述：指令回调接口
 *
 */
public interface CommandCallback {

    public void onEngineCallBack(EngineReq request, EngineRes rsp);
}
