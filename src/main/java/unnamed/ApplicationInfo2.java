/*
 * Describes an app for session reporting. Only the app id and AndroidAppDetails are stored; the
 * device model, OS release, the fixed SDK version "3.0.6" and the production log environment are
 * read from Build or from constants each time equals, hashCode or toString runs.
 */
package unnamed;

import android.os.Build;

public final class ApplicationInfo2 {
   public final String appId;
   public final AndroidAppDetails androidAppInfo;

   public ApplicationInfo2(String appId, AndroidAppDetails androidAppInfo) {
      super();
      String MODEL = Build.MODEL;
      String RELEASE = Build.VERSION.RELEASE;
      // getClass() throws NullPointerException on null, so a null appId, Build.MODEL or
      // Build.VERSION.RELEASE stops construction; the two Build values are checked but not kept.
      // androidAppInfo is not checked, yet equals and hashCode call methods on it.
      appId.getClass();
      MODEL.getClass();
      RELEASE.getClass();
      this.appId = appId;
      this.androidAppInfo = androidAppInfo;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof ApplicationInfo2) {
            ApplicationInfo2 other = (ApplicationInfo2) obj;
            if (Checks2.equal(this.appId, other.appId)) {
               String model = Build.MODEL;
               if (Checks2.equal(model, model)) {
                  String release = Build.VERSION.RELEASE;
                  if (Checks2.equal(release, release) && this.androidAppInfo.equals(other.androidAppInfo)) {
                     return true;
                  }
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Each step multiplies the running value by 31 and adds the next part. The parts come in the
      // order toString prints them: appId, model, SDK version, release (folded in through
      // HashHelper.mix), environment and androidAppInfo.
      int appIdHash = this.appId.hashCode() * 31;
      // 48517565 is "3.0.6".hashCode(), the fixed session SDK version.
      int modelHash = ((Build.MODEL.hashCode() + appIdHash) * 31 + 48517565) * 31;
      int releaseHash = HashHelper.mix(Build.VERSION.RELEASE, modelHash, 31);
      int environmentHash = (SessionLogEnvironment.LOG_ENVIRONMENT_PROD.hashCode() + releaseHash) * 31;
      return this.androidAppInfo.hashCode() + environmentHash;
   }

   @Override
   public final String toString() {
      return "ApplicationInfo(appId=" + this.appId + ", deviceModel=" + Build.MODEL + ", sessionSdkVersion=3.0.6, osVersion=" + Build.VERSION.RELEASE + ", logEnvironment=" + SessionLogEnvironment.LOG_ENVIRONMENT_PROD + ", androidAppInfo=" + this.androidAppInfo + ')';
   }
}
