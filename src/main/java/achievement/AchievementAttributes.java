/*
 * Groups every setting an AchievementView needs into public mutable fields with no logic of their
 * own, so each value is read wherever the view needs it. AchievementViewAction, for one, uses
 * holdDuration as the delay before the fade and fadeDuration as the fade's length.
 */
package achievement;

import android.graphics.drawable.Drawable;

/**
 * Look and timing of an AchievementView: animation durations in ms, colours, text sizes, the
 * width and the trophy image (-1 for the layout's own).
 */
public final class AchievementAttributes {
    public long leftDuration;
    public long rightDuration;
    public long holdDuration;
    public long fadeDuration;
    public float width;
    public int leftColor;
    public int rightColor;
    public int firstLineColor;
    public int secondLineColor;
    public float firstLineTextSize;
    public float secondLineTextSize;
    public Drawable leftIcon;
    public Drawable rightIcon;
    public int trophyResId;
    public String firstLineText;
    public String secondLineText;
}
