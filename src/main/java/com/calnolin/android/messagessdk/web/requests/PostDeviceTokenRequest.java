/*
 * Body of the device registration call: the push token, sender id and application id, which Gson
 * writes under the keys Token, SenderId and ApplicationId.
 */
package com.calnolin.android.messagessdk.web.requests;

import com.google.gson.annotations.SerializedName;

public class PostDeviceTokenRequest {

    @SerializedName("Token")
    private String token;

    @SerializedName("SenderId")
    private String senderId;

    @SerializedName("ApplicationId")
    private int applicationId;

    public PostDeviceTokenRequest(String token, String senderId, int applicationId) {
        this.token = token;
        this.senderId = senderId;
        this.applicationId = applicationId;
    }
}
