/*
 * Callback pair that receives a LifecycleListener when a resource loads or fails.
 */
package unnamed;

public interface RequestListener {

   void onResourceReady(LifecycleListener listener);

   void onLoadFailed(LifecycleListener listener);

}
