/*
 * Wraps a bitmap as a resource in one of two forms, chosen by the constructor and recorded in
 * type. Type 0 holds a Bitmap and the BitmapPool it goes back to. Type 1 holds Resources and
 * another Resource whose bitmap is shown as a BitmapDrawable. Every method switches on type,
 * handling the bitmap itself for 0 and forwarding to the wrapped resource for 1.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapResource implements Resource, Initializable {

	public final int type;

	/**
	 * Holds the Bitmap for type 0 and the Resources for type 1. Likewise, delegate holds the
	 * BitmapPool for type 0 and the wrapped Resource for type 1.
	 */
	public final Object resource;
	public final Object delegate;

	public BitmapResource(BitmapPool pool, Bitmap bitmap) {
		this.type = 0;
		Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
		this.resource = bitmap;
		Preconditions.checkNotNull(pool, "BitmapPool must not be null");
		this.delegate = pool;
	}

	/**
	 * A null bitmap yields null here instead of failing the constructor's null check. A null pool
	 * still fails there.
	 */
	public static BitmapResource createIfNotNull(BitmapPool pool, Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}

		return new BitmapResource(pool, bitmap);
	}

	@Override
	public final int getSize() {
		switch (this.type) {
			case 0:
				return MainThreadHandler.getBitmapByteSize((Bitmap) this.resource);
			default:
				return ((Resource) this.delegate).getSize();
		}
	}

	@Override
	public final void initialize() {
		switch (this.type) {
			case 0:
				((Bitmap) this.resource).prepareToDraw();
				return;
			default:
				Resource wrapped = (Resource) this.delegate;
				if (wrapped instanceof Initializable) {
					((Initializable) wrapped).initialize();
				}
				return;
		}
	}

	@Override
	public final void recycle() {
		switch (this.type) {
			case 0:
				((BitmapPool) this.delegate).put((Bitmap) this.resource);
				return;
			default:
				((Resource) this.delegate).recycle();
				return;
		}
	}

	@Override
	public final Class getResourceClass() {
		switch (this.type) {
			case 0:
				return Bitmap.class;
			default:
				return BitmapDrawable.class;
		}
	}

	@Override
	public final Object get() {
		switch (this.type) {
			case 0:
				return (Bitmap) this.resource;
			default:
				// Builds a new BitmapDrawable on every call from the wrapped resource's current
				// bitmap.
				return new BitmapDrawable((Resources) this.resource, (Bitmap) ((Resource) this.delegate).get());
		}
	}

	public BitmapResource(Resources resources, Resource wrapped) {
		this.type = 1;
		Preconditions.checkNotNull(resources, "Argument must not be null");
		this.resource = resources;
		Preconditions.checkNotNull(wrapped, "Argument must not be null");
		this.delegate = wrapped;
	}
}
