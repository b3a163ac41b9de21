/*
 * Keeps the device's channel subscriptions on the web service and the local copy in the channel
 * repository in step. Each public call reads the stored devices and uses only the first one's
 * token, and does nothing when ListUtils.isValidList rejects that list. When the service accepts a
 * subscribe or unsubscribe, the subscribed channels are fetched again and that list replaces every
 * local channel row. Network IOExceptions are printed and swallowed, so callers get neither a
 * result nor an error.
 */
package com.calnolin.android.messagessdk.controller;

import com.calnolin.android.messagessdk.controller.contract.ChannelsController;
import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.models.Channel;
import com.calnolin.android.messagessdk.models.Device;
import com.calnolin.android.messagessdk.utils.Logger;
import com.calnolin.android.messagessdk.web.contract.ChannelsClient;
import com.calnolin.android.messagessdk.web.contract.PostSubscribeToChannelRequest;
import com.calnolin.android.messagessdk.web.requests.GetSubscribedChannelsRequest;
import com.calnolin.android.messagessdk.web.requests.PostUnsubscribeToChannelRequest;
import com.calnolin.android.messagessdk.web.responses.GetSubscribedChannelsResponse;
import com.calnolin.utils.ListUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BaseChannelsController implements ChannelsController {

    private static final String TAG = BaseChannelsController.class.getSimpleName();

    private ChannelsClient channelsClient;
    private ChannelRepository channelRepository;
    private DeviceRepository deviceRepository;

    @Inject
    public BaseChannelsController(ChannelsClient channelsClient, ChannelRepository channelRepository, DeviceRepository deviceRepository) {
        this.channelsClient = channelsClient;
        this.channelRepository = channelRepository;
        this.deviceRepository = deviceRepository;
    }

    /**
     * A non-null reply counts as success and triggers the local resync. A null reply leaves the
     * local rows untouched.
     */
    @Override
    public void subscribeToChannels(List<String> channelNames) {
        List<Device> devices = deviceRepository.fetchAll();
        if (ListUtils.isValidList(devices)) {
            Device device = devices.get(0);

            try {
                if (channelsClient.postSubscribeToChannels(new PostSubscribeToChannelRequest(channelNames, device.getToken())) != null) {
                    onChannelsUpdateSuccess(device.getToken());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Success here is the boolean from the client, unlike subscribe. On false the call only logs
     * that the channels were already unsubscribed and does not resync.
     */
    @Override
    public void unsubscribeToChannels(List<String> channelNames) {
        List<Device> devices = deviceRepository.fetchAll();
        if (ListUtils.isValidList(devices)) {
            Device device = devices.get(0);

            try {
                boolean isUnsubscribed = channelsClient.postUnsubscribeToChannels(new PostUnsubscribeToChannelRequest(channelNames, device.getToken()));

                if (isUnsubscribed) {
                    Logger.i(TAG, "Unsubscribed from channels " + channelNames.size());
                    Logger.i(TAG, "Unsubscribed from channels " + channelNames);

                    onChannelsUpdateSuccess(device.getToken());
                } else {
                    Logger.i(TAG, "Already unsubscribed from channels " + channelNames);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the server-side subscription set with newChannelNames. If the current list comes
     * back null, the method only subscribes. Otherwise it unsubscribes from every listed channel
     * first and then subscribes, so the order matters. Example: the server has A and B and the new
     * names are B and C, so it unsubscribes A and B, then subscribes B and C.
     */
    @Override
    public void setupSubscribedChannels(List<String> newChannelNames) {
        List<Device> devices = deviceRepository.fetchAll();

        if(ListUtils.isValidList(devices)) {
            Device device = devices.get(0);

            try {
                GetSubscribedChannelsResponse getSubscribedChannelsResponse = channelsClient.getSubscribedChannels(new GetSubscribedChannelsRequest(device.getToken()));

                if(getSubscribedChannelsResponse != null) {
                    onGetChannelsForUnsubscribe(getSubscribedChannelsResponse.getChannels(), newChannelNames);
                } else {
                    subscribeToChannels(newChannelNames);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Names keep the server's order. An empty server list still sends an unsubscribe with no names
     * before the subscribe.
     */
    private void onGetChannelsForUnsubscribe(List<Channel> channels, List<String> newChannelNames) {
        List<String> channelNames = new ArrayList<>(channels.size());
        for(Channel channel : channels) {
            channelNames.add(channel.getName());
        }

        unsubscribeToChannels(channelNames);
        subscribeToChannels(newChannelNames);
    }

    /**
     * A null reply keeps the local rows. An IOException stores an empty list instead, so a failed
     * fetch leaves no local channels.
     */
    private void onChannelsUpdateSuccess(String token) {
        GetSubscribedChannelsRequest getSubscribedChannelsRequest = new GetSubscribedChannelsRequest(token);

        try {
            GetSubscribedChannelsResponse getSubscribedChannelsResponse = channelsClient.getSubscribedChannels(getSubscribedChannelsRequest);

            if(getSubscribedChannelsResponse != null) {
                setLocalChannels(getSubscribedChannelsResponse.getChannels());
            }
        } catch (IOException e) {
            setLocalChannels(new ArrayList<Channel>(0));
            e.printStackTrace();
        }
    }

    /**
     * Replaces rather than merges: all existing rows are removed first, so channels dropped on the
     * server also disappear locally.
     */
    private void setLocalChannels(List<Channel> channels) {
        List<Channel> localChannels = channelRepository.fetchAll();

        Logger.i(TAG, "Removing " + localChannels.size() + " local channels");
        Logger.i(TAG, "Removing local channels: " + localChannels);

        channelRepository.removeElements(localChannels);
        channelRepository.addElements(channels);

        Logger.i(TAG, "Subscribed to " + channels.size() + " new channels");
        Logger.i(TAG, "Subscribed channels: " + channels);
    }
}
