/*
 * Holds one TV channel's data as public fields with matching getters and setters: display name,
 * image URL, channel id, several link strings, a stream id and a list of EpgEvent entries. Callers
 * can read or write each value either directly or through the accessors. The class has no logic of
 * its own.
 */
package app.model;

import java.util.ArrayList;

public class Channel {

    public String linkLive;
    public String name;
    public String premiered;
    public String link;
    public String imageURL;
    public String channelID;
    /**
     * This list has no initial value, so getEventList returns null until setEventList is called.
     */
    public ArrayList<EpgEvent> eventList;
    public String streamId;

    public String url;

    /**
     * This setter assigns imageURL, not the separate url field, even though its parameter is named
     * url.
     */
    public void setImageURL(String url) {
        this.imageURL = url;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLinkLive() {
        return linkLive;
    }

    public String getName() {
        return name;
    }

    public String getPremiered() {
        return premiered;
    }
    public void setLink(String linkP) {
        this.link = linkP;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setPremiered(String premieredP) {
        this.premiered = premieredP;
    }

    public String getLink() {
        return link;
    }

    public void setLinkLive(String linkLiveParam) {
        this.linkLive = linkLiveParam;
    }

    public ArrayList<EpgEvent> getEventList() {
        return eventList;
    }

    public void setEventList(ArrayList<EpgEvent> eventList) {
        this.eventList = eventList;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    public String getUrl() {
        return url;
    }

    /**
     * Only the image URL, name and id are set here; every other field, eventList included, stays
     * null.
     */
    public Channel(String imageURL, String name, String channelID) {
        this.imageURL = imageURL;
        this.name = name;
        this.channelID = channelID;
    }
    /**
     * Every field stays null, so callers must fill the object through the setters or the public
     * fields.
     */
    public Channel() {
    }

}
