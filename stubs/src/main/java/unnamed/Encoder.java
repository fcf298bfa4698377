// Stand-in for Firebase datatransport's transformer: turns an event payload into the bytes sent.
package unnamed;

public interface Encoder {
    Object apply(Object payload);
}
