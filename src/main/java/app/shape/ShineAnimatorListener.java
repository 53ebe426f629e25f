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
    button.setSrcColor(button.btnColor);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // On a normal end, isChecked picks btnFillColor or btnColor; a cancel always falls back to
    // btnColor.
    button.setSrcColor(button.isChecked ? button.btnFillColor : button.btnColor);
  }

  @Override
  public void onAnimationStart(Animator animation) {
    button.setSrcColor(button.btnFillColor);
  }
}
