/*
 * Immutable value object grouping a URI, a default message, a handler and a migration list. Its
 * equality, hash and text forms also fold in fixed settings that are not stored in fields.
 */
package unnamed;

import android.net.Uri;

public final class ProtoDataStoreConfig {
    public final MigrationList migrations;
    public final MessageDefault schema;
    public final Uri uri;
    public final ProtoHandler handler;

    public ProtoDataStoreConfig(Uri uri, MessageDefault messageDefault, ProtoHandler protoHandler, MigrationList migrationList) {
        this.uri = uri;
        this.schema = messageDefault;
        this.handler = protoHandler;
        this.migrations = migrationList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtoDataStoreConfig)) {
            return false;
        }
        ProtoDataStoreConfig protoDataStoreConfig = (ProtoDataStoreConfig) obj;
        // Fields are compared in order with short-circuiting. Calling equals on this instance's
        // fields requires all four to be non-null.
        return this.uri.equals(protoDataStoreConfig.uri) && this.schema.equals(protoDataStoreConfig.schema) && this.handler.equals(protoDataStoreConfig.handler) && this.migrations.equals(protoDataStoreConfig.migrations);
    }

    @Override
    public final int hashCode() {
        // Each part is folded in by XOR with the running value and then multiplied by 1000003. The
        // last two constants are the Boolean hash codes of true (1231) and false (1237), matching
        // the fixed flags reported by toString.
        return ((((((((((((this.uri.hashCode() ^ 1000003) * 1000003) ^ this.schema.hashCode()) * 1000003) ^ this.handler.hashCode()) * 1000003) ^ this.migrations.hashCode()) * 1000003) ^ TypedDispatcher.KIND_THIRTEEN.hashCode()) * 1000003) ^ 1231) * 1000003) ^ 1237;
    }

    @Override
    public final String toString() {
        // The variant kind and both boolean flags are constants here, so two instances differ in
        // text only through the four stored fields.
        return "ProtoDataStoreConfig{uri=" + this.uri.toString() + ", schema=" + this.schema.toString() + ", handler=" + this.handler + ", migrations=" + this.migrations + ", variantConfig=" + TypedDispatcher.KIND_THIRTEEN.toString() + ", useGeneratedExtensionRegistry=true, enableTracing=false}";
    }
}
