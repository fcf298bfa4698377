// Stand-in for Firebase components' event publisher.
package unnamed;

public interface EventPublisher {
}
