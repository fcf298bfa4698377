// Stand-in for Firebase sessions' settings repository.
package unnamed;

public interface SettingsRepository {
}
