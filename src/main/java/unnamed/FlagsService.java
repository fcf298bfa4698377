package unnamed;

/**
 * The flags service used when no other provider is installed.
 */
public class FlagsService {
}
