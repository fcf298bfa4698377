/*
 * Holds one Account constant, named "shared" with type "mobstore", for shared use.
 */
package unnamed;

import android.accounts.Account;

public abstract class SharedAccountHolder {

    public static final Account sharedAccount = new Account("shared", "mobstore");
}
