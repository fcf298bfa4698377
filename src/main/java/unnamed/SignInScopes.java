/*
 * Holds a shared ClientFactory built with 0; the static initializer constructs Scope objects for
 * profile and email when the class loads.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {

    public static final ClientFactory DEFAULT_SCOPES = new ClientFactory(0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }

}
