/*
 * Stores the given Lifecycle while keeping DefaultLifecycleObserver's default callbacks; the
 * initializer argument is not kept.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;

public final class EmojiDependency implements DefaultLifecycleObserver {
	public final Lifecycle dependency;

	public EmojiDependency(EmojiCompatInitializer initializer, Lifecycle dependency) {
		this.dependency = dependency;
	}
}
