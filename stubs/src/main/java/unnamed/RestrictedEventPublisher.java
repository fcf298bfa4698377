// Stand-in for the publisher Firebase components hand out in place of the real one, limited to the
// events a component declared.
package unnamed;

public final class RestrictedEventPublisher implements EventPublisher {
}
