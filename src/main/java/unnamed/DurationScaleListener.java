/*
 * Copies each system animator duration-scale change into the owner's state, read as a ScaleState.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener
{
	public final SubscriptionOptions owner;

	public DurationScaleListener(SubscriptionOptions owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onChanged(float f)
	{
		((ScaleState) owner.state).durationScale = f;
	}
}
