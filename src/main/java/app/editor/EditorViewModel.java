package app.editor;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.z0_2;

/**
 * View model that holds the editor's tab list for observers.
 */
public final class EditorViewModel extends z0_2 {
    public final e0_2 liveData = new e0_2();
}
