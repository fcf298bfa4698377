// Stand-in for Firebase sessions' settings provider.
package unnamed;

public interface SettingsSource {
}
