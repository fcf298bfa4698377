/*
 * Supplies drawables and drawable loaders built from a stored context. The variant code picks the
 * loader that build returns. The one-argument constructor requires a non-null context, keeps its
 * application context and uses variant 4, which takes the default branch of build.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public final class DrawableFactory implements DataLoaderFactory, ResourceSource, InstanceSupplier {
   public final int variant;
   public final Context context;

   /**
    * Keeps the context as given, without the null check or the application-context conversion done
    * by the other constructor.
    */
   public DrawableFactory(Context context, int variant) {
      this.variant = variant;
      this.context = context;
   }

   public DrawableFactory(Context context) {
      this.variant = 4;
      // the map is created but not kept
      new ConcurrentHashMap<>();
      Checks.checkArgument("Context cannot be null", context != null);
      this.context = context.getApplicationContext();
   }

   @Override
   public DataLoader build(ChildMap registry) {
      Context context = this.context;
      switch (this.variant) {
         case 0:
            return new ResourceIdLoader(context, this);
         case 1:
            return new ContextResourceLoader(context, 1);
         default:
            // Any variant other than 0 or 1, such as the 4 set by the one-argument constructor,
            // wraps a loader from Integer to InputStream obtained from the registry.
            return new ResourceIdLoader(context, registry.build(Integer.class, InputStream.class));
      }
   }

   @Override
   public Class getDataClass() {
      return Drawable.class;
   }

   @Override
   public Object open(Resources resources, int resourceId, Resources.Theme theme) {
      Context context = this.context;
      // Passes the stored context for both context arguments; the given Resources object is not
      // used.
      return DrawableLoader.load(context, context, resourceId, theme);
   }

   @Override
   public Object get() {
      // reads the shared field before the lookup
      Object lock = SharedLock.lock;
      Context context = this.context;
      return CameraHelper.getDrawable(context);
   }

   @Override
   public void recycle(Object data) {
      // A non-Drawable argument throws ClassCastException; nothing else happens.
      Drawable drawable = (Drawable)data;
   }
}
