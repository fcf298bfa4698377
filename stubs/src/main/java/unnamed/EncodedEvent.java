// Stand-in for Firebase datatransport's encoded event: the name, encoded payload and time stamps
// of one event ready to be stored.
package unnamed;

import java.util.Map;

public final class EncodedEvent {
    public String name;
    public PayloadWrapper encodedPayload;
    public long eventTime;
    public long uptime;
    public Integer code;
    public Integer productId;
    public Map extras;
}
