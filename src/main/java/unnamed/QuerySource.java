package unnamed;

/** A database query: its SQL, how many values it binds, and how it binds them. */
public interface QuerySource {
    String getTitle();

    int size2();

    void writeFields(StatementBinder binder);
}
