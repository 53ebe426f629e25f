/*
 * Each of the four callbacks has an empty body, so an animator given this listener ignores start,
 * end, cancel and repeat until a subclass overrides one.
 */
package app.shape.view.anim;

import android.animation.Animator;

/**
 * An animator listener that does nothing, so that subclasses override only what they need.
 */
public class SimpleAnimatorListener implements Animator.AnimatorListener {
  @Override
  public void onAnimationStart(Animator animation) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {
  }

  @Override
  public void onAnimationCancel(Animator animation) {
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}
