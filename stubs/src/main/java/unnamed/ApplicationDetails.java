// Stand-in for Firebase sessions' application details.
package unnamed;

public interface ApplicationDetails {
}
