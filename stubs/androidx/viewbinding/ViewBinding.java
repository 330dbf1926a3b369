/*
 * Stand-in for androidx.viewbinding (Android Gradle Plugin's view-binding runtime), which no Maven
 * registry serves: the interface the generated bindings in databinding/ implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
