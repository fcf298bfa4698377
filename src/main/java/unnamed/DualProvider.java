package unnamed;

public interface DualProvider {
    PrimarySource getPrimary();

    CreationExtras2 getSecondary();
}
