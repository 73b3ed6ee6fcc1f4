/*
 * Describes one program-guide entry with a start time, an end time, a title, a subtitle and UI
 * flags. It links to its channel both as a Channel object and as a separate id string. isAiring
 * compares start and end against System.currentTimeMillis, so its result is only meaningful when
 * both hold epoch milliseconds.
 */
package app.model;

public class EpgEvent {

    public String eventId;
    public long start;
    public long end;
    /**
     * This reference and channelId below are set independently; nothing here keeps them
     * consistent.
     */
    public Channel channel;
    public String title;
    public boolean selected;
    public String subtitle;
    /**
     * This is explicitly false, which is also the field's default value.
     */
    public boolean hasProgram = false;
    public String channelId;

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getEventId() {
        return eventId;
    }

    public void setHasProgram(boolean hasProgram) {
        this.hasProgram = hasProgram;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public long getStart() {
        return start;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public Channel getChannel() {
        return channel;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public boolean getSelected() {
        return selected;
    }

    /**
     * Both bounds are inclusive, so with start 1000 and end 2000 the method returns true at
     * exactly 2000. When end is before start the result is always false. After the no-argument
     * constructor, start and end are both 0, so the result is false.
     */
    public boolean isAiring() {
        long currentTime = System.currentTimeMillis();
        return currentTime >= start && currentTime <= end;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean getHasProgram(){
        return hasProgram;
    }

    /**
     * Sets selected to false, its default value anyway. The channel, the ids and the subtitle stay
     * null.
     */
    public EpgEvent(long start, long end, String title) {
        this.start = start;
        this.end = end;
        this.title = title;
        this.selected = false;
    }

    public EpgEvent() {
    }
}
