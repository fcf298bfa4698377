/*
 * Listens to both an animation and a transition on one view. It adds a hardware layer while the
 * animation runs and puts the transition alpha back to 1 when the animation is cancelled or ends
 * forward. Pausing stores the current alpha in a view tag, and resuming clears that tag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.meltedor.appofficer.R;

public final class FadeTransitionListener extends AnimatorListenerAdapter implements TransitionListener
{
	public boolean layerChanged = false;
	public final View target;


	public FadeTransitionListener(View view)
	{
		this.target = view;
	}

	@Override
	public void onTransitionPause()
	{
		// Visibility 0 is View.VISIBLE. A view that is not visible records 0 instead of its
		// transition alpha.
		this.target.setTag(R.id.transition_pause_alpha, Float.valueOf((this.target.getVisibility() == 0) ? ViewUtils.impl.getTransitionAlpha(target) : 0.0f));
	}

	@Override
	public void onTransitionStart(Transition2 transition)
	{
	}

	@Override
	public void onTransitionEnd(Transition2 transition)
	{
	}

	@Override
	public void onTransitionResume()
	{
		this.target.setTag(R.id.transition_pause_alpha, (Object) null);
	}

	@Override
	public void onTransitionCancel(Transition2 transition)
	{
	}

	@Override
	public void onAnimationCancel(Animator animator)
	{
		ViewUtils.impl.setTransitionAlpha(this.target, 1.0f);
	}

	@Override
	public void onAnimationEnd(Animator animator, boolean z)
	{
		// The layer is removed only if onAnimationStart added it, so a layer the view already had
		// is kept.
		if (this.layerChanged)
		{
			this.target.setLayerType(0, null);
		}
		// z is the reverse flag, so the alpha is reset only when the animation did not end in
		// reverse.
		if (!z)
		{
			AutoSizeTextView staticVar = ViewUtils.impl;
			final View view = this.target;
			staticVar.setTransitionAlpha(view, 1.0f);
		}
	}

	@Override
	public void onAnimationStart(Animator animator)
	{
		// Layer type 0 is none and 2 is hardware. A layer is added only for a view that draws
		// overlapping content and has no layer yet.
		if (this.target.hasOverlappingRendering() && this.target.getLayerType() == 0)
		{
			layerChanged = true;
			this.target.setLayerType(2, null);
		}
	}

	@Override
	public void onAnimationEnd(Animator animator)
	{
		onAnimationEnd(animator, false);
	}

	@Override
	public void onTransitionPrepare(Transition2 transition)
	{
		throw null;
	}
	@Override
	public void onTransitionReversed(Transition2 transition)
	{
		throw null;
	}
}
