/*
 * Turns the raw result map of the Alipay SDK into two string fields, resultStatus and result.
 */
package com.smart.oem.client.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result map of the Alipay SDK (PayTask.payV2).
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public PayResult(Map<String, String> rawResult) {
        // With a null map both fields stay null, and no exception is thrown.
        if (rawResult == null) {
            return;
        }
        // Keys other than the two known ones are ignored. A missing key leaves its field null, and
        // TextUtils.equals also accepts a null key.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            }
        }
    }
}
