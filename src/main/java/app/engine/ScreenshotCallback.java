/*
 * Receives the background screenshot API response and turns it into engine results for the request
 * that started it. On failure the server's message is passed straight on. On success each returned
 * picture URL is loaded as a bitmap through Glide, and an ImageLoadListener built from this
 * callback reports the outcome, reading command, commandCallback and request from it.
 */
package app.engine;

import com.bumptech.glide.Glide;
import com.iaiphone.app.R;
import com.smart.oem.client.bean.ScreenShotOemRes;
import com.smart.oem.client.engine.bean.EngineReq;
import com.smart.oem.client.engine.bean.EngineRes;

import java.util.ArrayList;
import java.util.List;

import util.Logger;

public class ScreenshotCallback extends RequestCallback2<ArrayList<ScreenShotOemRes>> {

    public final ScreenshotPhoneCommand command;
    public final CommandCallback commandCallback;
    public final EngineReq request;

    /**
     * baseCallback goes to the parent class while callback is kept for reporting;
     * ScreenshotPhoneCommand passes the same callback for both.
     */
    public ScreenshotCallback(ScreenshotPhoneCommand screenshotPhoneCommand, CommandCallback baseCallback, CommandCallback callback, EngineReq engineReq) {
        super(baseCallback);
            command = screenshotPhoneCommand;
            commandCallback = callback;
            request = engineReq;
    }

    @Override
    public void onFail(String errorMsg, int errorCode) {

        Logger.i(command.key(), "getScreenshotInstanceOem errorMsg" + errorMsg);

            commandCallback.onEngineCallBack(request, new EngineRes(400, errorMsg, 400));


    }

    @Override
    public void onSuccess(ArrayList<ScreenShotOemRes> resource) {

            List<ScreenShotOemRes> data = resource;

            // A null or empty list gives the screenshot-fail result without any image load.
            if (data != null && data.size() > 0) {

                for (ScreenShotOemRes temp : data) {
                    String url = temp.getPicUrl();
                    try {
                        // get() waits for each load to finish before the next URL starts, so two
                        // pictures mean two reports, each carrying the full list.
                        Glide.with(ScreenshotPhoneCommand.getContext(command))
                                .asBitmap()
                                .load(url)
                                .listener(new ImageLoadListener(ScreenshotCallback.this, resource))
                                .submit().get();
                    } catch (Exception e) {
                        commandCallback.onEngineCallBack(request, new EngineRes(400, ScreenshotPhoneCommand.getContext(command).getString(R.string.agentScreenshotPhoneFail), 400));
                    }
                }

            } else {
                commandCallback.onEngineCallBack(request, new EngineRes(400, ScreenshotPhoneCommand.getContext(command).getString(R.string.agentScreenshotPhoneFail), 400));
            }

    }
}
