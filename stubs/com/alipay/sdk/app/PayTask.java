/*
 * Stand-in for the Alipay SDK's PayTask. A billing service is not rebuilt here: pay answers that
 * the payment was not made (cancelled by the user). Only a test's own call sets another answer.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static String answer = "resultStatus={6001};memo={用户取消};result={}";

    public PayTask(Activity activity) {
    }

    /** Blocks like the real call; returns the result string. */
    public String pay(String orderInfo) {
        // orderInfo is ignored here, unlike the real SDK.
        return answer;
    }

    /** For tests only. */
    public static void answerForTest(String result) {
        answer = result;
    }
}
