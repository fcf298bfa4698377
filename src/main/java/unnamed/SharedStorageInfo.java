/*
 * Immutable value object for shared-storage configuration, fully set by the constructor, which
 * rejects null for every reference argument. equals compares all eleven fields in declaration
 * order, booleans with != and the rest through Checks2.equal, returning false at the first
 * mismatch. hashCode mixes ten of them and leaves out clientFlags, which still keeps equal objects
 * hashing alike. toString names every field inside a presized StringBuilder.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class SharedStorageInfo {
   public final boolean shouldUseSharedStorage;
   /**
    * Declared as List but assigned from an ImmutableArray, so ImmutableArray has to be a List type
    * for this to compile.
    */
   public final List enabledBackings;
   public final ByteSequence secret;
   public final String dirPath;
   public final String gmsCoreDirPath;
   public final List includeStaticConfigPackages;
   public final List excludeStaticConfigPackages;
   public final boolean hasStorageInfoFromGms;
   public final boolean allowEmptySnapshotToken;
   public final boolean enableCommitV2Api;
   public final ClientFlags clientFlags;

   public SharedStorageInfo(boolean shouldUseSharedStorage, ImmutableArray enabledBackings, ByteSequence secret, String dirPath, String gmsCoreDirPath, ImmutableArray includeStaticConfigPackages, ImmutableArray excludeStaticConfigPackages, boolean hasStorageInfoFromGms, boolean allowEmptySnapshotToken, boolean enableCommitV2Api, ClientFlags clientFlags) {
      // Each check throws NullPointerException before any field is assigned, so no partly filled
      // instance is ever returned.
      Objects.requireNonNull(enabledBackings);
      Objects.requireNonNull(secret);
      Objects.requireNonNull(dirPath);
      Objects.requireNonNull(gmsCoreDirPath);
      Objects.requireNonNull(includeStaticConfigPackages);
      Objects.requireNonNull(excludeStaticConfigPackages);
      Objects.requireNonNull(clientFlags);
      this.shouldUseSharedStorage = shouldUseSharedStorage;
      this.enabledBackings = enabledBackings;
      this.secret = secret;
      this.dirPath = dirPath;
      this.gmsCoreDirPath = gmsCoreDirPath;
      this.includeStaticConfigPackages = includeStaticConfigPackages;
      this.excludeStaticConfigPackages = excludeStaticConfigPackages;
      this.hasStorageInfoFromGms = hasStorageInfoFromGms;
      this.allowEmptySnapshotToken = allowEmptySnapshotToken;
      this.enableCommitV2Api = enableCommitV2Api;
      this.clientFlags = clientFlags;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once; null or an object of another class fails
      // instanceof and gives false.
      if (this == other) {
         return true;
      } else if (!(other instanceof SharedStorageInfo)) {
         return false;
      } else {
         SharedStorageInfo that = (SharedStorageInfo)other;
         if (this.shouldUseSharedStorage != that.shouldUseSharedStorage) {
            return false;
         } else if (!Checks2.equal(this.enabledBackings, that.enabledBackings)) {
            return false;
         } else if (!Checks2.equal(this.secret, that.secret)) {
            return false;
         } else if (!Checks2.equal(this.dirPath, that.dirPath)) {
            return false;
         } else if (!Checks2.equal(this.gmsCoreDirPath, that.gmsCoreDirPath)) {
            return false;
         } else if (!Checks2.equal(this.includeStaticConfigPackages, that.includeStaticConfigPackages)) {
            return false;
         } else if (!Checks2.equal(this.excludeStaticConfigPackages, that.excludeStaticConfigPackages)) {
            return false;
         } else if (this.hasStorageInfoFromGms != that.hasStorageInfoFromGms) {
            return false;
         } else if (this.allowEmptySnapshotToken != that.allowEmptySnapshotToken) {
            return false;
         } else if (this.enableCommitV2Api != that.enableCommitV2Api) {
            return false;
         } else {
            return Checks2.equal(this.clientFlags, that.clientFlags);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Objects.hash boxes the booleans. Leaving clientFlags out only makes collisions more
      // likely, since equals still compares it.
      return Objects.hash((Object) Boolean.valueOf(this.shouldUseSharedStorage), (Object)this.enabledBackings, (Object)this.secret, (Object)this.dirPath, (Object)this.gmsCoreDirPath, (Object)this.includeStaticConfigPackages, (Object)this.excludeStaticConfigPackages, (Object)Boolean.valueOf(this.hasStorageInfoFromGms), (Object)Boolean.valueOf(this.allowEmptySnapshotToken), (Object)Boolean.valueOf(this.enableCommitV2Api));
   }

   @Override
   public final String toString() {
      // Copying to locals means each field is read once for both the length sum and the append
      // chain.
      boolean useShared = this.shouldUseSharedStorage;
      List backings = this.enabledBackings;
      ByteSequence secretValue = this.secret;
      String dir = this.dirPath;
      String gmsCoreDir = this.gmsCoreDirPath;
      List includePackages = this.includeStaticConfigPackages;
      List excludePackages = this.excludeStaticConfigPackages;
      boolean hasGmsInfo = this.hasStorageInfoFromGms;
      boolean allowEmptyToken = this.allowEmptySnapshotToken;
      boolean commitV2 = this.enableCommitV2Api;
      ClientFlags flags = this.clientFlags;
      // The capacity adds each value's string length to the fixed label lengths, so the builder is
      // sized to the output. For example, 59 is the 41 characters of
      // "SharedStorageInfo(shouldUseSharedStorage=" plus the 18 of ", enabledBackings=", 9 is ",
      // secret=", and the final 1 is ")".
      return new StringBuilder((((((((((((((String.valueOf(useShared).length() + 59) + String.valueOf(backings).length()) + 9) + String.valueOf(secretValue).length()) + 10) + String.valueOf(dir).length()) + 17) + String.valueOf(gmsCoreDir).length()) + 30) + String.valueOf(includePackages).length()) + 30) + String.valueOf(excludePackages).length()) + 24) + String.valueOf(hasGmsInfo).length() + 26 + String.valueOf(allowEmptyToken).length() + 20 + String.valueOf(commitV2).length() + 14 + String.valueOf(flags).length() + 1).append("SharedStorageInfo(shouldUseSharedStorage=").append(useShared).append(", enabledBackings=").append(backings).append(", secret=").append(secretValue).append(", dirPath=").append(dir).append(", gmsCoreDirPath=").append(gmsCoreDir).append(", includeStaticConfigPackages=").append(includePackages).append(", excludeStaticConfigPackages=").append(excludePackages).append(", hasStorageInfoFromGms=").append(hasGmsInfo).append(", allowEmptySnapshotToken=").append(allowEmptyToken).append(", enableCommitV2Api=").append(commitV2).append(", clientFlags=").append(flags).append(")").toString();
   }
}
