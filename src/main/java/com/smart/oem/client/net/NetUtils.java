package com.smart.oem.client.net;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds the JSON bodies of the server calls.
 */
public class NetUtils {

    public static final String TYPE_JSON = "application/json; charset=utf-8";

    private static final Gson GSON = new Gson();

    /** The map as a JSON object; entries with a null value are left out. */
    public static RequestBody getJsonRequestBodyByMap(Map<String, Object> params) {
        return RequestBody.create(MediaType.parse(TYPE_JSON), GSON.toJson(params));
    }

    /** {"userPhoneIds": [...]} */
    public static RequestBody getUserPhoneIdsBody(Long[] userPhoneIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("userPhoneIds", userPhoneIds);
        return getJsonRequestBodyByMap(params);
    }

    /** {"userPhoneIds": [...], "rootStatus": 1 on / 0 off} */
    public static RequestBody phoneSetRoot(Long[] userPhoneIds, int rootStatus) {
        Map<String, Object> params = new HashMap<>();
        params.put("userPhoneIds", userPhoneIds);
        params.put("rootStatus", rootStatus);
        return getJsonRequestBodyByMap(params);
    }

    /**
     * Asks for a verification code by SMS: {"mobile", "scene"}. The scene says what the code is
     * for (1 log in or register, 4 reset the password, ...); an empty mobile means the logged-in
     * user's own number.
     */
    public static RequestBody getVerifyCode(String mobile, int scene) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("scene", scene);
        return getJsonRequestBodyByMap(params);
    }

    /**
     * Submits the order of the goods an activation code buys: {"payChannel",
     * "captchaVerification", "submitTime"}.
     */
    public static RequestBody activationSubmit(int payChannel, String captchaVerification, long submitTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("payChannel", payChannel);
        params.put("captchaVerification", captchaVerification);
        params.put("submitTime", submitTime);
        return getJsonRequestBodyByMap(params);
    }

    /**
     * Step 1 of an upload (ApiService.fileUploadConfigStep1): {"module", "fileSuffix", "fileSize",
     * "fileMd5", "uploadToIdc", "publicRead"}. The chat's voice clips go up as module "MERCHANT",
     * suffix "mp3", readable by the speech recognition ("true", "true").
     */
    public static RequestBody uploadConfigImgStep1(String module, String fileSuffix, String fileSize, String fileMd5,
                                                   String uploadToIdc, String publicRead) {
        Map<String, Object> params = new HashMap<>();
        params.put("module", module);
        params.put("fileSuffix", fileSuffix);
        params.put("fileSize", fileSize);
        params.put("fileMd5", fileMd5);
        params.put("uploadToIdc", uploadToIdc);
        params.put("publicRead", publicRead);
        return getJsonRequestBodyByMap(params);
    }

    /** Speech recognition of the sound file at url: {"url", "format"} (e.g. "mp3"). */
    public static RequestBody asrSubmit(String url, String format) {
        Map<String, Object> params = new HashMap<>();
        params.put("url", url);
        params.put("format", format);
        return getJsonRequestBodyByMap(params);
    }

    /** The result of the recognition task with this id: {"id"}. */
    public static RequestBody asrQuery(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return getJsonRequestBodyByMap(params);
    }

    /** Pays the pay order with this id through a channel ("alipay_app", "wx_app", ...): {"id", "channelCode"}. */
    public static RequestBody getPayment(long payOrderId, String channelCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", payOrderId);
        params.put("channelCode", channelCode);
        return getJsonRequestBodyByMap(params);
    }

    /**
     * An order of count units of a SKU (ApiService.orderCreate): {"bizType" (0 buy, 1 renew the
     * userPhoneIds), "pointStatus": false, "items": [{"skuId", "count", "userPhoneIds"}],
     * "checkStock"}, plus "couponId", "remark", "channelCode" and "resourcePageId" (an influencer
     * page) when given.
     */
    public static RequestBody orderCreate(int bizType, long skuId, int count, List<Long> userPhoneIds, String remark,
                                          String channelCode, boolean checkStock, Long couponId, Long resourcePageId) {
        Map<String, Object> item = new HashMap<>();
        item.put("skuId", skuId);
        item.put("count", count);
        item.put("userPhoneIds", userPhoneIds);
        List<Object> items = new ArrayList<>();
        items.add(item);
        Map<String, Object> params = new HashMap<>();
        params.put("bizType", bizType);
        params.put("pointStatus", false);
        params.put("items", items);
        params.put("checkStock", checkStock);
        params.put("couponId", couponId);
        if (remark != null && !remark.isEmpty()) {
            params.put("remark", remark);
        }
        if (channelCode != null && !channelCode.isEmpty()) {
            params.put("channelCode", channelCode);
        }
        if (resourcePageId != null && resourcePageId != 0) {
            params.put("resourcePageId", resourcePageId);
        }
        return getJsonRequestBodyByMap(params);
    }

    /**
     * The price of an order of a package before it is made (ApiService.calculatePrice):
     * {"bizType", "items": [{"spuId", "count", "userPhoneIds"}], "phoneSnapshotId" when given}.
     */
    public static RequestBody calculatePrice(int bizType, long spuId, int count, List<Long> userPhoneIds, Long phoneSnapshotId) {
        Map<String, Object> item = new HashMap<>();
        item.put("spuId", spuId);
        item.put("count", count);
        item.put("userPhoneIds", userPhoneIds);
        List<Object> items = new ArrayList<>();
        items.add(item);
        Map<String, Object> params = new HashMap<>();
        params.put("bizType", bizType);
        params.put("items", items);
        params.put("phoneSnapshotId", phoneSnapshotId);
        return getJsonRequestBodyByMap(params);
    }

    /** A screenshot of each of these phones: {"userPhoneIds", "type"} (e.g. "ONCE"). */
    public static RequestBody getScreenshotInstance(Long[] userPhoneIds, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("userPhoneIds", userPhoneIds);
        params.put("type", type);
        return getJsonRequestBodyByMap(params);
    }
}
