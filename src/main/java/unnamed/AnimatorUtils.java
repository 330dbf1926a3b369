package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The scroll animation of a grid cell: it fades in. */
public final class AnimatorUtils {
    private AnimatorUtils() {
    }

    public static void playAnimators(List<Animator> animators, View view, RecyclerView recyclerView) {
        animators.add(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
    }
}
