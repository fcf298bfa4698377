/*
 * Caches the device's UTC offset in minutes and a lowercase language-country tag.
 * refreshLocaleInfo fills both, and each getter checks that initialization has run before
 * returning its cached value.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleInfo extends MeasurementComponent {
   public long zoneOffsetMinutes;
   public String localeTag;

   public LocaleInfo(AppMeasurementContext context) {
      super(context);
   }

   @Override
   public final boolean refreshLocaleInfo() {
      Calendar calendar = Calendar.getInstance();
      int zoneOffset = calendar.get(Calendar.ZONE_OFFSET);
      // Zone and daylight offsets are in milliseconds and are divided by 60000. For example,
      // 28800000 plus 0 gives 480.
      this.zoneOffsetMinutes = (calendar.get(Calendar.DST_OFFSET) + zoneOffset) / 60000L;
      Locale locale = Locale.getDefault();
      String lang = locale.getLanguage().toLowerCase(Locale.ENGLISH);
      String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
      // Joins the lowercase language and country with a hyphen, so en and US give en-us. The
      // builder is sized to exactly that length.
      this.localeTag = StringUtil.join(new StringBuilder(String.valueOf(lang).length() + 1 + String.valueOf(country).length()), lang, "-", country);
      return false;
   }

   public final long getZoneOffsetMinutes() {
      this.checkInitialized();
      return this.zoneOffsetMinutes;
   }

   public final String getLocaleTag() {
      this.checkInitialized();
      return this.localeTag;
   }
}
