package app.shape;

import android.animation.Animator;

import app.shape.view.anim.SimpleAnimatorListener;

import com.sackcentury.shinebuttonlib.ShineButton;

public class ShineAnimatorListener extends SimpleAnimatorListener {
  public final ShineButton button;

  public ShineAnimatorListener(ShineButton button) {
    super();
    this.button = button;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    button.setSrcColor(button.D);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // On a normal end, C picks E or D; a cancel always falls back to D.
    button.setSrcColor(button.C ? button.E : button.D);
  }

  @Override
  public void onAnimationStart(Animator animation) {
    button.setSrcColor(button.E);
  }
}
