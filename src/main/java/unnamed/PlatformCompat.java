/*
 * Static wrappers that each make a single platform call: creating a PrecomputedText parameter
 * builder, building its parameters, and setting foreground importance or a required network on a
 * JobInfo builder.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class PlatformCompat {
   public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
      return new PrecomputedText.Params.Builder(paint);
   }

   public static void markImportantWhileForeground(JobInfo.Builder builder) {
      builder.setImportantWhileForeground(true);
   }

   public static void requireNetwork(JobInfo.Builder builder, NetworkRequest request) {
      builder.setRequiredNetwork(request);
   }

	public static void buildParams(PrecomputedText.Params.Builder params) {
		params.build();
	}

	/**
	 * Makes the same call as requireNetwork.
	 */
	public static void requireNetworkForJob(JobInfo.Builder builder, NetworkRequest request) {
		builder.setRequiredNetwork(request);
	}
}
