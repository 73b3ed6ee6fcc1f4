// Stand-in for the player's HTTP data source (not served by a registry): its builder holds the user
// agent and the redirect setting.
package datasource;

public class StandardHttpStreamSource implements HttpStreamSource {

    public static class Builder implements HttpStreamSource.Provider {
        public String userAgent;
        public boolean crossProtocolRedirects;

        public Builder withUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder withCrossProtocolRedirects(boolean crossProtocolRedirects) {
            this.crossProtocolRedirects = crossProtocolRedirects;
            return this;
        }
    }
}
