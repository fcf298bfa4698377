/*
 * An unchecked exception that carries the Play services Feature that was not available; its
 * message is "Missing " followed by the feature's string form.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException
{
    public final Feature feature;
    
    public MissingFeatureException(final Feature feature) {
        this.feature = feature;
    }
    
    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
