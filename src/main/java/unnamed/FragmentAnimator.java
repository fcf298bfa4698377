/*
 * Chooses and loads the enter or exit animation for the fragment change held in the inherited
 * Payload, taking into account whether the change is a pop. getAnimation first reads the
 * fragment's own animation ids. If none is set, it falls back to a resource picked from the
 * transition code. It then loads the resource as a view Animation or an Animator and wraps it in a
 * MultiTaskHolder. The outcome is cached even when null, so later calls return it without reading
 * the fragment again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.meltedor.appofficer.R;

public final class FragmentAnimator extends EffectInfo {

    public final boolean isPop;

    /**
     * Meaningful only once animationLoaded is true. A null value then means no animation applies,
     * not that loading is still pending.
     */
    public MultiTaskHolder cachedAnimation;
    public boolean animationLoaded;

    public final MultiTaskHolder getAnimation(Context context) {
        if (animationLoaded) {
            return cachedAnimation;
        }
        Payload payload = (Payload) this.operation;
        Fragment fragment = payload.fragment;
        int transit = payload.state;
        // A state of 2 selects the entering resource in both the pop and the non-pop case; any
        // other value selects the exiting one.
        boolean isForward = (transit == 2);
        FragmentAnimationInfo anims = fragment.animationInfo;
        int animRes = 0;
        int transitionNonPop = anims == null ? 0 : anims.nextTransition;
        if (isPop) {
            animRes = isForward ?
                    (anims == null ? 0 : anims.popEnterAnim) : (anims == null ? 0 : anims.popExitAnim);
        } else {
            animRes = isForward ?
                    (anims == null ? 0 : anims.enterAnim) : (anims == null ? 0 : anims.exitAnim);
        }
        // Called with zeros only after the ids have been read into animRes and transitionNonPop
        // above, so it must stay below those reads.
        fragment.setAnimations(0,0,0,0);

        if (fragment.container != null && fragment.container.getTag(R.id.visible_removing_fragment_view_tag) != null) {
            fragment.container.setTag(R.id.visible_removing_fragment_view_tag, null);
        }
        ViewGroup viewgroup = fragment.container;
        boolean isAnimationLoaded = false;
        MultiTaskHolder animation = null;
        // When the container runs its own LayoutTransition, no resource is loaded, so null is
        // cached and returned.
        if (viewgroup != null) {
            if (viewgroup.getLayoutTransition() != null) {
                isAnimationLoaded = true;
            }
        }
        if (!isAnimationLoaded) {
            if (animRes == 0 && transitionNonPop != 0) {
                // unknown transitions map to -1
                animRes = -1;
                // Consulted only when the fragment gave no explicit resource. For example, code
                // 4099 with a state of 2 yields R.animator.fragment_fade_enter, while 4100 and
                // 8197 resolve platform activity animation attributes through the context.
                switch (transitionNonPop) {
                    case 4099:
                        animRes = isForward ? R.animator.fragment_fade_enter :
                                R.animator.fragment_fade_exit;
                        break;
                    case 4100:
                        animRes = isForward ? QrCodeEncoder.resolveAnimationAttribute(context, android.R.attr.activityOpenEnterAnimation) :
                                QrCodeEncoder.resolveAnimationAttribute(context, android.R.attr.activityOpenExitAnimation);
                        break;
                    case 4097:
                        animRes = isForward ? R.animator.fragment_open_enter :
                                R.animator.fragment_open_exit;
                        break;
                    case 8194:
                        animRes = isForward ? R.animator.fragment_close_enter :
                                R.animator.fragment_close_exit;
                        break;
                    case 8197:
                        animRes = isForward ? QrCodeEncoder.resolveAnimationAttribute(context, android.R.attr.activityCloseEnterAnimation) :
                                QrCodeEncoder.resolveAnimationAttribute(context, android.R.attr.activityCloseExitAnimation);
                }
            }
            if (animRes != 0) {
                String resourceType = context.getResources().getResourceTypeName(animRes);

                boolean isAnim = "anim".equals(resourceType);
                boolean shouldTryAnimator = true;
                // An anim resource is tried first as a view Animation. Success, even with a null
                // result, clears shouldTryAnimator so the Animator path is skipped.
                if (isAnim) {
                    try {
                        Animation animation2 = AnimationUtils.loadAnimation(context, animRes);
                        if (animation2 != null) {
                            animation = new MultiTaskHolder(animation2);
                        }
                        shouldTryAnimator = false;
                    } catch (Resources.NotFoundException        e) {
                        throw e;
                    } catch (RuntimeException        ignored) {
                        // not loadable as a view animation; try it as an animator
                    }
                }
                if (shouldTryAnimator) {

                    try {
                        Animator animator = AnimatorInflater.loadAnimator(context, animRes);
                        if (animator != null) {
                            animation = new MultiTaskHolder(animator);
                        }
                    } catch (RuntimeException        e) {

                        // An anim resource that already failed as an Animation and now fails as an
                        // Animator is rethrown. For other types, the view Animation loader gets
                        // one last try.
                        if (isAnim) {
                            throw e;
                        }
                        Animation animation3 = AnimationUtils.loadAnimation(context, animRes);
                        if (animation3 != null) {
                            animation = new MultiTaskHolder(animation3);
                        }
                    }
                }
            }
        }
        cachedAnimation = animation;
        animationLoaded = true;
        return cachedAnimation;
    }

    public FragmentAnimator(Payload dataHolder, boolean isPop) {
        super(dataHolder);
        this.isPop = isPop;
    }
}
