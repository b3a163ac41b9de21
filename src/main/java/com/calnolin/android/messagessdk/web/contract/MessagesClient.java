package com.calnolin.android.messagessdk.web.contract;

import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.android.messagessdk.web.requests.GetSingleMessageRequest;

import java.io.IOException;
import java.util.List;

/**
 * Reads an app's messages from the messages server. A refused call gives null.
 */
public interface MessagesClient {

    List<Message> getMessages(int applicationId) throws IOException;

    Message getMessage(GetSingleMessageRequest request) throws IOException;
}
